/*
 * Gives wall-clock time in milliseconds or in whole seconds, and formats a time as HH:mm.
 */
package com.daldania.fastcleaner.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static long currentSysTime() {
        return System.currentTimeMillis();
    }

    public static long getLongCurrentTime() {
        return System.currentTimeMillis();
    }

    public static int getLongSecondCurrentTime() {
        // Integer division drops the milliseconds: 12999 ms gives 12.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String longHhMm(long time) {
        // Uses a 24-hour clock in the device's default time zone.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
