// Stand-in for the LuBan ad SDK (com.elneren.get): the SDK's log. The stand-in writes no log lines, so it
// keeps no listener.
package com.elneren.get.utils;

import com.elneren.get.listener.OnLoadActiveEventChangeListener;

public class LuBanLog3 {
    public static void registerOnLoadActiveEventChangeListener(OnLoadActiveEventChangeListener l) {
    }
}
