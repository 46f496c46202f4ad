/*
 * Base ViewModel with coroutine helpers on viewModelScope, loading and tip dialogs handed to
 * LoadingUtils, and a reader for a bundled JSON asset. Work started here is cancelled when the
 * ViewModel is cleared, so delayed hides and asset callbacks do not run after that. The companion
 * instance is made with a plain constructor, not through a ViewModelProvider.
 */
package net.it.work.common.viewmodel

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldania.basecommon.utils.BaseCommonUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.it.work.common.bean.AnswerPersonalInfo
import net.it.work.common.utils.LoadingUtils

open class BaseViewModel : ViewModel() {

    fun postToIoThread(block: () -> Unit) {
        // The block runs on the IO dispatcher, off the main thread, so it must not touch views.
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    fun delayTime(time: Long, runnable: Runnable) {
        // Runs on the main dispatcher after the delay, so the runnable may touch the UI. It is
        // skipped if the scope is cancelled first.
        viewModelScope.launch {
            delay(time)
            runnable.run()
        }
    }

    fun showLoading(context: Context?) {
        showLoading(context, "加载中...")
    }

    fun showLoading(context: Context?, msg: String) {
        LoadingUtils.showText(context, msg, true, false)
    }

    fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * 只有文字的提示框，由 hideLoading 关闭
     */
    fun showCoinLoading(context: Context?, msg: String, showProgress: Boolean, cancelable: Boolean) {
        LoadingUtils.showText(context, msg, showProgress, cancelable)
    }

    /**
     * 提示 time 毫秒后自动关闭
     */
    fun showToLifeSuccess(context: Context?, msg: String, isHtml: Boolean, time: Long) {
        LoadingUtils.showText(context, toText(msg, isHtml), false, true)
        // The delayed hide closes whatever dialog is tracked at that moment, which may be one
        // shown later.
        delayTime(time) { hideLoading() }
    }

    /**
     * 提示奖励情况，同时让奖励入口 view 跳动一下
     */
    fun showRewardTip(
        context: Context?,
        msg: String,
        isHtml: Boolean,
        isNumTran: Boolean,
        isChatVideo: Boolean,
        view: ImageView?
    ) {
        // Cancelable, so the back key can close it. Otherwise it stays until hideLoading or the
        // next show.
        LoadingUtils.showText(context, toText(msg, isHtml), false, true)
        view?.let {
            // Scales the view up to 1.2× and back over 600 ms, independently of the dialog.
            ObjectAnimator.ofPropertyValuesHolder(
                it,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)
            ).setDuration(600).start()
        }
    }

    private fun toText(msg: String, isHtml: Boolean): CharSequence {
        return if (isHtml) HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY) else msg
    }

    /**
     * 读取内置的玩家列表（assets/answer_personal_info.json），在主线程回调
     */
    fun readAnswerGameInfo(context: Context?, block: (AnswerPersonalInfo) -> Unit) {
        // Only the application context is kept, so the coroutine does not hold an Activity.
        val appContext = context?.applicationContext ?: BaseCommonUtil.getApp()
        viewModelScope.launch {
            // Reading and parsing happen on IO; block then runs on the main dispatcher.
            val info = withContext(Dispatchers.IO) {
                try {
                    appContext.assets.open(PERSONAL_INFO_FILE).bufferedReader().use {
                        Gson().fromJson(it, AnswerPersonalInfo::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A missing or malformed file gives null.
                    null
                }
            }
            // Gson also returns null for an empty file. Either way an empty AnswerPersonalInfo is
            // used, so block never gets null.
            block(info ?: AnswerPersonalInfo())
        }
    }

    companion object {
        private const val PERSONAL_INFO_FILE = "answer_personal_info.json"
        private val sInstance by lazy { BaseViewModel() }

        fun getInstance(): BaseViewModel {
            return sInstance
        }
    }
}
