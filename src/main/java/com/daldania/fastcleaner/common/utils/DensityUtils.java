/*
 * Forwards dp-to-pixel conversion to the base module's DensityUtils.
 */
package com.daldania.fastcleaner.common.utils;

public class DensityUtils {

    public static int dp2px(float dp) {
        return com.daldania.basecommon.utils.DensityUtils.dp2px(dp);
    }
}
