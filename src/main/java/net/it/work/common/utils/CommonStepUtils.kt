/*
 * Process-wide singleton holding flags that pages set and read to share navigation state. onStop
 * clears only the three outside-entry flags and leaves the dialog and background flags as they
 * are.
 */
package net.it.work.common.utils

/**
 * 各页面共用的状态
 */
class CommonStepUtils {
    var mIsShowAnswerDialog = false
    val mIsWithdrawalPage = false
    var mIsOutEnterAnswerOne = false
    var mIsOutEnterAnswerTwo = false
    var mIsOutEnterAnswerResult = false
    var mIsBackGroundEnter = false

    /**
     * 页面不可见后，从外部进入答题的标记失效
     */
    fun onStop() {
        mIsOutEnterAnswerOne = false
        mIsOutEnterAnswerTwo = false
        mIsOutEnterAnswerResult = false
    }

    companion object {
        private val sInstance by lazy { CommonStepUtils() }

        fun getInstance(): CommonStepUtils {
            return sInstance
        }
    }
}
