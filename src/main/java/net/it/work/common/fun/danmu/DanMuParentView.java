/*
 * Moves danmaku items across the container on the main thread using a Runnable that reposts
 * itself. addDanMuView puts each item on alternating lines, starts it at the right edge and stores
 * its speed per millisecond in its tag. It starts the ticker when the item becomes the only child.
 * move shifts each child by its speed times the real elapsed time and removes children that are
 * fully off the left edge. It reposts only while children remain.
 */
package net.it.work.common.fun.danmu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 弹幕容器：弹幕按行从右向左匀速飘过（约 6 秒），飘出后移除
 */
public class DanMuParentView extends FrameLayout {
    private static final int LINES = 2;
    private static final long DURATION = 6000L;
    private static final long FRAME = 16L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            move();
        }
    };
    private boolean hidden;
    private int nextLine;
    private long lastTick;

    public DanMuParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHidden() {
        return hidden;
    }

    public void hideAllDanMuView(boolean hide) {
        hidden = hide;
        // INVISIBLE keeps the container's size in the layout while it is hidden.
        setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        if (hide) {
            clear();
        }
    }

    public void addDanMuView(View item) {
        if (hidden) {
            return;
        }
        int lineHeight = getHeight() / LINES;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = lineHeight * nextLine;
        // Lines alternate 0, 1, 0 and so on; a height of 200 puts items at top margins 0 and 100.
        nextLine = (nextLine + 1) % LINES;
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        item.setTranslationX(getWidth());
        //每毫秒移动的距离：整条弹幕在 DURATION 内走完屏宽加自身宽度
        item.setTag((getWidth() + item.getMeasuredWidth()) / (float) DURATION);
        addView(item, params);
        // A count of 1 means the ticker was idle, because move stops reposting once the container
        // empties and clear cancels it. Starting it only here keeps a single ticker running.
        if (getChildCount() == 1) {
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(ticker, FRAME);
        }
    }

    private void move() {
        long now = SystemClock.uptimeMillis();
        // Real elapsed time keeps the speed steady when frames arrive late.
        long elapsed = now - lastTick;
        lastTick = now;
        // Iterating backward keeps the indexes of unvisited children valid after removeViewAt.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View item = getChildAt(i);
            // Every child must carry the Float tag that addDanMuView sets, because this cast
            // depends on it.
            float x = item.getTranslationX() - (Float) item.getTag() * elapsed;
            // An item is gone once its right edge reaches x 0; in the example above that takes
            // 1440 / 0.24 = 6000 ms.
            if (x <= -item.getMeasuredWidth()) {
                removeViewAt(i);
            } else {
                item.setTranslationX(x);
            }
        }
        if (getChildCount() > 0) {
            handler.postDelayed(ticker, FRAME);
        }
    }

    public void clear() {
        // Cancelling the pending tick first leaves no callback to run on an empty container.
        handler.removeCallbacks(ticker);
        removeAllViews();
    }
}
