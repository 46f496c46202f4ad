package com.daldania.fastcleaner.common.manager;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.constants.Constants;

/**
 * Counts clicks on reward ads, per click type.
 */
public class RewardCtrInfoManager {

    private static final RewardCtrInfoManager INSTANCE = new RewardCtrInfoManager();

    public static RewardCtrInfoManager getInstance() {
        return INSTANCE;
    }

    public void doRewardClick(int type) {
        String key = Constants.KEY_REWARD_CTR_INFO + "_" + type;
        MMKVUtil.set(key, MMKVUtil.get(key, 0) + 1);
    }
}
