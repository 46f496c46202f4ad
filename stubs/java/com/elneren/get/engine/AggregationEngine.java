// Stand-in for the LuBan ad SDK (com.elneren.get): plays an ad request. Nothing is shown; on the main thread
// a preload (load way 100) caches an ad for its position, and a render reports the ad rendered, shown and
// closed, to the request's listener and to the observer registered with LuBanAdSDK.
package com.elneren.get.engine;

import android.os.Handler;
import android.os.Looper;

import com.elneren.get.LuBanAdSDK;
import com.elneren.get.common.BazPreLoadHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.listener.OnEventChangeListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class AggregationEngine {
    private static final AggregationEngine INSTANCE = new AggregationEngine();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AggregationEngine getInstance() {
        return INSTANCE;
    }

    public void play(final Parameters parameters) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (parameters.isPreload()) {
                    preload(parameters);
                } else {
                    render(parameters);
                }
            }
        });
    }

    private void preload(Parameters parameters) {
        Aggregation aggregation = LuBanAdSDK.getSid(parameters.position);
        AdData adData = adDataOf(parameters.position, aggregation);
        BazPreLoadHelper.putCache(parameters.position, adData);
        OnAggregationListener listener = parameters.mOnAggregationListener;
        if (listener != null) {
            listener.onEnd(adData.type, adData.render_type);
            listener.onComplete(parameters, adData);
        }
    }

    private void render(Parameters parameters) {
        Aggregation aggregation = LuBanAdSDK.getSid(parameters.position);
        AdData adData = adDataOf(parameters.position, aggregation);
        int adType = adData.type;
        OnEventChangeListener observer = LuBanAdSDK.getEventObsver();
        OnAggregationListener listener = parameters.mOnAggregationListener;
        if (observer != null) observer.adRendering(adType, parameters, adData);
        if (listener != null) listener.onRendering(adType, parameters, adData);
        if (observer != null) observer.adRenderingSuccess(adType, parameters, adData);
        if (listener != null) listener.onRenderingSuccess(adType, parameters, adData);
        if (observer != null) {
            if (aggregation != null) observer.adUIRenderingSuccess(aggregation, parameters, adData, 0L);
            if (adType == 1) observer.adVideoComplete(parameters, adData);
            observer.adClose(adType, parameters, adData);
        }
        if (listener != null) {
            listener.onEnd(adType, adData.render_type);
            listener.onComplete(parameters, adData);
        }
    }

    // The position's first configured source, or a placeholder source when none is configured.
    private static AdData adDataOf(int position, Aggregation aggregation) {
        if (aggregation != null && aggregation.data != null && !aggregation.data.isEmpty()) {
            return aggregation.data.get(0);
        }
        AdData adData = new AdData(0, "standin_" + position, 1);
        if (aggregation != null) {
            adData.type = aggregation.type;
            adData.style_type = aggregation.style_type;
        }
        return adData;
    }
}
