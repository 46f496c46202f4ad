package com.daldania.fastcleaner.common.helper;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.MMKVUtil;

public class BaseWebNavHelper {

    private static final String KEY_WATCH_DOG = "key_watch_dog";

    /**
     * True once the device was flagged (e.g. too many apps installed a day); ads then stay off.
     */
    public static boolean isWatchDog() {
        return MMKVUtil.get(KEY_WATCH_DOG, false);
    }

    public static void forceWatchDogApp16() {
        MMKVUtil.set(KEY_WATCH_DOG, true);
        CommonTracking.onUmEvent("WatchDogApp16");
    }
}
