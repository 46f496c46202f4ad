/*
 * Static hook: the app registers one OnEventUmeng, and the two forwarders pass plain events and
 * events with a map of properties to it.
 */
package com.daldania.basecommon.track;

import android.content.Context;

import java.util.Map;

/**
 * Hands analytics events to the Umeng bridge the app registers; before that they are dropped.
 */
public class CommonTracking {

    /**
     * One bridge at a time; registering again replaces it.
     */
    private static OnEventUmeng sOnEventUmeng;

    public static void registerUmengTracking(OnEventUmeng onEventUmeng) {
        sOnEventUmeng = onEventUmeng;
    }

    public static void onUmEvent(String code) {
        if (sOnEventUmeng != null) {
            sOnEventUmeng.onEvent(code);
        }
    }

    public static void onUmEventObject(Context context, String eventId, Map<String, Object> map) {
        if (sOnEventUmeng != null) {
            sOnEventUmeng.onEventObject(context, eventId, map);
        }
    }

    /**
     * Only onEvent and onEventObject are called from this class; the logging and error methods are
     * not used here.
     */
    public interface OnEventUmeng {
        void onEvent(String code);

        void onEventObject(Context context, String eventId, Map<String, Object> map);

        void generateCustomLog(Exception exception, String type);

        void generateCustomLog(String content, String type);

        void reportError(Context context, String msg);
    }
}
