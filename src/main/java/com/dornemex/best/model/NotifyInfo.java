/*
 * Builds the PendingIntents and the title and description text for one resident notification. Each
 * click PendingIntent comes from getIntent, which picks the target from the source code it is
 * given and from the shared IntentHelper.showSwitch. Several public methods set that switch first,
 * so the result depends on call order. The notify type, 4 or 5, selects the text, and any other
 * type yields null for both.
 */
package com.dornemex.best.model;

import a.people.answer.activity.MainActivity;
import a.people.answer.helper.IntentHelper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.daldania.fastcleaner.common.constants.Constants;
import com.elrivel.net.red.activity.AdSplash02Activity;
import com.dornemex.best.notify.FrontNotifyBroadcastReceiver;
import com.dornemex.best.utils.SDCardUtils;
import com.daldania.fastcleaner.common.utils.StringUtil;

import org.jetbrains.annotations.NotNull;

public class NotifyInfo {
    public static final String ACTION = "CLICKNOTIFICATION";
    public static final int TYPE_NOTIFY4 = 4;
    public static final int TYPE_NOTIFY5 = 5;
    public int notifyType;
    /**
     * Counts calls to getPendingIntent on this instance, giving request codes 101, 102 and so on,
     * so each new PendingIntent has its own identity; it restarts at 0 with every new NotifyInfo.
     */
    private int requestSeed;

    public NotifyInfo(int notifyType) {
        this.notifyType = notifyType;
    }

    public static PendingIntent getCancelPendingIntent(Context context) {
        Intent intent = new Intent(context, FrontNotifyBroadcastReceiver.class);
        intent.setAction(FrontNotifyBroadcastReceiver.CANCEL_NOTIFICATION);
        // Used as the delete intent: swiping the notification away sends CANCEL_NOTIFICATION so
        // the receiver can record the time.
        return PendingIntent.getBroadcast(context, 24, intent, 2);
    }

    @NotNull
    private Intent getIntent(Context mContext, int notifySource) {
        Intent intent = new Intent();
        // Source 3003 opens the app's launch activity. Otherwise showSwitch 0 opens MainActivity
        // with the source as a string extra, and any other switch value opens AdSplash02Activity
        // carrying a LauncherInfo. There source 0 maps to 3004 and every other source to 3002, so
        // with switch 1 an accelerate click sends 3001 in as 3002.
        if (notifySource == 3003) {
            intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        } else if (IntentHelper.showSwitch == 0) {
            intent.setClass(mContext, MainActivity.class);
            intent.putExtra(Constants.FROM_SOURCE, notifySource + "");
        } else {
            intent = new Intent(mContext, AdSplash02Activity.class);
            LauncherInfo launcherInfo = new LauncherInfo();
            launcherInfo.source = (notifySource == 0) ? 3004 : 3002;
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.KEY_BEAN, launcherInfo);
            intent.putExtras(bundle);
        }
        // The target starts in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    private int getNorVisibility(int notifyPos, int clickType) {
        // Always the opposite of getPreVisibility for the same inputs. clickType 0 tests the
        // cooling threshold and any other value the RAM threshold; with clickType 1, notifyPos 60
        // and a RAM limit of 66, this gives VISIBLE.
        return (clickType == 0 ? isWarningCooling(notifyPos) : isWarningRam(notifyPos)) ? View.GONE : View.VISIBLE;
    }

    private int getPreVisibility(int notifyPos, int clickType) {
        return (clickType == 0 ? isWarningCooling(notifyPos) : isWarningRam(notifyPos)) ? View.VISIBLE : View.GONE;
    }

    private boolean isWarningCooling(int value) {
        // A threshold of zero or less is replaced with 51 in the shared IntentHelper field, so
        // later readers see the default too; the test is inclusive, so 51 already counts as a
        // warning.
        if (IntentHelper.limit_warn_cooling <= 0) {
            IntentHelper.limit_warn_cooling = 51;
        }
        return value >= IntentHelper.limit_warn_cooling;
    }

    private boolean isWarningRam(int value) {
        if (IntentHelper.limit_warn_ram <= 0) {
            IntentHelper.limit_warn_ram = 66;
        }
        return value >= IntentHelper.limit_warn_ram;
    }

    public PendingIntent getAcceleratePendingIntent(Context mContext, int flag) {
        Intent intent = getIntent(mContext, 3001);
        // Shares request code 22 with the course and red-packet intents. Android treats
        // PendingIntents with the same code and an equal intent, extras aside, as one, so the flag
        // decides whether extras are replaced.
        return PendingIntent.getActivity(mContext, 22, intent, flag);
    }

    public PendingIntent getCoursePendingIntent(Context mContext, int flag) {
        IntentHelper.showSwitch = 0;
        Intent intent = getIntent(mContext, 3003);
        return PendingIntent.getActivity(mContext, 22, intent, flag);
    }

    public String getDesc() {
        String text = null;
        switch (notifyType) {
            case TYPE_NOTIFY5:
                text = "点击立即清理>";
                break;
            case TYPE_NOTIFY4:
                text = "给手机瘦身>";
                break;
        }
        return text;
    }


    public PendingIntent getPendingIntent(Context mContext, int flag) {
        this.requestSeed++;
        // Setting the switch to 1 before getIntent means this always targets AdSplash02Activity
        // with source 3004, and the receiver and later calls see the new switch value too.
        IntentHelper.showSwitch = 1;
        Intent intent = getIntent(mContext, 0);
        return PendingIntent.getActivity(mContext, 100 + this.requestSeed, intent, flag);
    }

    public PendingIntent getRedPacketPendingIntent(Context mContext, int flag) {
        IntentHelper.showSwitch = 1;
        Intent intent = getIntent(mContext, 3002);
        return PendingIntent.getActivity(mContext, 22, intent, flag);
    }


    public SpannableStringBuilder getTitle() {
        try {
            String text = null;
            switch (notifyType) {
                case TYPE_NOTIFY5:
                    text = "发现大量垃圾";
                    break;
                case TYPE_NOTIFY4:
                    int sdPer = SDCardUtils.getSDAvailablePercent();
                    // Used space is 100 minus the available percent, so 35% free reads as 65%
                    // used.
                    text = "手机空间已使用" + (100 - sdPer) + "%";
                    break;
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Types other than 4 and 5 leave text null, and an exception also falls through, so
            // callers get null in both cases.
            if (!TextUtils.isEmpty(text)) {
                ssb.append(StringUtil.covertHtmlSpanned(text));
                return ssb;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
