/*
 * Builds one Retrofit client per instance and funnels RxJava request observables into an
 * OnServerResponseListener. The constructor picks the base address and registers Gson conversion
 * and RxJava2 call adaptation, so service methods can return Observable. doRequest moves the work
 * to the io scheduler and delivers results on the main thread. It then hands off to subscribe,
 * which routes each emitted reply to success and an error to error.
 */
package com.daldania.network.request;

import android.content.Context;

import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseNetRequst {

    protected Retrofit retrofit;

    public BaseNetRequst() {
        // The system property "answer.server" (e.g. "http://127.0.0.1:8080/") points the app at
        // another server.
        String server = System.getProperty("answer.server");
        // An unset or empty property falls back to Constants.URL; Retrofit rejects a base URL that
        // does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(server == null || server.isEmpty() ? Constants.URL : server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Runs the request on the io scheduler and calls the listener on the main thread.
     */
    public <T> void doRequest(Observable<BaseResponse<T>> observable, Context context, int what, OnServerResponseListener<T> listener) {
        // Without observeOn, listener callbacks would run on an io thread and could not touch
        // views.
        subscribe(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), what, listener);
    }

    protected <T> void subscribe(Observable<BaseResponse<T>> observable, int what, OnServerResponseListener<T> listener) {
        observable.subscribe(response -> {
            if (listener != null) {
                // Each reply goes to success whatever its code, so checking code is up to the
                // listener.
                listener.success(what, response);
            }
        }, throwable -> {
            if (listener != null) {
                BaseResponse<T> response = new BaseResponse<>();
                // The error becomes a BaseResponse with code -1 and the throwable's message, which
                // may be null; with a null listener both outcomes are dropped.
                response.code = -1;
                response.message = throwable.getMessage();
                listener.error(what, response);
            }
        });
    }
}
