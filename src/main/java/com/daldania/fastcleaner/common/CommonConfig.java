package com.daldania.fastcleaner.common;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.BuildConfig;

public class CommonConfig {

    /**
     * MMKV keys of the settings below; all default to false.
     */
    public static final String KEY_IS_NATURE = "key_is_nature";
    public static final String KEY_IS_NEW = "key_is_new";
    public static final String KEY_OPPO_RED_PACKET_CLOSE = "key_oppo_red_packet_close";

    public static final String APPID = BuildConfig.VERSION_CODE_PROJECT;

    /**
     * Code of the last withdraw reply.
     */
    public static int wd_response_code;

    /**
     * A natural (organic) user gets the plain answer tabs and no ads.
     */
    public static boolean isNature() {
        return MMKVUtil.get(KEY_IS_NATURE, false);
    }

    public static boolean isNew() {
        return MMKVUtil.get(KEY_IS_NEW, false);
    }

    public static boolean isOppoRedPacketClose() {
        return MMKVUtil.get(KEY_OPPO_RED_PACKET_CLOSE, false);
    }
}
