/*
 * Reward dialog built on BaseDialog with the answer_game_dialog_result_video binding. The
 * constructor fills the coin and cash texts, hides any reward that is not positive, and shows the
 * dialog. After a post, it starts one GoldAnim2 from each shown reward toward its target view, and
 * each finished animation calls onCoinArrived, which does nothing here and is overridden by
 * subclasses.
 */
package net.it.work.answer.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.fastcleaner.common.manager.GoldAnim2;
import com.daldania.fastcleaner.common.utils.CommonUtils;

import net.it.work.answer.R;
import net.it.work.answer.databinding.AnswerGameDialogResultVideoBinding;

/**
 * 答题奖励结果：显示金币和现金，金币飞向顶部的余额
 */
public class AnswerGameResultDialog extends BaseDialog<AnswerGameDialogResultVideoBinding> {

    public AnswerGameResultDialog(Activity activity, int coin, float cash, View target1, View target2) {
        super(activity);
        binding.tvCoinDesc.setText(String.valueOf(coin));
        binding.tvMoneyDesc.setText(CommonUtils.formatDoubleDown(cash));
        // Example: coin 30 with cash 0 shows only the coin frame and texts. Both padding views
        // appear only when both rewards are positive.
        int coinVisible = coin > 0 ? View.VISIBLE : View.GONE;
        int cashVisible = cash > 0 ? View.VISIBLE : View.GONE;
        int paddingVisible = coin > 0 && cash > 0 ? View.VISIBLE : View.GONE;
        binding.frameCoin.setVisibility(coinVisible);
        binding.tvCoinDesc.setVisibility(coinVisible);
        binding.tvCoinDesc2.setVisibility(coinVisible);
        binding.frameMoney.setVisibility(cashVisible);
        binding.tvMoneyDesc.setVisibility(cashVisible);
        binding.tvMoneyDesc2.setVisibility(cashVisible);
        binding.viewPadding.setVisibility(paddingVisible);
        binding.viewTextPadding.setVisibility(paddingVisible);
        show();
        // Posted so positions are read after show(); target1 receives the coin animation, target2
        // the cash one.
        binding.relDialogContent.post(() -> {
            if (coin > 0) {
                playCoinAnim(binding.frameCoin, target1, binding.relAnimGold);
            }
            if (cash > 0) {
                playCoinAnim(binding.frameMoney, target2, binding.relAnimMoney);
            }
        });
    }

    /**
     * Moves animView to view's window coordinates through its top and left margins, then gives it
     * and targetView to GoldAnim2. animView's layout params must be RelativeLayout ones, or the
     * cast throws.
     */
    private void playCoinAnim(View view, View targetView, RelativeLayout animView) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animView.getLayoutParams();
        layoutParams.topMargin = location[1];
        layoutParams.leftMargin = location[0];
        animView.setLayoutParams(layoutParams);
        GoldAnim2 goldAnim = new GoldAnim2();
        goldAnim.setAnimationListener(new GoldAnim2.AnimationListener() {
            @Override
            public void onAnimationChange() {
            }

            @Override
            public void onAnimationEnd() {
                // Called once per animation that ends, so twice when both coin and cash are
                // positive.
                onCoinArrived();
            }
        });
        goldAnim.show(targetView, animView, false);
    }

    protected void onCoinArrived() {
    }

    @Override
    public int initContentView() {
        // Must stay the layout of AnswerGameDialogResultVideoBinding, the type this dialog is
        // parameterized with.
        return R.layout.answer_game_dialog_result_video;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
