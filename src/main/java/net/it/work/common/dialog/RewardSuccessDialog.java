/*
 * Shows a reward success dialog built from a RewardResult, which must not be null. For example,
 * reward_num 100 and reward_bonus 0.5f fill the two lines with "100" and "0.5". Outside touches do
 * not cancel it. Tapping confirm runs the base click handling and then dismisses.
 */
package net.it.work.common.dialog;

import android.app.Activity;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;

import net.it.work.base_lib.R;
import net.it.work.base_lib.databinding.CommonDialogRewardSuccessBinding;
import net.it.work.common.bean.RewardResult;

/**
 * 奖励领取成功
 */
public class RewardSuccessDialog extends BaseDialog<CommonDialogRewardSuccessBinding> {

    public RewardSuccessDialog(Activity activity, RewardResult result) {
        super(activity);
        binding.tvTitle.setText(R.string.rewards_get_success);
        binding.tvRewardNum.setText(activity.getString(R.string.rewards_reward_num, String.valueOf(result.reward_num)));
        binding.tvRewardMoney.setText(activity.getString(R.string.rewards_reward_money, String.valueOf(result.reward_bonus)));
        binding.tvConfirm.setText(R.string.rewards_happy_receive);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.common_dialog_reward_success;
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
