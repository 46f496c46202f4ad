// Stand-in for the LuBan ad SDK (com.elneren.get): observer of every ad's life (request, fill, render, close).
package com.elneren.get.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public interface OnEventChangeListener {
    void adRendering(int ad_type, Parameters param, AdData adv);

    boolean renderForceIntercept(int ad_type, Parameters param, AdData adv);

    void adRenderingSuccess(int ad_type, Parameters param, AdData adv);

    void adRequest(int adType, Parameters param, int serviceType, AdData adv);

    void adFill(int ad_type, Parameters param, int serviceType, AdData adv);

    void adFillFail(int ad_type, Parameters param, AdData adv, int code, String msg);

    void adRenderFail(int ad_type, Parameters param, AdData adv, String msg);

    void adVideoComplete(Parameters param, AdData adv);

    void adClose(int ad_type, Parameters param, AdData adv);

    void click(int ad_type, Parameters param, AdData adv);

    void adUIRenderingSuccess(Aggregation aggregation, Parameters param, AdData adv, long timeMillis);

    void posAdRequest(int ad_type, Parameters param, AdData adv);

    void posShowFail(int ad_type, Parameters param);

    void posFillFail(int ad_type, Parameters param);

    void posAdFill(int ad_type, Parameters param, AdData adData);

    void forcePosFill(int ad_type, Parameters param, AdData adData);

    void posAdShowSuccess(int ad_type, Parameters param);
}
