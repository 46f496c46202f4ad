/*
 * Registered on the application, it orders live activities by their last create or resume and
 * counts started ones to tell foreground from background. onActivityStopped records the time when
 * the count reaches zero. The next onActivityStarted from zero turns that gap into seconds for the
 * ad listener before counting up. Resume and stop events also go to a second listener.
 */
package com.daldania.basecommon.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities and the count of started ones. When the app comes back to
 * the foreground it reports how many seconds it was away.
 */
public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * The last element is the most recently created or resumed activity; remove-then-add keeps
     * each activity in the list once.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Activities between onStart and onStop; zero means the app is in the background.
     */
    private int startedCount = 0;
    /**
     * Time in ms when the count last fell to zero. It stays 0 until the app has been in the
     * background once, so a cold start gives no ad callback.
     */
    private long backgroundSince = 0;
    private OnActivityLifecycleListener onActivityLifecycleListener;
    private OnAdvShowListener advShowListener;

    public void setOnActivityLifecycleListener(OnActivityLifecycleListener listener) {
        this.onActivityLifecycleListener = listener;
    }

    public void setAdvShowListener(OnAdvShowListener listener) {
        this.advShowListener = listener;
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isBackground() {
        return startedCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first start after a spell in the background reports. For example, stopped at 10
        // 000 ms and started at 25 500 ms gives 15 seconds, because the division truncates.
        if (startedCount == 0 && backgroundSince > 0 && advShowListener != null) {
            int seconds = (int) ((System.currentTimeMillis() - backgroundSince) / 1000);
            advShowListener.onAdvShow(activity, seconds);
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
        if (onActivityLifecycleListener != null) {
            onActivityLifecycleListener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so that a stop without a matching start, such as one for an activity
        // started before registration, cannot push the count negative.
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            backgroundSince = System.currentTimeMillis();
        }
        if (onActivityLifecycleListener != null) {
            onActivityLifecycleListener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public interface OnActivityLifecycleListener {
        void onActivityResumed(Activity activity);

        void onActivityStopped(Activity activity);
    }

    public interface OnAdvShowListener {
        void onAdvShow(Activity activity, int adv_time);
    }
}
