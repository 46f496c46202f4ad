package com.daldania.fastcleaner.common.manager;

/**
 * Told of clicks on reward ads, per click type; nothing reads a count of them.
 */
public class RewardCtrInfoManager {

    private static final RewardCtrInfoManager INSTANCE = new RewardCtrInfoManager();

    public static RewardCtrInfoManager getInstance() {
        return INSTANCE;
    }

    public void doRewardClick(int type) {
    }
}
