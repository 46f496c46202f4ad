/*
 * Holds the Application for static access, plus one shared ActivityLifecycleImpl whose stack
 * answers getTopActivity. setApp must run before getApp or the toast helper is used.
 */
package com.daldania.basecommon.utils;

import android.app.Activity;
import android.app.Application;

public class BaseCommonUtil {

    private static Application sApp;

    public static ActivityLifecycleImpl mActivityLifecycleCallbacks = new ActivityLifecycleImpl();

    /**
     * Stores the application and starts tracking its activities.
     */
    public static void setApp(Application app) {
        sApp = app;
        // Unregistered first so that a second setApp call does not deliver each callback twice.
        app.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        app.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    public static Application getApp() {
        return sApp;
    }

    public static Activity getTopActivity() {
        return mActivityLifecycleCallbacks.getTopActivity();
    }
}
