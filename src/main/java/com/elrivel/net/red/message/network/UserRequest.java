/*
 * Singleton client for the user and message endpoints of UserRequestService, built on
 * BaseNetRequst's retrofit and doRequest. getUserInfo reports through the caller's listener.
 * getNewsList and saveNewsRead each return a new LiveData, and both the success and the error
 * callback write the response into it. Observers therefore see failures too and must check the
 * response themselves.
 */
package com.elrivel.net.red.message.network;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;
import com.daldania.network.request.RequestCovert;
import com.elrivel.net.red.message.model.NewsInfo;

import net.it.work.common.bean.StepUserInfo;

public class UserRequest extends BaseNetRequst {
    private static UserRequest instance;
    private final UserRequestService requestService;

    private UserRequest() {
        requestService = retrofit.create(UserRequestService.class);
    }

    /**
     * Synchronized so that two threads calling at once cannot each build an instance.
     */
    public static synchronized UserRequest getInstance() {
        if (instance == null) {
            instance = new UserRequest();
        }
        return instance;
    }

    /**
     * 用户信息
     */
    public void getUserInfo(Context context, OnServerResponseListener<StepUserInfo> listener) {
        doRequest(requestService.getUserInfo(), context, 0, listener);
    }

    /**
     * 消息列表，请求失败时也交给观察者，由调用方判断
     */
    public LiveData<BaseResponse<NewsInfo>> getNewsList(int offset) {
        MutableLiveData<BaseResponse<NewsInfo>> liveData = new MutableLiveData<>();
        // Called without a context, unlike getUserInfo.
        doRequest(requestService.getNewsList(offset), null, 0, new OnServerResponseListener<NewsInfo>() {
            @Override
            public void success(int what, BaseResponse<NewsInfo> response) {
                // LiveData.setValue works only on the main thread, so these callbacks must be
                // delivered there.
                liveData.setValue(response);
            }

            @Override
            public void error(int what, BaseResponse response) {
                // On failure the same LiveData gets the raw error response, so observers must
                // check it before reading its data.
                liveData.setValue(response);
            }
        });
        return liveData;
    }

    /**
     * 消息已读
     */
    public LiveData<BaseResponse> saveNewsRead(int id) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        // The id is sent as a JSON body built with fastjson, {"id": n}, rather than as a query
        // parameter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        doRequest(requestService.saveNewsRead(RequestCovert.jsonStrCovertRequestBody(jsonObject.toJSONString())), null, 0,
                new OnServerResponseListener<Object>() {
                    @Override
                    public void success(int what, BaseResponse<Object> response) {
                        liveData.setValue(response);
                    }

                    @Override
                    public void error(int what, BaseResponse response) {
                        liveData.setValue(response);
                    }
                });
        // Returned before the request finishes; the value arrives later.
        return liveData;
    }
}
