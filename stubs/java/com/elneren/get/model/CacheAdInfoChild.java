// Stand-in for the LuBan ad SDK (com.elneren.get): a preloaded ad kept in the cache.
package com.elneren.get.model;

public class CacheAdInfoChild {
    public AdData adData;

    public CacheAdInfoChild(AdData adData) {
        this.adData = adData;
    }
}
