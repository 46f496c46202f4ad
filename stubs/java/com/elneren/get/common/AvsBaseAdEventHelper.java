// Stand-in for the LuBan ad SDK (com.elneren.get): the forced-tracking observer. The stand-in forces no
// tracking, so it keeps no observer.
package com.elneren.get.common;

import com.elneren.get.common.listener.CvsaOnForceTrackingListener;

public class AvsBaseAdEventHelper {
    public static void registerOnForceTrackingListener(CvsaOnForceTrackingListener listener) {
    }
}
