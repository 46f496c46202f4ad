/*
 * Hides an activity's navigation bar; immersive-sticky lets an edge swipe show it only briefly
 * before it hides again.
 */
package com.daldania.fastcleaner.common.utils;

import android.app.Activity;
import android.view.View;

public class SystemUtil {

    public static void hideNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
