/*
 * Shows the red-packet success dialog. The constructor writes the title, rewardNum exactly as
 * passed, and rewardMoney through String.valueOf, so 0.3f shows as "0.3". Outside touches do not
 * cancel it. The confirm button is the only view registered here, and tapping it runs the base
 * click handling and then dismisses.
 */
package net.it.work.common.dialog;

import android.content.Context;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;

import net.it.work.base_lib.R;
import net.it.work.base_lib.databinding.CommonDialogRewardSuccessBinding;

/**
 * 红包领取成功：金币数与约合金额
 */
public class NewRedPacketGetSuccessDialog extends BaseDialog<CommonDialogRewardSuccessBinding> {

    public NewRedPacketGetSuccessDialog(Context context, String rewardNum, float rewardMoney, int type,
                                        int adPosition, int scene, String from) {
        super(context);
        binding.tvTitle.setText(R.string.rewards_new_red_packet_title);
        binding.tvRewardNum.setText(context.getString(R.string.rewards_reward_num, rewardNum));
        binding.tvRewardMoney.setText(context.getString(R.string.rewards_reward_money, String.valueOf(rewardMoney)));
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
