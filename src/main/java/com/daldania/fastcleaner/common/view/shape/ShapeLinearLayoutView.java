/*
 * A LinearLayout with only the XML inflation constructor and no behavior of its own.
 */
package com.daldania.fastcleaner.common.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayoutView extends LinearLayout {

    public ShapeLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
