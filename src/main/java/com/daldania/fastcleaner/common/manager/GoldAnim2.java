/*
 * Moves the coin view onto the target over 800 ms, calling the listener on each frame and again at
 * the end. Both positions are read once when show starts, so the flight keeps its path even if the
 * layout changes.
 */
package com.daldania.fastcleaner.common.manager;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Flies the coin view onto the target view.
 */
public class GoldAnim2 {

    private AnimationListener animationListener;

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * @param keepAnimView true leaves the coin view shown on the target at the end
     */
    public void show(View target, RelativeLayout animView, boolean keepAnimView) {
        int[] from = new int[2];
        int[] to = new int[2];
        animView.getLocationInWindow(from);
        target.getLocationInWindow(to);
        animView.setVisibility(View.VISIBLE);
        // The translation is the window offset between the two views: a coin at (100, 600) and a
        // target at (300, 200) move by (200, -400).
        animView.animate()
                .translationX(to[0] - from[0])
                .translationY(to[1] - from[1])
                .setDuration(800)
                .setUpdateListener(animation -> {
                    if (animationListener != null) {
                        animationListener.onAnimationChange();
                    }
                })
                .withEndAction(() -> {
                    // Unless it is kept, the coin hides and its translation resets, so the next
                    // show starts from its laid-out place.
                    if (!keepAnimView) {
                        animView.setVisibility(View.GONE);
                        animView.setTranslationX(0);
                        animView.setTranslationY(0);
                    }
                    if (animationListener != null) {
                        animationListener.onAnimationEnd();
                    }
                })
                .start();
    }

    public interface AnimationListener {
        void onAnimationChange();

        void onAnimationEnd();
    }
}
