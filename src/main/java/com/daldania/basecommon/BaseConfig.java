package com.daldania.basecommon;

public class BaseConfig {
    /**
     * Set after an ad click, so the return to the app shows no splash.
     */
    public static boolean isVisceraExit = false;
}
