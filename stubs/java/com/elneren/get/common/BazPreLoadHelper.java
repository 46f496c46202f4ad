// Stand-in for the LuBan ad SDK (com.elneren.get): the preload cache. A preload (load way 100) leaves an
// entry for its position; clearCache() empties it, as when no preload has been made.
package com.elneren.get.common;

import com.elneren.get.model.AdData;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BazPreLoadHelper {
    private static final Map<Integer, CacheAdInfoChild> cache = new ConcurrentHashMap<>();
    private static final Map<Integer, NetAdInfo> netAdInfos = new ConcurrentHashMap<>();
    private static final AtomicInteger adIds = new AtomicInteger();

    public static void putCache(int position, AdData adData) {
        cache.put(position, new CacheAdInfoChild(adData));
        netAdInfos.put(position, new NetAdInfo(adIds.incrementAndGet(), position));
    }

    public static boolean isCachePosition(int position) {
        return cache.containsKey(position);
    }

    public static CacheAdInfoChild findNewPreload(int position) {
        return cache.get(position);
    }

    public static NetAdInfo getCacheNetAdInfo(int position) {
        return netAdInfos.get(position);
    }

    // Every video the stand-in "plays" is watched to its end.
    public static boolean isReward(int position) {
        return true;
    }

    public static void clearCache() {
        cache.clear();
        netAdInfos.clear();
    }
}
