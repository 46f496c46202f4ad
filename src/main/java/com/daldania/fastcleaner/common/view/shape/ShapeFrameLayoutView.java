package com.daldania.fastcleaner.common.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayoutView extends FrameLayout {

    public ShapeFrameLayoutView(Context context) {
        super(context);
    }

    public ShapeFrameLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
