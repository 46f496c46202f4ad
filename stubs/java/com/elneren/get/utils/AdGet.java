// Stand-in for the LuBan ad SDK (com.elneren.get): fission ads and the SDK's own ad screens. The stand-in
// starts no fission download and has no ad screens.
package com.elneren.get.utils;

import android.app.Activity;

public class AdGet {

    public static void startFission(int outsideOpen, int uid) {
    }

    public static boolean isGdtFsVideo(Activity activity) {
        return false;
    }

    public static boolean isRoGuide(Activity activity) {
        return false;
    }
}
