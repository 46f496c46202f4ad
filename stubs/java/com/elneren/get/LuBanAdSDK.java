// Stand-in for the LuBan ad SDK (com.elneren.get): the ad sources per position and the app's observers.
// It shows no ad: the engine (AggregationEngine) reports every ad as loaded, shown and closed.
package com.elneren.get;

import com.elneren.get.listener.OnAdErrorListener;
import com.elneren.get.listener.OnEventAdRequestListener;
import com.elneren.get.listener.OnEventChangeListener;
import com.elneren.get.model.Aggregation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LuBanAdSDK {
    private static final Map<Integer, Aggregation> sids = new ConcurrentHashMap<>();
    private static volatile OnEventChangeListener eventObsver;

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

    // The stand-in reports no request errors or requests.
    public static void registerErrorObsver(OnAdErrorListener listener) {
    }

    public static void registerEventAdRequestObsver(OnEventAdRequestListener listener) {
    }

    // The stand-in downloads nothing.
    public static void registerLuBanDownloadListener(Object listener) {
    }
}
