// Stand-in for the LuBan ad SDK (com.elneren.get): the activity an ad is shown over. The stand-in shows no ad
// over an activity, so there is none.
package com.elneren.get.utils;

import android.app.Activity;

public class AdCommonUtils {
    public static Activity getTopActivity() {
        return null;
    }
}
