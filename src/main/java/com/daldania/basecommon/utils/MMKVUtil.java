package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store on SharedPreferences. Values are kept as text and read back in the type of the
 * default, so an int written once can be read as a long.
 */
public class MMKVUtil {

    public static final String NAME = "mmkv";

    private static SharedPreferences prefs() {
        return BaseCommonUtil.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        Object stored = prefs().getAll().get(key);
        if (stored == null) {
            return def;
        }
        String value = String.valueOf(stored);
        try {
            if (def instanceof Integer) {
                return (T) Integer.valueOf(value);
            } else if (def instanceof Long) {
                return (T) Long.valueOf(value);
            } else if (def instanceof Boolean) {
                return (T) Boolean.valueOf(value);
            } else if (def instanceof Float) {
                return (T) Float.valueOf(value);
            } else if (def instanceof Double) {
                return (T) Double.valueOf(value);
            }
        } catch (NumberFormatException e) {
            return def;
        }
        return (T) value;
    }

    public static void set(String key, Object value) {
        prefs().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }
}
