package com.daldania.basecommon.utils;

/**
 * Holds the debug flag, tag and printer the app gives for its in-app log view.
 */
public class DokitLog {

    private static boolean sDebug;
    private static String sTag;
    private static OnPintListener sOnPintListener;

    public static void init(boolean debug, String tag, OnPintListener onPintListener) {
        sDebug = debug;
        sTag = tag;
        sOnPintListener = onPintListener;
    }

    public interface OnPintListener {
        void printSub(int level, String head, String tag, String print);
    }
}
