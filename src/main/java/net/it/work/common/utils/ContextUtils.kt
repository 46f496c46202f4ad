/*
 * Runs a block with a usable Context, skipping it when the target is a finishing or destroyed
 * Activity. When no context is given, the top Activity from BaseCommonUtil is used instead.
 */
package net.it.work.common.utils

import android.app.Activity
import android.content.Context
import com.daldania.basecommon.utils.BaseCommonUtil

/**
 * 只在页面还没有关闭时执行；不传 context 时用最上层的 Activity
 */
class ContextUtils {

    fun activityIsNotFinish(context: Context?, block: (Context) -> Unit) {
        // With no context and no top Activity the block is skipped. A context that is not an
        // Activity, such as the application, always passes the check.
        val target = context ?: BaseCommonUtil.getTopActivity() ?: return
        if (target is Activity && (target.isFinishing || target.isDestroyed)) {
            return
        }
        block(target)
    }

    /**
     * 给定的页面已关闭时改用最上层的 Activity
     */
    fun activityIsNotFinishOrTop(context: Context?, block: (Context) -> Unit) {
        // A closed Activity is replaced by the top Activity, which is checked the same way before
        // the block runs.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            activityIsNotFinish(null, block)
            return
        }
        activityIsNotFinish(context, block)
    }

    companion object {
        private val sInstance by lazy { ContextUtils() }

        @JvmStatic
        fun getInstance(): ContextUtils {
            return sInstance
        }
    }
}
