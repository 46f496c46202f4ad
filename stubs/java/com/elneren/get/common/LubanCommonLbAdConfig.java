// Stand-in for the ad module (com.elneren.get, the LuBan ad SDK): the key pair it hands to
// ResponseConvert. The stand-in server sends plain JSON, so these hold no key.
package com.elneren.get.common;

public class LubanCommonLbAdConfig {
    public static String n = "";
    public static String k = "";
}
