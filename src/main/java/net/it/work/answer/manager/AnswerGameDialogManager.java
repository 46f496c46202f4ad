/*
 * Keeps one process-wide instance that owns the answer game's dialogs and holds at most one
 * reference per dialog kind. Repeat show calls while a dialog is up are ignored, and dismiss calls
 * close the dialog and forget it. Two boolean flags persist through MMKV. The first_guider flag
 * starts true and is cleared by enterGuider, so showGuider works only until then. The
 * wd_guider_success flag is set by the withdrawal dialog when it is built and cleared by
 * markWdFail; WdPrivilegeListener reads it to decide whether to offer that dialog again.
 */
package net.it.work.answer.manager;

import android.app.Activity;
import android.view.View;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.common.manager.AsRightGrade;
import com.daldania.fastcleaner.common.manager.GlobalInfoManager;

import net.it.work.answer.dialog.AnswerGameGuiderDialog;
import net.it.work.answer.dialog.AnswerGameNewUserRedPackDialog;
import net.it.work.answer.dialog.AnswerGameResultDialog;
import net.it.work.answer.dialog.AnswerGameVideoResultDialog;
import net.it.work.answer.dialog.AnswerGameWdPrivilegeDialog;

public class AnswerGameDialogManager {
    private static final String firstGuiderKey = "first_guider";
    private static final String wdGuiderSuccessKey = "wd_guider_success";



    public static class InstanceHolder {
        /**
         * The holder class is loaded, and the instance created, on first access to InstanceHolder,
         * normally through getInstance.
         */
        public static AnswerGameDialogManager instance = new AnswerGameDialogManager();

        private InstanceHolder() {
        }
    }

    public static AnswerGameDialogManager getInstance() {

        return InstanceHolder.instance;
    }

    private AnswerGameResultDialog resultDialog;
    private AnswerGameVideoResultDialog videoResultDialog;
    private AnswerGameWdPrivilegeDialog wdPrivilegeDialog;
    private AnswerGameGuiderDialog guiderDialog;
    private AnswerGameNewUserRedPackDialog newUserRedPackDialog;

    public void dismissPrivilegeDialog() {
        // Exceptions from dismiss are printed and swallowed; if dismiss throws, the reference
        // stays set.
        try {
            if (wdPrivilegeDialog != null) {
                wdPrivilegeDialog.dismiss();
                wdPrivilegeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissResult() {
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }
    }

    public void dismissResultVideo() {
        if (videoResultDialog != null) {
            videoResultDialog.dismiss();
            videoResultDialog = null;
        }
    }

    public void enterGuider() {
        // Clearing the flag makes every later showGuider return early, across restarts, because
        // MMKV persists it.
        MMKVUtil.set(firstGuiderKey, false);

        // Only a guider that is currently showing is dismissed and forgotten here.
        if (guiderDialog != null && guiderDialog.isShowing()) {
            guiderDialog.dismiss();
            guiderDialog = null;
        }
    }

    public boolean isGuiderDialogShow(){
        // True while either the guider or the withdrawal dialog is on screen.
        boolean guiderShowing = guiderDialog != null && guiderDialog.isShowing();
        boolean wdPrivilegeShowing = wdPrivilegeDialog != null && wdPrivilegeDialog.isShowing();
        return guiderShowing || wdPrivilegeShowing;
    }

    public boolean isWdGuiderSuccess(){
        // Defaults to false when the key was never written.
        return MMKVUtil.get(wdGuiderSuccessKey, false);
    }

    public void markWdFail(){
        MMKVUtil.set(wdGuiderSuccessKey, false);
    }

    public void markWdGuiderSuccess(){
        MMKVUtil.set(wdGuiderSuccessKey, true);
    }

    public void preload() {
        // Only the ad position and scenes read from the global AsRightGrade reach the preload
        // call.
        AsRightGrade asRightGrade = GlobalInfoManager.getInstance().getAsRightGrade();
        int adPositionId = asRightGrade.getAdPosition();
        int scene = asRightGrade.scenes;
        int position = asRightGrade.getAdPosition();
        String positionInfo = ",scenes" + asRightGrade.scenes;

        BaseAdHelper.getInstance().preloadAd(adPositionId, scene);
    }

    public void showGuider(Activity activity) {
        // Defaults to true, so the guider shows until enterGuider has run once.
        boolean firstGuider = MMKVUtil.get(firstGuiderKey, true);
        if (!firstGuider) {
            return;
        }

        if (guiderDialog != null && guiderDialog.isShowing()) {
            return;
        }

        guiderDialog = new AnswerGameGuiderDialog(activity);
        guiderDialog.show();
    }

    public void showNewUserRedPack(Activity activity, Runnable runnable) {
        if (newUserRedPackDialog != null && newUserRedPackDialog.isShowing()) {
            return;
        }


        newUserRedPackDialog = new AnswerGameNewUserRedPackDialog(activity, runnable);
        newUserRedPackDialog.show();
    }


    public void showResult(Activity activity, int coin, float cash, View target1, View target2) {
        // Stores the new dialog so dismissResult can close it; an earlier result dialog's
        // reference is overwritten without being dismissed.
        resultDialog = new AnswerGameResultDialog(activity, coin, cash, target1, target2);
    }

    public void showVideoResult(Activity activity, int coin, float cash, View target1, View targte2, Runnable runnable) {
        videoResultDialog = new AnswerGameVideoResultDialog(activity, coin, cash, target1, targte2, runnable);
    }


    public void showWdPrivilegeDialog(Activity context, View.OnClickListener clickListener, Runnable runnable) {
        // A stored dialog that is no longer showing does not block; it is replaced by a new one.
        if (this.wdPrivilegeDialog != null && this.wdPrivilegeDialog.isShowing()) {
            return;
        }

        // The constructor also sets wd_guider_success to true, so isWdGuiderSuccess returns true
        // from here on until markWdFail.
        this.wdPrivilegeDialog = new AnswerGameWdPrivilegeDialog(context, runnable);
        wdPrivilegeDialog.setOnClickListener(clickListener);
        wdPrivilegeDialog.show();
    }

}
