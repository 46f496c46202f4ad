package com.daldania.basecommon.utils;

import android.content.Context;

/**
 * Writes to the same file as MMKVUtil, so either can read the value.
 */
public class SharedPrefsUtil {

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(MMKVUtil.NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
