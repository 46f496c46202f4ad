// Stand-in for the LuBan ad SDK (com.elneren.get): keeps the forced-tracking observer. The stand-in forces
// no tracking, so it is never called.
package com.elneren.get.common;

import com.elneren.get.common.listener.CvsaOnForceTrackingListener;

public class AvsBaseAdEventHelper {
    private static CvsaOnForceTrackingListener onForceTrackingListener;

    public static void registerOnForceTrackingListener(CvsaOnForceTrackingListener listener) {
        onForceTrackingListener = listener;
    }
}
