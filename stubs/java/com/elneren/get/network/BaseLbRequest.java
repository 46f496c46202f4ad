// Stand-in for the ad module (com.elneren.get, the LuBan ad SDK): its request base class. It
// performs the request for real through BaseNetRequst's Retrofit, against the same server.
package com.elneren.get.network;

import android.content.Context;

import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class BaseLbRequest extends BaseNetRequst {

    /**
     * Runs the request on the io scheduler and calls the listener there too.
     */
    public <T> void doRequestIo(Observable<BaseResponse<T>> observable, Context context, int what, int position,
                                OnServerResponseListener<T> listener) {
        subscribe(observable.subscribeOn(Schedulers.io()), what, listener);
    }
}
