package com.dornemex.best.notify;

import a.people.answer.helper.IntentHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 用于接收友盟推送
 */

public class UMengPushClickReceiver extends BroadcastReceiver {
    public static final String UMENG_CLICK = "umeng_push_click";

    @Override
    public void onReceive(Context mContext, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, UMENG_CLICK)) {
            // Only jump_type 1 acts. When it does, jump_value must be a decimal integer; it is
            // passed on as the launcher source, and a push without one is ignored.
            int type = intent.getIntExtra("jump_type", 0);
            String value = intent.getStringExtra("jump_value");
            if (type == 1) {
                try {
                    IntentHelper.startLauncher(mContext, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
