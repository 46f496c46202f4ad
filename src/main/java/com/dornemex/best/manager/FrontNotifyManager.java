/*
 * Eager singleton holding one FrontNotify, which init builds from the application context. init
 * must run first, since showMain, refreshData and hideNotify all do nothing while frontNotify is
 * null. showMain also defers to FrontNotifyBroadcastReceiver.canShowNotification. It then picks
 * TYPE_NOTIFY4 when CommonUtils.canDoSomething() is true and TYPE_NOTIFY5 otherwise.
 */
package com.dornemex.best.manager;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.dornemex.best.model.NotifyInfo;
import com.dornemex.best.notify.FrontNotify;
import com.dornemex.best.notify.FrontNotifyBroadcastReceiver;

/**
 * Owns the resident notification.
 */
public class FrontNotifyManager {

    private static final FrontNotifyManager INSTANCE = new FrontNotifyManager();

    private FrontNotify frontNotify;

    public static FrontNotifyManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (frontNotify == null) {
            // The notifier is created once; later init calls reuse it and only post again.
            frontNotify = new FrontNotify(BaseCommonUtil.getApp());
        }
        showMain();
    }

    /**
     * Posts the notification again, unless the user swiped it away less than three minutes ago.
     */
    public void showMain() {
        if (frontNotify == null || !FrontNotifyBroadcastReceiver.canShowNotification()) {
            return;
        }
        frontNotify.showNotification(CommonUtils.canDoSomething() ? NotifyInfo.TYPE_NOTIFY4 : NotifyInfo.TYPE_NOTIFY5, true);
    }

    public void refreshData() {
        if (frontNotify != null) {
            frontNotify.refreshData();
        }
    }

    public void hideNotify() {
        if (frontNotify != null) {
            frontNotify.hideNotify();
        }
    }
}
