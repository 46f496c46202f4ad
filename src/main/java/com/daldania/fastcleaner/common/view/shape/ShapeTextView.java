/*
 * An AppCompatTextView with only the XML inflation constructor and no behavior of its own.
 */
package com.daldania.fastcleaner.common.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
