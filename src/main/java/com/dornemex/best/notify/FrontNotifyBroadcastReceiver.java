/*
 * Handles broadcasts from the resident notification. A CANCEL_NOTIFICATION broadcast, sent on
 * dismissal, stores the current time in MMKV, and canShowNotification reads that time to enforce a
 * three-minute wait. Any other non-empty action is logged. If it has the form prefix_number, the
 * number becomes the notify source, which is routed through IntentHelper according to the shared
 * showSwitch that NotifyInfo sets.
 */
package com.dornemex.best.notify;

import a.people.answer.helper.IntentHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dornemex.best.model.LauncherInfo;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.tracking.TrackingCategory;
import com.daldania.fastcleaner.common.tracking.UnionTracking;

/***
 * 前台通知广播
 */

public class FrontNotifyBroadcastReceiver extends BroadcastReceiver {
    public static final String CANCEL_NOTIFICATION = "cancel_notification";
    public static final String KEY_LAST_UPDATE = "key_notification_last_update";
    public static final long UPDATE_INTERVAL = 3 * 60 * 1000;//3分钟
    /**
     * Starts at -1 and keeps its previous value when parsing fails.
     */
    private int notifySource = -1;

    public static boolean canShowNotification() {
        long lastTime = MMKVUtil.get(KEY_LAST_UPDATE, 0L);
        // With no stored time the default 0 makes this true at once; after a dismissal at time t
        // it turns true from t + 180000 ms.
        if (System.currentTimeMillis() - lastTime >= UPDATE_INTERVAL) {
            return true;
        }
        return false;
    }

    @Override
    public void onReceive(Context mContext, Intent intent) {
        String action = intent.getAction();
        String logInfo = "ztd onReceive " + action;

        try {
            // This check must stay before the split below, because cancel_notification would also
            // split into two parts.
            if (TextUtils.equals(action, CANCEL_NOTIFICATION)) {
                MMKVUtil.set(KEY_LAST_UPDATE, System.currentTimeMillis());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(action)) {
            TrackingCategory.onNotifictionEvent("ResidentNotifictionClick");
            UnionTracking.extEvent(10094);

            String[] actions = action.split("_");
            // Only exactly two parts are handled, so open_3002 gives source 3002 while a_b_3 is
            // ignored.
            if (actions.length == 2) {
                try {
                    notifySource = Integer.parseInt(actions[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (IntentHelper.showSwitch == 1) {
                    try {
                        collapseStatusBar(mContext);
                        IntentHelper.startLauncher(mContext, notifySource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (notifySource == 3002) {
                        TrackingCategory
                                .onNotifictionEvent("ResidentNotifictionRedpacketClick");
                    } else {
                        TrackingCategory
                                .onNotifictionEvent("ResidentNotifictionClick");
                    }
                } else {
                    // With showSwitch 0, both startLauncher and jumpWitheLaucherInfo run, each in
                    // its own try, so a failure in one does not stop the other.
                    TrackingCategory.onNotifictionEvent("ResidentNotifictionWalletClick");
                    try {
                        collapseStatusBar(mContext);
                        IntentHelper.startLauncher(mContext, notifySource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        LauncherInfo launcherInfo = new LauncherInfo();
                        launcherInfo.source = notifySource;
                        collapseStatusBar(mContext);
                        IntentHelper.jumpWitheLaucherInfo(
                                mContext, launcherInfo, () -> {
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void collapseStatusBar(Context context) {
        try {
            // A null service or a missing service or method raises an exception that is printed
            // and ignored, so the caller's launch still runs.
            Object statusBarService = context.getSystemService("statusbar");
            // hidden StatusBarManager API, called by reflection
            statusBarService.getClass().getMethod("collapsePanels").invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
