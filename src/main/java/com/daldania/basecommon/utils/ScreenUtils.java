/*
 * Screen sizes in pixels: the width comes from the given context's resources, and the status bar
 * height from the system dimen resource, or 0 when the platform has no such resource.
 */
package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
