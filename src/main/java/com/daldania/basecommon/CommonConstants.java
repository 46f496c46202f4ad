package com.daldania.basecommon;

/**
 * Broadcast actions the WiFi receiver listens to.
 */
public class CommonConstants {
    public static final String A0 = "android.net.wifi.STATE_CHANGE";
    public static final String A1 = "android.net.wifi.WIFI_STATE_CHANGED";
    public static final String A2 = "android.net.conn.CONNECTIVITY_CHANGE";
}
