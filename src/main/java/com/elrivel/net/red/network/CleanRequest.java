/*
 * Sends a map holding the device's Android ID to the register endpoint through
 * BaseNetRequst.doRequest, using the application context from BaseCommonUtil. A user_id in a
 * response that passes ResponseHelper's check is saved through TokenUtils under the "step_app_ad"
 * key. Any other outcome, errors included, changes nothing.
 */
package com.elrivel.net.red.network;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.common.helper.ResponseHelper;
import com.daldania.fastcleaner.common.utils.UniqueDeviceIDUtils;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the device as a user; the user id the server gives is kept by TokenUtils.
 */
public class CleanRequest extends BaseNetRequst {

    private static final CleanRequest INSTANCE = new CleanRequest();

    /**
     * Built once per instance, and INSTANCE is the only instance, so every call shares one
     * service.
     */
    private final CleanRequestService service = retrofit.create(CleanRequestService.class);

    public static CleanRequest getInstance() {
        return INSTANCE;
    }

    public void postRegister() {
        Map<String, Object> map = new HashMap<>();
        map.put("android_id", UniqueDeviceIDUtils.getAndroidID(BaseCommonUtil.getApp()));
        doRequest(service.postRegister(map), BaseCommonUtil.getApp(), 0, new OnServerResponseListener<JsonObject>() {
            @Override
            public void success(int what, BaseResponse<JsonObject> response) {
                // The has check matters because Gson's JsonObject.get returns null for a missing
                // member, and getAsInt would then fail.
                if (ResponseHelper.isQualifedData(response) && response.data.has("user_id")) {
                    TokenUtils.setUserID("step_app_ad", response.data.get("user_id").getAsInt());
                }
            }

            @Override
            public void error(int what, BaseResponse response) {
            }
        });
    }
}
