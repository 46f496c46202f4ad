/*
 * Manages the splash-time consent dialogs: two premise dialog variants, a permission dialog and a
 * retention dialog. Each show method returns early if its dialog is already showing; otherwise it
 * builds a new dialog, sets the caller's click listener and shows it, and the permission and
 * premise ones also send tracking events. dismissUsePremise closes all four, and
 * showRetentionDailog calls it first so the retention dialog appears alone.
 */
package a.people.answer.manager;

import a.people.answer.permission.RetentionDailog;
import a.people.answer.permission.UsePermissionDialog;
import a.people.answer.permission.UsePremiseDialog;
import a.people.answer.permission.UsePremiseDialog2;

import android.content.Context;
import android.view.View;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.fastcleaner.common.tracking.TrackingCategory;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.common.utils.CommonUtils;

public class UsePremiseManager {

    private RetentionDailog retentionDailog;
    private UsePremiseDialog useDialog;
    private UsePermissionDialog usePermissionDialog;
    private UsePremiseDialog2 useDialog2;

    public void dismissRetentionDailog() {
        if (retentionDailog != null) {
            // The reference is kept after dismissal, unlike the other three dialogs, which
            // dismissUsePremise sets to null.
            retentionDailog.dismiss();
        }
    }

    public void dismissUsePremise() {
        if (useDialog != null) {
            useDialog.dismiss();
            useDialog = null;
        }
        if (useDialog2 != null) {
            useDialog2.dismiss();
            useDialog2 = null;
        }

        if (usePermissionDialog != null) {
            usePermissionDialog.dismiss();
            usePermissionDialog = null;
        }
        dismissRetentionDailog();
    }

    public void showPermission(Context context, View.OnClickListener onClickListener) {
        // Skipped while a premise dialog or this one is showing, so it is not stacked over them.
        if ((useDialog != null && useDialog.isShowing()) || (useDialog2 != null && useDialog2.isShowing())
                || (usePermissionDialog != null && usePermissionDialog.isShowing())) {
            return;
        }
        this.usePermissionDialog = new UsePermissionDialog(context);
        usePermissionDialog.setOnClickListener(onClickListener);
        this.usePermissionDialog.show();
        CommonTracking.onUmEvent("SplashGrantPopupShow");
    }

    public void showRetentionDailog(Context context, View.OnClickListener onClickListener) {
        this.dismissUsePremise();
        // dismissUsePremise has just dismissed any retention dialog too, so this check finds it
        // not showing and a new one is built.
        if (retentionDailog != null && retentionDailog.isShowing()) {
            return;
        }
        this.retentionDailog = new RetentionDailog(context);
        this.retentionDailog.setOnClickListener(onClickListener);
        this.retentionDailog.show();
    }

    public void showUsePremise(Context context, View.OnClickListener onClickListener) {
        int ch = CommonUtils.getChannel();
        // Channel 20000 gets the second premise dialog variant; every other channel gets the
        // first.
        if (ch == 20000) {
            if (useDialog2 != null && useDialog2.isShowing()) {
                return;
            }
            this.useDialog2 = new UsePremiseDialog2(context);
            useDialog2.setOnClickListener(onClickListener);
            this.useDialog2.show();

        } else {
            if (useDialog != null && useDialog.isShowing()) {
                return;
            }
            this.useDialog = new UsePremiseDialog(context);
            useDialog.setOnClickListener(onClickListener);
            this.useDialog.show();
        }

        // These events are reached only when a dialog was actually shown, because both early
        // returns exit before them.
        TrackingCategory.onSplashEvent("SplashPermissionGuidePopupShow");
        UnionTracking.extEvent(10005);
    }
}
