package net.it.work.common.fun.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕容器：弹幕按行从右向左飘过，飘出后移除
 */
public class DanMuParentView extends FrameLayout {
    private static final int LINES = 2;
    private static final long DURATION = 6000L;

    private final List<ObjectAnimator> animators = new ArrayList<>();
    private boolean hidden;
    private int nextLine;

    public DanMuParentView(Context context) {
        this(context, null);
    }

    public DanMuParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHidden() {
        return hidden;
    }

    public void hideAllDanMuView(boolean hide) {
        hidden = hide;
        setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        if (hide) {
            clear();
        }
    }

    public void addDanMuView(final View item) {
        if (hidden) {
            return;
        }
        int lineHeight = getHeight() / LINES;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = lineHeight * nextLine;
        nextLine = (nextLine + 1) % LINES;
        addView(item, params);
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X,
                getWidth(), -item.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animator);
                removeView(item);
            }
        });
        animators.add(animator);
        animator.start();
    }

    public void clear() {
        for (ObjectAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        removeAllViews();
    }
}
