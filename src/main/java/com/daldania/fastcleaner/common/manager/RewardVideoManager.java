package com.daldania.fastcleaner.common.manager;

/**
 * Told when the reward video on screen has played to the end, then closed; nothing reads that state.
 */
public class RewardVideoManager {

    private static final RewardVideoManager INSTANCE = new RewardVideoManager();

    public static RewardVideoManager getInstance() {
        return INSTANCE;
    }

    public void onCtrGone() {
    }

    public void close() {
    }
}
