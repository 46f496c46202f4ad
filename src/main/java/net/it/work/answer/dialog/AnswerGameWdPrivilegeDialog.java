/*
 * Shows a dialog with the user's coin count and cash balance, and hides each block when its value
 * is not positive. Its withdraw button forwards clicks to a listener set through
 * setOnClickListener. The constructor fills in and lays out the views, logs the show events and
 * marks the withdrawal guide as successful in AnswerGameDialogManager. Any check of that flag
 * therefore treats the guide as done as soon as the dialog is built. The Runnable passed to the
 * constructor runs whenever the dialog is dismissed, by any path.
 */
package net.it.work.answer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.fastcleaner.common.manager.GoldAnim2;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.common.utils.CommonUtils;

import net.it.work.answer.R;
import net.it.work.answer.databinding.AnswerGameDialogWdPrivilegeBinding;
import net.it.work.answer.manager.AnswerGameDialogManager;
import net.it.work.common.bean.HomeStepInfo;

/**
 * @description : 提现指导
 **/
public class AnswerGameWdPrivilegeDialog extends BaseDialog<AnswerGameDialogWdPrivilegeBinding> {

    /**
     * Set after construction by setOnClickListener; while it is null, a tap on the withdraw button
     * only logs its events.
     */
    private View.OnClickListener clickListener;

    /**
     * 构造函数
     *
     * @param context
     */
    public AnswerGameWdPrivilegeDialog(Context context, Runnable runnable) {
        super(context);
        // Every dismissal, including the manager's dismissPrivilegeDialog, runs the caller's
        // runnable, so this is where the caller's flow continues once the dialog closes.
        mDialog.setOnDismissListener(dialog -> runnable.run());

        HomeStepInfo homeStepInfo = new HomeStepInfo();
        HomeStepInfo data = homeStepInfo.getData();

        int coin = data.getIntegral();
        binding.tvCoinDesc.setText(CommonUtils.formatDoubleDown(coin));

        double cashBalance = data.getBalance();
        binding.tvMoneyDesc.setText(CommonUtils.formatDoubleDown(cashBalance));

        // The dialog handles this click itself; onClick routes tv_to_wd to clickListener.
        binding.tvToWd.setOnClickListener(this);

        if (coin > 0) {
            binding.frameCoin.setVisibility(View.VISIBLE);
            binding.tvCoinDesc.setVisibility(View.VISIBLE);
            binding.tvCoinDesc2.setVisibility(View.VISIBLE);
        } else {
            binding.frameCoin.setVisibility(View.GONE);
            binding.tvCoinDesc.setVisibility(View.GONE);
            binding.tvCoinDesc2.setVisibility(View.GONE);
        }

        if (cashBalance > 0) {
            binding.frameMoney.setVisibility(View.VISIBLE);
            binding.tvMoneyDesc.setVisibility(View.VISIBLE);
            binding.tvMoneyDesc2.setVisibility(View.VISIBLE);
        } else {
            binding.frameMoney.setVisibility(View.GONE);
            binding.tvMoneyDesc.setVisibility(View.GONE);
            binding.tvMoneyDesc2.setVisibility(View.GONE);
        }

        // The spacers show only when both blocks show. For example, coin 0 and balance 1.5 hide
        // the coin block and both spacers, leaving the money block alone.
        if (coin > 0 && cashBalance > 0) {
            binding.viewPadding.setVisibility(View.VISIBLE);
            binding.viewTextPadding.setVisibility(View.VISIBLE);
        } else {
            binding.viewPadding.setVisibility(View.GONE);
            binding.viewTextPadding.setVisibility(View.GONE);
        }

        CommonTracking.onUmEvent("newUser_cashOut_show_5");
        UnionTracking.extEvent(3110009);
        // Written at construction rather than on click, so the flag holds even if the user closes
        // the dialog without tapping withdraw.
        AnswerGameDialogManager.getInstance().markWdGuiderSuccess();
    }

    private void playCoinAnim(int type, View view, View targetView, RelativeLayout animView) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        animView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animView.getLayoutParams();
        // Places animView up and to the left of the view's window position, by a third of the
        // view's size plus 10 dp. For example, a view at x 300 with width 90, where 10 dp is 30
        // px, gives leftMargin 300 - 30 - 30 = 240. The cast requires animView to sit in a
        // RelativeLayout.
        layoutParams.topMargin = location[1] - view.getHeight() / 3 - DensityUtils.dp2px(10f);
        layoutParams.leftMargin = location[0] - view.getWidth() / 3 - DensityUtils.dp2px(10f);
        animView.setLayoutParams(layoutParams);

        GoldAnim2 goldAnim = new GoldAnim2();
        goldAnim.setAnimationListener(new GoldAnim2.AnimationListener() {
            @Override
            public void onAnimationChange() {

            }

            @Override
            public void onAnimationEnd() {
                // Clears the animation left on targetView once the gold animation finishes.
                targetView.clearAnimation();
            }
        });

        goldAnim.show(targetView, animView, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int initContentView() {

        return R.layout.answer_game_dialog_wd_privilege;
    }

    @Override
    public void onClick(View v) {
        // Clicks on other ids fall through to BaseDialog's handler.
        if (v.getId() == R.id.tv_to_wd) {
            CommonTracking.onUmEvent("newUser_cashOut_click_5");
            UnionTracking.extEvent(3110010);
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        } else {
            super.onClick(v);
        }
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
