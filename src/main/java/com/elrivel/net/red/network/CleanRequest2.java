/*
 * Holds one shared instance whose service is built from the inherited retrofit; the weather call
 * passes that Observable, the caller's Context, a 0 and the listener to BaseNetRequst.doRequest,
 * which delivers the WeatherInfo.
 */
package com.elrivel.net.red.network;

import android.content.Context;

import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.request.BaseNetRequst;
import com.dornemex.best.model.WeatherInfo;

public class CleanRequest2 extends BaseNetRequst {

    private static final CleanRequest2 INSTANCE = new CleanRequest2();

    /**
     * Runs while INSTANCE is being constructed, so retrofit must already be set once
     * BaseNetRequst's constructor returns.
     */
    private final CleanRequestService service = retrofit.create(CleanRequestService.class);

    public static CleanRequest2 getInstance() {
        return INSTANCE;
    }

    /**
     * 天气信息；city 为 null 时由服务端按请求定位
     */
    public void getWeatherData(Context context, String city, OnServerResponseListener<WeatherInfo> listener) {
        doRequest(service.getWeatherData(city), context, 0, listener);
    }
}
