/*
 * Detects repeated clicks on the same View within 500 ms. It keeps one last-click time per View in
 * a weak map, so Views are not kept alive by it.
 */
package net.it.work.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

/**
 * 防止同一个 View 在短时间内重复点击
 */
public class FastClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500L;
    /**
     * Created lazily with double-checked locking; volatile makes the finished object visible to
     * other threads.
     */
    private static volatile FastClickUtils instance;

    private final WeakHashMap<View, Long> lastClickTimes = new WeakHashMap<>();

    public static FastClickUtils getInstance() {
        if (instance == null) {
            synchronized (FastClickUtils.class) {
                if (instance == null) {
                    instance = new FastClickUtils();
                }
            }
        }
        return instance;
    }

    /**
     * A separate instance keeps its own click times, independent of the shared one.
     */
    public static FastClickUtils getNewInstance() {
        return new FastClickUtils();
    }

    public synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        // The time is stored on every call, fast or not, so each click is measured from the one
        // before it.
        lastClickTimes.put(view, now);
        // The first click on a View returns false. Example: clicks at 1000 and 1400 ms give 400 <
        // 500, so the second one is fast.
        return last != null && now - last < MIN_CLICK_DELAY_TIME;
    }
}
