/*
 * Spacer View whose measured height is the system status bar height, found by resource name; its
 * width follows the default measure rules.
 */
package net.it.work.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位 View，高度等于状态栏高度
 */
public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getStatusBarHeight());
    }

    private int getStatusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system dimen is not found the height is 0, so the view takes no space.
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }
}
