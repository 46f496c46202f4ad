/*
 * Builds a titleless platform dialog from a fixed layout and reports which of its two buttons is
 * tapped. The agree and disagree views both route to this object's onClick, which closes the
 * dialog first and then forwards the tapped view, so the caller tells the two choices apart by the
 * view's id. show and dismiss check isShowing first, so repeated calls do nothing extra.
 */
package com.daldania.travel.dialog;

import a.answer.show.R;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Asks for the agreement before going on; each button closes it and is passed to the listener.
 */
public class WeChatLicenseDialog implements View.OnClickListener {

    private final Dialog mDialog;
    private View.OnClickListener mOnClickListener;

    public WeChatLicenseDialog(Activity activity) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_we_chat_license);
        // Back presses and outside taps can't close it, so the user leaves only through one of the
        // two buttons.
        mDialog.setCancelable(false);
        if (mDialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.findViewById(R.id.tv_agree).setOnClickListener(this);
        mDialog.findViewById(R.id.tv_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
