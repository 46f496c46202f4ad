package com.daldania.fastcleaner.common.manager;

/**
 * State of the reward video on screen: played to the end, then closed.
 */
public class RewardVideoManager {

    private static final RewardVideoManager INSTANCE = new RewardVideoManager();

    private boolean completed = false;

    public static RewardVideoManager getInstance() {
        return INSTANCE;
    }

    public void onCtrGone() {
        completed = true;
    }

    public void close() {
        completed = false;
    }
}
