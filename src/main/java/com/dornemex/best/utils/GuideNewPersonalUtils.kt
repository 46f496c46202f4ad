/*
 * Kotlin singleton, created lazily by its companion, with two guide actions. One opens
 * WdConfirmInfoDialog when given a non-null activity. The other rewrites the stored HomeGuideInfo
 * record through addData with its type changed.
 */
package com.dornemex.best.utils

import android.app.Activity
import com.daldania.withdraw.dialog.WdConfirmInfoDialog
import net.it.work.common.bean.HomeGuideInfo

/**
 * 新手引导
 */
class GuideNewPersonalUtils {

    fun showConfirmInfoDialog(activity: Activity?) {
        if (activity == null) {
            return
        }
        WdConfirmInfoDialog(activity).show()
    }

    /**
     * 跳过引导：type 为 -1 即引导结束
     */
    fun cancelNewUserGuide() {
        val info = HomeGuideInfo().data
        info.type = -1
        info.addData()
    }

    companion object {
        private val sInstance by lazy { GuideNewPersonalUtils() }

        @JvmStatic
        fun getInstance(): GuideNewPersonalUtils {
            return sInstance
        }
    }
}
