// Stand-in for the LuBan ad SDK (com.elneren.get): the ad id the SDK got for a preloaded position.
package com.elneren.get.model;

public class NetAdInfo {
    public int ad_id;
    public int position;

    public NetAdInfo(int ad_id, int position) {
        this.ad_id = ad_id;
        this.position = position;
    }
}
