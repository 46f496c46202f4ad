// Stand-in for the LuBan ad SDK (com.elneren.get): packages installed through fission ads. None are.
package com.elneren.get.download.optimize;

import java.util.Collections;
import java.util.List;

public class WaFissionLeader {
    private static final WaFissionLeader INSTANCE = new WaFissionLeader();

    public static WaFissionLeader getInstance() {
        return INSTANCE;
    }

    public List<String> queryFissionApkList() {
        return Collections.emptyList();
    }
}
