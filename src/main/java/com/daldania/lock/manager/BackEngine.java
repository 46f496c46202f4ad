/*
 * A single shared instance starts an activity by sending a PendingIntent that wraps the intent. If
 * that PendingIntent is cancelled, it falls back to starting the activity directly from the
 * context.
 */
package com.daldania.lock.manager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a page while the app is in the background.
 */
public class BackEngine {

    private static final BackEngine INSTANCE = new BackEngine();

    public static BackEngine getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Intent intent) {
        // NEW_TASK lets a context that is not an activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of a matching earlier
            // PendingIntent.
            PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            context.startActivity(intent);
        }
    }
}
