/*
 * TextView that shrinks its text size one pixel at a time while measuring, until the text fits the
 * available width, height and maxLines. The upper limit is the size from the layout or from the
 * last outside setTextSize call. The shrinking step calls super.setTextSize, so it never lowers
 * that limit.
 */
package net.it.work.common.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字放不下时逐步缩小字号，最小 12sp；布局里设置的字号为上限
 */
public class AutoResizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 12f;
    private float maxTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Takes the text size from the layout as the upper limit.
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // A size set from outside becomes the new upper limit.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Only a bounded width is fitted. With an UNSPECIFIED width, or no room left after
        // padding, the current size is kept.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            // An unbounded height allows any height, so only the width and the line count limit
            // the size.
            int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? Integer.MAX_VALUE
                    : MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();
            float size = fitTextSize(width, height);
            if (size != getTextSize()) {
                // Calling super keeps maxTextSize unchanged; the override would replace the limit
                // with the shrunk size on every pass.
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float fitTextSize(int width, int height) {
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return maxTextSize;
        }
        TextPaint paint = new TextPaint(getPaint());
        int maxLines = getMaxLines();
        // Sizes are in pixels, going down 1px from the limit. Example: limit 48px and minimum 36px
        // (12sp at scale 3) tries 48, 47, … 37 and stops at the first fit.
        for (float size = maxTextSize; size > minSize; size -= 1f) {
            paint.setTextSize(size);
            StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            // getMaxLines returns -1 when no limit is set, so any line count passes.
            if ((maxLines < 0 || layout.getLineCount() <= maxLines) && layout.getHeight() <= height) {
                return size;
            }
        }
        // When nothing fits, the minimum is used, unless the limit is already below 12sp.
        return Math.min(minSize, maxTextSize);
    }
}
