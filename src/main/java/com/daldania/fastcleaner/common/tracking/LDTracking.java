/*
 * Flattens one ad gate event into a map and sends it as the event "LdAdEvent".
 */
package com.daldania.fastcleaner.common.tracking;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Ad gate events (count, interval, new-install limits...), by type, to the Umeng bridge.
 */
public class LDTracking {

    public static void setAdEvent(Parameters param, AdData adData, int type, JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        // The type goes in first and the sid goes in last. A JSON key named "type" therefore
        // overwrites the type, while a JSON "sid" is overwritten whenever adData is present.
        map.put("type", type);
        if (object != null) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
        }
        if (adData != null) {
            map.put("sid", adData.sid);
        }
        CommonTracking.onUmEventObject(BaseCommonUtil.getApp(), "LdAdEvent", map);
    }
}
