// Stand-in for the LuBan ad SDK (com.elneren.get): the caller's callbacks for one ad request.
package com.elneren.get.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

public abstract class OnAggregationListener {

    public void onRendering(Integer adType, Parameters parameters, AdData adData) {
    }

    public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
    }

    public void onAdClick(Integer adType, Parameters parameters, AdData adData) {
    }

    public void onComplete(Parameters parameters, AdData adData) {
    }

    public void onEnd(Integer aggregationType, Integer renderType) {
    }
}
