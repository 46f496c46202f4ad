package com.daldania.network.request;

import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Takes a reply whose data is raw JSON and hands it on with data in the type the wrapped
 * listener declares (e.g. GlobalInfo for an OnServerResponseListener<GlobalInfo>). The ad
 * module's key pair (n, k) is taken as the module passes it; the data arrives as plain JSON and
 * nothing is decoded with it.
 */
public class ResponseConvert extends OnServerResponseListener<JsonElement> {

    private final OnServerResponseListener listener;

    public ResponseConvert(String n, String k, OnServerResponseListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void success(int what, BaseResponse<JsonElement> response) {
        if (listener == null) {
            return;
        }
        BaseResponse<Object> converted = new BaseResponse<>();
        converted.code = response.code;
        converted.message = response.message;
        if (response.data != null && !response.data.isJsonNull()) {
            converted.data = new Gson().fromJson(response.data, dataType());
        }
        listener.success(what, converted);
    }

    @Override
    public void error(int what, BaseResponse response) {
        if (listener != null) {
            listener.error(what, response);
        }
    }

    private Type dataType() {
        Type type = listener.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
