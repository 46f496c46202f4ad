/*
 * Swaps the layout's children for a state view. showState hides every child and appends a
 * full-size centered column with an optional spinner and the message. showContent removes that
 * column and makes every child visible again.
 */
package com.daldania.fastcleaner.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A page that shows its content, or in its place a loading state or an empty state with a
 * message.
 */
public class SmartRelativeLayout extends RelativeLayout {

    /**
     * Holds at most one state view at a time; it is null while content is shown.
     */
    private LinearLayout stateView;

    public SmartRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        showState(message, true);
    }

    public void showEmpty(String message) {
        showState(message, false);
    }

    public void showContent() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        // Every child becomes VISIBLE, whatever visibility it had before the state view was shown.
        setContentVisibility(View.VISIBLE);
    }

    private void showState(String message, boolean loading) {
        // Removing any earlier state view first keeps two from stacking, and hiding the children
        // before addView keeps the new state view visible.
        showContent();
        setContentVisibility(View.GONE);
        stateView = new LinearLayout(getContext());
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        if (loading) {
            stateView.addView(new ProgressBar(getContext()));
        }
        TextView text = new TextView(getContext());
        text.setText(message);
        stateView.addView(text);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }
}
