// Stand-in for the LuBan ad SDK (com.elneren.get): the floating buoy ad. The stand-in shows none, so only
// the request of the buoy that opened a web page is kept.
package com.elneren.get.hive;

import com.elneren.get.model.Parameters;

public class HiveBuoyView {
    public static Parameters ownerParameters;
}
