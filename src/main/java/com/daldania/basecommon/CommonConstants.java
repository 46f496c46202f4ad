/*
 * Action strings of the platform broadcasts for WiFi network state, WiFi on/off and connectivity
 * change, gathered for the receiver's intent filter.
 */
package com.daldania.basecommon;

/**
 * Broadcast actions the WiFi receiver listens to.
 */
public class CommonConstants {
    public static final String ACTION_WIFI_NETWORK_STATE_CHANGE = "android.net.wifi.STATE_CHANGE";
    public static final String ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED";
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
}
