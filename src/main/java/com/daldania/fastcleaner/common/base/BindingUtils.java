/*
 * Endless view animations that the generated bindings start. Each helper returns nothing, so
 * callers cannot stop the animation through this class.
 */
package com.daldania.fastcleaner.common.base;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Animations the generated bindings start on their views.
 */
public class BindingUtils {

    /**
     * One full turn per duration at constant speed, restarting from 0 degrees each time, so the
     * spin runs without a visible pause.
     */
    public static void rotateSelf(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Grows to 110% over one duration and shrinks back over the next, because REVERSE plays every
     * second repeat backwards, so one breath lasts twice the duration.
     */
    public static void breatheAnim(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }
}
