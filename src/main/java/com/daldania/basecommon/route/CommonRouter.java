/*
 * Static hook that the app fills at startup. evocative hands each intent, together with the
 * background flag, to that hook.
 */
package com.daldania.basecommon.route;

import android.content.Context;
import android.content.Intent;

/**
 * Starts pages through the app's registered router; without one the intent is started directly.
 */
public class CommonRouter {

    /**
     * Only one router is kept; a later register replaces it, and registering null brings back the
     * direct start.
     */
    private static OnEvocative sOnEvocative;

    public static void registerOnEvocative(OnEvocative onEvocative) {
        sOnEvocative = onEvocative;
    }

    public static void evocative(Context context, Intent intent, boolean isForceBackground) {
        if (sOnEvocative != null) {
            sOnEvocative.evocative(context, intent, isForceBackground);
        } else {
            context.startActivity(intent);
        }
    }

    public interface OnEvocative {
        void evocative(Context context, Intent intent);

        void evocative(Context context, Intent intent, boolean isForceBackground);

        void openLauncherToApp(String param);
    }
}
