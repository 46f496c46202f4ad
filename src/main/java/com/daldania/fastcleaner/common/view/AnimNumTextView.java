/*
 * An AppCompatTextView with only the XML inflation constructor and no behavior of its own.
 */
package com.daldania.fastcleaner.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimNumTextView extends AppCompatTextView {

    public AnimNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
