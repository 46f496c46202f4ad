package com.daldania.network.listener;

import com.daldania.network.model.BaseResponse;

/**
 * success gets every reply the server sent, whatever its code; error gets a failed request, with
 * code -1 and the failure's message.
 */
public abstract class OnServerResponseListener<T> {

    public abstract void success(int what, BaseResponse<T> response);

    public abstract void error(int what, BaseResponse response);
}
