// Stand-in for the LuBan ad SDK (com.elneren.get): observer of failed ad requests.
package com.elneren.get.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

public interface OnAdErrorListener {
    void onAdError(int service_type, Integer ad_type, int code, Parameters params, AdData adv, String msg);
}
