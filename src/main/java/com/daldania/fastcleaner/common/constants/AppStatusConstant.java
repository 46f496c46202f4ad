package com.daldania.fastcleaner.common.constants;

public class AppStatusConstant {
    /**
     * Set when the user leaves the app through an ad.
     */
    public static boolean isFromReceiver = false;
}
