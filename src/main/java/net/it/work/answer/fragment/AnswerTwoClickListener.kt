/*
 * Mirrors AnswerOneClickListener for the second button. It submits option_two and calls
 * handleAnswer with false, so the fragment can tell which button was picked.
 */
package net.it.work.answer.fragment

import android.view.View

import net.it.work.answer.config.AnswerGameConfig
import net.it.work.common.sjifjskd.HomeMediaPlayerManager
import net.it.work.common.utils.FastClickUtils
import net.it.work.common.utils.LoadingUtils

internal class AnswerTwoClickListener(
    private val fragment: AnswerGameFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (FastClickUtils.getInstance()
                .isFastClick(fragment.binding.answerTwo)
        ) {
            return
        }

        //首次答题时只能选指定答案
        if (AnswerGameConfig.isFirst()) {
            // In the first-answer state, only a button whose text equals xbs gets through.
            // Otherwise only the warn toast appears.
            if (fragment.binding.answerTwo.text != fragment.xbs) {
                LoadingUtils.showViewToast(fragment.warn)
                return
            }
        }

        fragment.hideGuideWall()
        //提交答案
        val bean = fragment.currentBean ?: return

        HomeMediaPlayerManager.getInstance()
            .startAnswerGameButtonClick()
        fragment.viewModel.toSubmitAnswer(fragment.context, bean.id, bean.option_two) {
            fragment.handleAnswer(it, false)
        }
    }
}
