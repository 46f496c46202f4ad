/*
 * Sends position-keyed configuration requests: each call puts the position into a request map and
 * passes it to the inherited doRequestIo, with the caller's listener wrapped in a ResponseConvert.
 * A single shared instance lives in Holder, and its Retrofit service is created once, in the
 * constructor, from the inherited retrofit.
 */
package com.daldania.fastcleaner.common.http;

import android.content.Context;

import com.elneren.get.common.LubanCommonLbAdConfig;
import com.elneren.get.network.BaseLbRequest;
import com.daldania.fastcleaner.common.model.GlobalInfo;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.request.ResponseConvert;

import java.util.HashMap;
import java.util.Map;

public class SysRequest extends BaseLbRequest {


    /**
     * 获取单例
     */
    public static SysRequest getInstance() {

        return SysRequest.Holder.INSTANCE;
    }


    public static class Holder {
        public static SysRequest INSTANCE = new SysRequest();

        private Holder() {
        }
    }

    private SysRequestService requestService;

    public SysRequest() {
        requestService = retrofit.create(SysRequestService.class);
    }

    /**
     * 获取全局配置
     */
    public void getGlobalInfo(Context context, OnServerResponseListener<GlobalInfo> listener) {
        // Global info is fetched through getMc with request code 0 and position 4, so it uses the
        // same converter and error handling.
        getMc(context, 0, 4, listener);
    }

    /**
     * 请求广告配置信息
     */
    public void getMc(Context context, int what, int position, OnServerResponseListener listener) {
        try {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("position", position);
            ResponseConvert converter = new ResponseConvert(LubanCommonLbAdConfig.n, LubanCommonLbAdConfig.k, listener);
            doRequestIo(requestService.getMc(requestMap), context, what, position, converter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
