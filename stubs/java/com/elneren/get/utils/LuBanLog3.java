// Stand-in for the LuBan ad SDK (com.elneren.get): the SDK's log. The stand-in writes no log lines.
package com.elneren.get.utils;

import com.elneren.get.listener.OnLoadActiveEventChangeListener;

public class LuBanLog3 {
    private static OnLoadActiveEventChangeListener listener;

    public static void registerOnLoadActiveEventChangeListener(OnLoadActiveEventChangeListener l) {
        listener = l;
    }
}
