/*
 * A FrameLayout with only the XML inflation constructor and no behavior of its own.
 */
package com.daldania.fastcleaner.common.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayoutView extends FrameLayout {

    public ShapeFrameLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
