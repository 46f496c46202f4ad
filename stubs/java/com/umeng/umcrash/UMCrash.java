// Stand-in for UMeng's crash reporting (com.umeng.umsdk:umcrash, not served): records nothing.
package com.umeng.umcrash;

public class UMCrash {

    public static void generateCustomLog(Throwable throwable, String type) {
    }

    public static void generateCustomLog(String log, String type) {
    }
}
