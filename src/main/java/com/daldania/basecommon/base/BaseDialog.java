/*
 * Wraps a platform Dialog around a data-bound layout and acts as its click listener. The
 * constructor inflates the layout from initContentView(), builds a title-less dialog with a
 * transparent window and takes its cancel behaviour from isOutSideCancel(). show and dismiss check
 * the current state first, so repeated calls do nothing.
 */
package com.daldania.basecommon.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is the data-bound layout of initContentView(). Subclasses use binding in
 * their constructors, after this one has inflated it.
 */
public abstract class BaseDialog<B extends ViewDataBinding> implements View.OnClickListener {

    protected Context mContext;
    protected Dialog mDialog;
    protected B binding;

    public BaseDialog(Context context) {
        mContext = context;
        // Called during construction, before a subclass's own fields are set, so overrides must
        // return a constant and not read instance state.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), initContentView(), null, false);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(binding.getRoot());
        // One flag drives both the back key and taps outside the window.
        mDialog.setCancelable(isOutSideCancel());
        mDialog.setCanceledOnTouchOutside(isOutSideCancel());
        Window window = mDialog.getWindow();
        if (window != null) {
            // Transparent window, so only what the layout itself draws is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public abstract int initContentView();

    public abstract boolean isOutSideCancel();

    @Override
    public void onClick(View v) {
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

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
