package com.elrivel.net.red.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.dornemex.best.manager.FrontNotifyManager;

/**
 * Registered at run time for the network changes and "cancel_notify": a network that comes back
 * refreshes the resident notification, "cancel_notify" takes it away.
 */
public class WiFiBroadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), "cancel_notify")) {
            FrontNotifyManager.getInstance().hideNotify();
        } else if (CommonUtils.isNetWorkConnected(context)) {
            FrontNotifyManager.getInstance().refreshData();
        }
    }
}
