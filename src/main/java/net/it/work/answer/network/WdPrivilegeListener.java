/*
 * Decides, from the gold guide claim's reply, whether to show the withdrawal dialog or to run the
 * caller's runnable. On a qualified reply it posts a guide refresh event and, 500 ms later, lets
 * WdPrivilegeRunnable check the coin count. Otherwise it offers the dialog only if the guide is
 * not already marked successful and the integral is at least 3000. Where no dialog is shown, the
 * runnable runs at once; where one is shown, the runnable runs on its dismissal.
 */
package net.it.work.answer.network;

import android.app.Activity;
import android.view.View;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.daldania.fastcleaner.common.helper.ResponseHelper;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

import net.it.work.answer.manager.AnswerGameDialogManager;
import net.it.work.common.bean.HomeStepInfo;
import net.it.work.common.bean.SignSuccessInfo;

public class WdPrivilegeListener extends OnServerResponseListener<SignSuccessInfo> {
    public final AnswerNetRequest answerNetRequest;
    public final Activity context;
    public final View.OnClickListener clickListener;
    public final Runnable runnable;

    public WdPrivilegeListener(AnswerNetRequest answerNetRequest, Activity context, View.OnClickListener clickListener, Runnable runnable) {
        super();
        this.answerNetRequest = answerNetRequest;
        this.context = context;
        this.clickListener = clickListener;
        this.runnable = runnable;
    }

    @Override
    public void error(int source, BaseResponse baseResponse) {
        // Clearing the flag lets a later reply offer the dialog again.
        AnswerGameDialogManager.getInstance().markWdFail();
        runnable.run();
    }

    @Override
    public void success(int source, BaseResponse<SignSuccessInfo> baseResponse) {
        if (ResponseHelper.isQualifedData(baseResponse)) {
            EventBusUtils.post(new EventMessage<>(EventConstants.EVENT_GUIDE_REFRESH));
            // The coin check runs 500 ms after the refresh event is posted; the task holds this
            // listener to reach the activity, the click listener and the runnable.
            CommonUtils.mHandler.postDelayed(new WdPrivilegeRunnable(this), 500);
        } else {
            // With the flag false and an integral of 3000 the dialog shows. With an integral of
            // 2999, or with the flag already true, the flag is cleared and the runnable runs.
            if (!AnswerGameDialogManager.getInstance().isWdGuiderSuccess() && new HomeStepInfo().getData().getIntegral() >= 3000) {
                AnswerGameDialogManager.getInstance().showWdPrivilegeDialog(context, clickListener, runnable);
            } else {
                AnswerGameDialogManager.getInstance().markWdFail();
                runnable.run();
            }
        }
    }
}
