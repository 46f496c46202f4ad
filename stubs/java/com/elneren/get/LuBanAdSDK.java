// Stand-in for the LuBan ad SDK (com.elneren.get): the ad sources per position and the app's observers.
// It shows no ad: the engine (AggregationEngine) reports every ad as loaded, shown and closed.
package com.elneren.get;

import com.elneren.get.listener.OnAdErrorListener;
import com.elneren.get.listener.OnEventAdRequestListener;
import com.elneren.get.listener.OnEventChangeListener;
import com.elneren.get.model.Aggregation;
import com.elneren.get.utils.AdCommonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LuBanAdSDK {
    private static final Map<Integer, Aggregation> sids = new ConcurrentHashMap<>();
    private static volatile OnEventChangeListener eventObsver;
    private static volatile OnAdErrorListener errorObsver;
    private static volatile OnEventAdRequestListener eventAdRequestObsver;

    static {
        AdCommonUtils.startTracking();
    }

    public static void putSid(int position, Aggregation aggregation) {
        sids.put(position, aggregation);
    }

    public static Aggregation getSid(int position) {
        return sids.get(position);
    }

    public static void registerEventObsver(OnEventChangeListener listener) {
        eventObsver = listener;
    }

    public static OnEventChangeListener getEventObsver() {
        return eventObsver;
    }

    public static void registerErrorObsver(OnAdErrorListener listener) {
        errorObsver = listener;
    }

    public static void registerEventAdRequestObsver(OnEventAdRequestListener listener) {
        eventAdRequestObsver = listener;
    }

    // The stand-in downloads nothing.
    public static void registerLuBanDownloadListener(Object listener) {
    }
}
