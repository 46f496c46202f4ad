// Stand-in for the LuBan ad SDK (com.elneren.get): positions the ad server has closed. None are.
package com.elneren.get.cache;

public class ErvsAdCache {

    public static boolean isClosePosition(int position) {
        return false;
    }
}
