/*
 * Sets a drawable above a TextView's text at its intrinsic size and clears the other three sides.
 */
package com.daldania.fastcleaner.common.utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static void setDrawableTop(TextView view, int drawableRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(view.getContext(), drawableRes), null, null);
    }
}
