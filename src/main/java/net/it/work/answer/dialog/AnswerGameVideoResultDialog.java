/*
 * Result dialog that closes on a tap of its content or when a reward animation ends, and then runs
 * the given Runnable from mDialog's dismiss listener.
 */
package net.it.work.answer.dialog;

import android.app.Activity;
import android.view.View;

/**
 * 看完视频的奖励结果：金币到账或点击后关闭，关闭后继续答题
 */
public class AnswerGameVideoResultDialog extends AnswerGameResultDialog {

    public AnswerGameVideoResultDialog(Activity activity, int coin, float cash, View target1, View target2, Runnable runnable) {
        super(activity, coin, cash, target1, target2);
        mDialog.setOnDismissListener(dialog -> runnable.run());
        binding.relDialogContent.setOnClickListener(this);
        // With no positive reward no animation starts, so the dialog closes itself after 2600 ms
        // instead.
        if (coin <= 0 && cash <= 0) {
            binding.relDialogContent.postDelayed(this::dismiss, 2600);
        }
    }

    @Override
    protected void onCoinArrived() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
