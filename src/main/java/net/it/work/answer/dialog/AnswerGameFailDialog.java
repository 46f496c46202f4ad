/*
 * Plain Dialog showing answer_game_dialog_fail with no title and a transparent window, which the
 * back key cannot cancel. Tapping tv_confirm first dismisses it and then runs the Runnable passed
 * in.
 */
package net.it.work.answer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import net.it.work.answer.R;

/**
 * 答错弹框：连对中断，确认后继续答题
 */
public class AnswerGameFailDialog extends Dialog {

    public AnswerGameFailDialog(Context context, Runnable runnable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.answer_game_dialog_fail);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            runnable.run();
        });
    }
}
