/*
 * Runs after a qualified gold guide reply: it shows the withdrawal dialog once the integral
 * reaches 3000 and otherwise runs the caller's runnable.
 */
package net.it.work.answer.network;

import net.it.work.answer.manager.AnswerGameDialogManager;
import net.it.work.common.bean.HomeStepInfo;

public class WdPrivilegeRunnable implements Runnable {
    private final WdPrivilegeListener listener;
    public WdPrivilegeRunnable(WdPrivilegeListener listener) {
       this.listener = listener;
    }

    @Override
    public void run() {

        HomeStepInfo homeStepInfo = new HomeStepInfo();
        int coin = homeStepInfo.getData().getIntegral();
        // Same threshold as the check in WdPrivilegeListener; below it the runnable runs and
        // wd_guider_success is left unchanged.
        if (coin >= 3000) {
            AnswerGameDialogManager.getInstance().showWdPrivilegeDialog(listener.context, listener.clickListener, listener.runnable);
        } else {
            listener.runnable.run();
        }
    }
}
