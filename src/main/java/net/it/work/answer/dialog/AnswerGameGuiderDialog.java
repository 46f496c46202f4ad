/*
 * Plain Dialog showing answer_game_dialog_guider, untitled, transparent and not cancelable by the
 * back key. Tapping tv_start calls AnswerGameDialogManager.getInstance().enterGuider(), and the
 * listener does not dismiss this dialog itself.
 */
package net.it.work.answer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import net.it.work.answer.R;
import net.it.work.answer.manager.AnswerGameDialogManager;

/**
 * 新手引导弹框，点击开始答题后不再显示
 */
public class AnswerGameGuiderDialog extends Dialog {

    public AnswerGameGuiderDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.answer_game_dialog_guider);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        findViewById(R.id.tv_start).setOnClickListener(v -> AnswerGameDialogManager.getInstance().enterGuider());
    }
}
