/*
 * A reward dialog that an outside tap cannot cancel and whose two buttons share one click handler.
 * Each click goes first to the base class, then dismisses the dialog, then runs onLoading for the
 * get-reward button or onFail for any other view.
 */
package net.it.work.redpmodule.sign

import android.content.Context
import android.view.View
import com.daldania.basecommon.base.BaseDialog
import net.it.work.redpmodule.R
import net.it.work.redpmodule.databinding.DialogSignSendRewardBinding

/**
 * 看视频领奖励：点领取执行 onLoading，关闭执行 onFail
 */
class SignSendRewardDialog(
    context: Context,
    signDay: Int,
    type: Int,
    position: Int,
    scene: Int,
    from: String?,
    private val onLoading: Runnable?,
    private val onFail: Runnable?
) : BaseDialog<DialogSignSendRewardBinding>(context) {

    init {
        binding.tvGetReward.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
    }

    override fun initContentView(): Int {
        return R.layout.dialog_sign_send_reward
    }

    override fun isOutSideCancel(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        dismiss()
        // A null view gives a null id, so it falls to the onFail branch like the close button.
        if (v?.id == R.id.tv_get_reward) {
            onLoading?.run()
        } else {
            onFail?.run()
        }
    }
}
