/*
 * Eager singleton whose isOPPO compares Build.MANUFACTURER with a fixed lowercase name, ignoring
 * case.
 */
package com.dornemex.best.manager;

import android.os.Build;

public class GrantManger {

    private static final GrantManger INSTANCE = new GrantManger();

    public static GrantManger getInstance() {
        return INSTANCE;
    }

    public boolean isOPPO() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
