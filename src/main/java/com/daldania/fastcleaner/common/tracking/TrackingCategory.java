/*
 * Every method forwards an event name to CommonTracking; all but one send the bare name.
 */
package com.daldania.fastcleaner.common.tracking;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Page events, by page; each goes to the Umeng bridge under its own name.
 */
public class TrackingCategory {

    public static void onSplashEvent(String event) {
        // Bare-name events go through onUmEvent without any attribute map.
        CommonTracking.onUmEvent(event);
    }

    public static void onHomeEvent(String event) {
        CommonTracking.onUmEvent(event);
    }

    /**
     * The only overload with attributes: its map holds just "from" and is sent with the
     * application context, and a null from is kept as a null value.
     */
    public static void onHomeEvent(String event, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("from", from);
        CommonTracking.onUmEventObject(BaseCommonUtil.getApp(), event, map);
    }

    public static void onAnswerEvent(String event) {
        CommonTracking.onUmEvent(event);
    }

    public static void onMyPageEvent(String event) {
        CommonTracking.onUmEvent(event);
    }

    public static void onNotifictionEvent(String event) {
        CommonTracking.onUmEvent(event);
    }
}
