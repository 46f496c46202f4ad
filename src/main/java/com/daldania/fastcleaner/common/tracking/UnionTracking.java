/*
 * Each public method names one fixed event, builds its attribute map and hands it to track, which
 * sends it with the application context. The ad-related methods start from the shared map built by
 * ad and then add their own keys, such as service_type, code, msg or force. register is the only
 * method that also writes state, a flag in MMKV.
 */
package com.daldania.fastcleaner.common.tracking;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's and the ad module's events; each goes to the Umeng bridge with its values.
 */
public class UnionTracking {

    public static void extEvent(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        track("ExtEvent", map);
    }

    public static void register() {
        track("Register", new HashMap<>());
        // The flag is written after the event is sent, on every call, so calling register twice
        // sends Register twice.
        MMKVUtil.set("tracking_register", true);
    }

    public static void startLuach() {
        track("StartLaunch", new HashMap<>());
    }

    public static void marketDataEvent(Object installData) {
        Map<String, Object> map = new HashMap<>();
        // String.valueOf turns a null installData into the text "null" instead of leaving the
        // value out.
        map.put("install_data", String.valueOf(installData));
        track("MarketData", map);
    }

    public static void adPageShow(int position, int scene) {
        Map<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("scene", scene);
        track("AdPageShow", map);
    }

    public static void adPageShowNone(Parameters param) {
        // No ad type is known here, so 0 is sent, and with null adData no sid appears.
        track("AdPageShowNone", ad(0, param, null));
    }

    public static void adRequest(int adType, Parameters param, int serviceType, AdData adData) {
        Map<String, Object> map = ad(adType, param, adData);
        // This key is added after ad fills its keys, so the map holds ad_type and service_type,
        // plus position and sid when present.
        map.put("service_type", serviceType);
        track("AdRequest", map);
    }

    public static void adFill(int adType, Parameters param, int serviceType, AdData adData) {
        Map<String, Object> map = ad(adType, param, adData);
        map.put("service_type", serviceType);
        track("AdFill", map);
    }

    public static void adFillFail(int adType, Parameters param, AdData adData, int code, String msg) {
        Map<String, Object> map = ad(adType, param, adData);
        map.put("code", code);
        map.put("msg", msg);
        track("AdFillFail", map);
    }

    public static void adRendering(int adType, Parameters param, AdData adData) {
        track("AdRendering", ad(adType, param, adData));
    }

    public static void adRenderingSuccess(int adType, Parameters param, AdData adData) {
        track("AdRenderingSuccess", ad(adType, param, adData));
    }

    public static void adRenderFail(int adType, Parameters param, AdData adData, String msg) {
        Map<String, Object> map = ad(adType, param, adData);
        map.put("msg", msg);
        track("AdRenderFail", map);
    }

    public static void adClick(int adType, Parameters param, AdData adData) {
        track("AdClick", ad(adType, param, adData));
    }

    public static void posAdRequest(int adType, Parameters param, AdData adData) {
        track("PosAdRequest", ad(adType, param, adData));
    }

    public static void posAdFill(boolean force, int adType, Parameters param, AdData adData) {
        Map<String, Object> map = ad(adType, param, adData);
        // force is stored as a Boolean beside the shared ad keys.
        map.put("force", force);
        track("PosAdFill", map);
    }

    public static void posFillFail(int adType, Parameters param) {
        // The pos failure and success events pass null adData, so they never carry a sid.
        track("PosFillFail", ad(adType, param, null));
    }

    public static void posShowFail(int adType, Parameters param) {
        track("PosShowFail", ad(adType, param, null));
    }

    public static void posAdShowSuccess(int adType, Parameters param) {
        track("PosAdShowSuccess", ad(adType, param, null));
    }

    /**
     * ad_type is always present. position is copied only for a non-null param and sid only for
     * non-null adData, so callers may pass either as null. Each call returns a new HashMap, so
     * callers can add keys freely.
     */
    private static Map<String, Object> ad(int adType, Parameters param, AdData adData) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", adType);
        if (param != null) {
            map.put("position", param.position);
        }
        if (adData != null) {
            map.put("sid", adData.sid);
        }
        return map;
    }

    private static void track(String eventId, Map<String, Object> map) {
        CommonTracking.onUmEventObject(BaseCommonUtil.getApp(), eventId, map);
    }
}
