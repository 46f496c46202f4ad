/*
 * Shows the shared tip layout with a fixed title, description and button text from string
 * resources. A confirm tap runs BaseDialog's click handling and then dismisses; isOutSideCancel
 * returns false.
 */
package com.daldania.withdraw.dialog;

import android.app.Activity;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.withdraw.databinding.WdDialogTipBinding;

import a.answer.show.R;

/**
 * 提现成功
 */
public class WdRewardSuccessDialog extends BaseDialog<WdDialogTipBinding> {

    public WdRewardSuccessDialog(Activity activity, int type) {
        super(activity);
        binding.tvTitle.setText(R.string.rewards_wd_success_title);
        binding.tvContent.setText(R.string.rewards_wd_success_desc);
        // This is the same label resource that SuperLuckyDialog uses in its complete state.
        binding.tvConfirm.setText(R.string.rewards_know);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.wd_dialog_tip;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
    }
}
