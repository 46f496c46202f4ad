// Stand-in for the LuBan ad SDK (com.elneren.get): the ad sources configured for a position.
package com.elneren.get.model;

import java.util.List;

public class Aggregation {
    public int type;
    public int style_type;
    public List<AdData> data;
}
