/*
 * Sends the withdraw rebate claim through a Retrofit service created from BaseNetRequst's retrofit
 * instance. postGoldWdRebateReceive wraps the string that SignAdInfo builds from the cached ad,
 * the ad info, its position and the video-reward scene as the data field of a JSON object. It
 * strips escaped newlines from the serialized JSON and hands the body to doRequest with request
 * code 0. Any exception while building the body is reported as listener.error(0, new
 * BaseResponse()).
 */
package com.daldania.withdraw.network;

import android.app.Activity;

import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.model.ReceiveGold;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;
import com.daldania.network.request.RequestCovert;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;

import net.it.work.common.bean.SignAdInfo;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class WdRequest extends BaseNetRequst {

    public static class InstanceHolder {
        public static WdRequest instance = new WdRequest();

        private InstanceHolder() {
        }
    }

    public static WdRequest getInstance() {
        return InstanceHolder.instance;
    }

    private final WdRequestService requestService;

    public WdRequest() {
        super();
        // retrofit comes from the superclass constructor, so super() must run first.
        requestService = retrofit.create(WdRequestService.class);
    }

    /**
     * 看完视频（场景 33）领取提现返利；请求体出错时按请求失败回调
     */
    public void postGoldWdRebateReceive(Activity activity, CacheAdInfoChild cache, NetAdInfo adInfo,
                                        OnServerResponseListener<ReceiveGold> listener) {
        try {
            JSONObject object = new JSONObject();
            String data = new SignAdInfo().toEncryptedIncentiveAdVideo(cache, adInfo, adInfo.position,
                    AdPosition.SCENE_VIDEO_REWARD_33);
            object.put("data", data);
            // JSONObject.toString writes a newline inside data as the two characters backslash and
            // n, and replace removes exactly that pair: a value "ab" with a newline between a and
            // b is sent as "ab".
            RequestBody requestBody = RequestCovert.jsonStrCovertRequestBody(object.toString().replace("\\n", ""));
            doRequest(requestService.postGoldWdRebateReceive(requestBody), activity, 0, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.error(0, new BaseResponse());
        }
    }
}
