package com.dornemex.best.utils;

import android.content.Context;

import com.daldania.basecommon.track.CommonTracking;

import java.util.HashMap;

public class CommonEvent {

    /**
     * Reports an analytics event with its values through the registered Umeng bridge.
     */
    public static void print(Context context, String eventId, HashMap<String, Object> map) {
        CommonTracking.onUmEventObject(context, eventId, map);
    }
}
