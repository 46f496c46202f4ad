package com.daldania.basecommon.utils;

/**
 * Takes the debug flag, tag and printer the app gives for its in-app log view; nothing prints through it.
 */
public class DokitLog {

    public static void init(boolean debug, String tag, OnPintListener onPintListener) {
    }

    public interface OnPintListener {
        void printSub(int level, String head, String tag, String print);
    }
}
