/*
 * Shows a short toast through the stored Application, so setApp must have run first.
 */
package com.daldania.basecommon.utils;

import android.widget.Toast;

public class CommonToast {

    public static void showToast(String msg) {
        Toast.makeText(BaseCommonUtil.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
