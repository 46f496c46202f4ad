/*
 * Reports whether the calling thread runs the main looper, that is, the UI thread.
 */
package com.daldania.basecommon.utils;

import android.os.Looper;

public class CommonLog {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
