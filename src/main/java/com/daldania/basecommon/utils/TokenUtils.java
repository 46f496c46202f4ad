package com.daldania.basecommon.utils;

/**
 * The user id the server gave at registration, kept per app key; 0 when none.
 */
public class TokenUtils {

    private static final String DEFAULT_APP = "step_app_ad";

    public static int getUserID(String app) {
        return MMKVUtil.get("key_user_id_" + app, 0);
    }

    public static int getUserID() {
        return getUserID(DEFAULT_APP);
    }

    public static void setUserID(String app, int userId) {
        MMKVUtil.set("key_user_id_" + app, userId);
    }
}
