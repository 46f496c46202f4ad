// Stand-in for the LuBan ad SDK (com.elneren.get): observer of forced tracking reports.
package com.elneren.get.common.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public interface CvsaOnForceTrackingListener {
    void onForceTrackingListener(Parameters params, Aggregation obj, AdData data, String way);
}
