package com.daldania.fastcleaner.common.manager;

import com.daldania.basecommon.utils.MMKVUtil;
import com.elneren.get.model.Parameters;

/**
 * Counts the ads rendered at each position.
 */
public class AdBusinessPlus {

    private static final AdBusinessPlus INSTANCE = new AdBusinessPlus();

    public static AdBusinessPlus getInstance() {
        return INSTANCE;
    }

    public void renderSuccess(Parameters parameters) {
        String key = "key_ad_render_count_" + parameters.position;
        MMKVUtil.set(key, MMKVUtil.get(key, 0) + 1);
    }
}
