/*
 * Plain Dialog on the given Activity showing answer_game_dialog_new_user_red_pack, untitled,
 * transparent and not cancelable by the back key. Tapping tv_receive first dismisses it, then runs
 * the Runnable.
 */
package net.it.work.answer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import net.it.work.answer.R;

/**
 * 新用户首次答对的红包弹框，收下后继续答题
 */
public class AnswerGameNewUserRedPackDialog extends Dialog {

    public AnswerGameNewUserRedPackDialog(Activity activity, Runnable runnable) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.answer_game_dialog_new_user_red_pack);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        findViewById(R.id.tv_receive).setOnClickListener(v -> {
            dismiss();
            runnable.run();
        });
    }
}
