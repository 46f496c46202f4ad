package com.daldania.fastcleaner.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimNumTextView extends AppCompatTextView {

    public AnimNumTextView(Context context) {
        super(context);
    }

    public AnimNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
