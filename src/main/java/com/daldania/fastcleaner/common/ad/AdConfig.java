/*
 * Static ad settings: a map from ad position to its listener, a home-click flag, and helpers that
 * turn ad types and values into text for logs.
 */
package com.daldania.fastcleaner.common.ad;

import com.elneren.get.listener.OnAggregationListener;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {

    /**
     * Keyed by position; a second register for the same position replaces the first.
     */
    private static final Map<Integer, OnAggregationListener> LISTENERS = new HashMap<>();
    private static boolean clickHome = false;

    /**
     * The listener last given for each ad position.
     */
    public static void registerOnAggregationListener(int position, OnAggregationListener listener) {
        LISTENERS.put(position, listener);
    }

    public static void setClickHome(boolean isClickHome) {
        clickHome = isClickHome;
    }

    /**
     * The name of an ad type, for logs.
     */
    public static String covertAdTyoe(int adType) {
        switch (adType) {
            case 1:
                return "激励视频";
            case 3:
                return "开屏";
            case 7:
                return "全屏视频";
            default:
                // Other types print with their number, for example 5 gives "类型5".
                return "类型" + adType;
        }
    }

    public static String covertStr(Object value) {
        // A null value gives the text "null".
        return String.valueOf(value);
    }
}
