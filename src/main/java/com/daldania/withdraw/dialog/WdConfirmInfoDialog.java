/*
 * Fills the shared tip layout with a confirmation title, a description formatted from
 * HomeStepInfo().getData(), and a confirm label. The data is read once, in the constructor, so
 * values that change later don't reach an open dialog. A confirm tap runs BaseDialog's click
 * handling and closes the dialog; isOutSideCancel returns false.
 */
package com.daldania.withdraw.dialog;

import android.app.Activity;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.withdraw.databinding.WdDialogTipBinding;

import a.answer.show.R;

import net.it.work.common.bean.HomeStepInfo;

/**
 * 确认金币与约合金额
 */
public class WdConfirmInfoDialog extends BaseDialog<WdDialogTipBinding> {

    public WdConfirmInfoDialog(Activity activity) {
        super(activity);
        HomeStepInfo info = new HomeStepInfo().getData();
        binding.tvTitle.setText(R.string.rewards_confirm_info_title);
        // The format string takes two arguments in this order: getIntegralMsg(), then
        // getBalancePrice().
        binding.tvContent.setText(activity.getString(R.string.rewards_confirm_info_desc,
                info.getIntegralMsg(), info.getBalancePrice()));
        binding.tvConfirm.setText(R.string.rewards_confirm);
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
