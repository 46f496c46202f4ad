package com.elrivel.net.red.app.launcher;

import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.dornemex.best.manager.FrontNotifyManager;
import com.dornemex.best.notify.FrontNotifyBroadcastReceiver;

/**
 * Every three minutes, posts the resident notification again with fresh figures (it stays away
 * for three minutes after the user swipes it off).
 */
public class CandidatePeriodTask implements Runnable {

    private static final CandidatePeriodTask INSTANCE = new CandidatePeriodTask();

    private boolean started;

    public static CandidatePeriodTask getInstance() {
        return INSTANCE;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        CommonUtils.mHandler.postDelayed(this, FrontNotifyBroadcastReceiver.UPDATE_INTERVAL);
    }

    @Override
    public void run() {
        FrontNotifyManager.getInstance().showMain();
        CommonUtils.mHandler.postDelayed(this, FrontNotifyBroadcastReceiver.UPDATE_INTERVAL);
    }
}
