/*
 * Keeps one shared cache of weather data and its icon bitmap, reached through getInstance().
 * init() fetches the data through CleanRequest2 when none is held. On a qualifying response it
 * stores the data and loads the icon; when data is already held, init() only reloads the icon.
 * Glide loads the icon into the bitmap field, and each finished load, whether it succeeded or
 * failed, calls FrontNotifyManager showMain(). All of this work runs only in the main process and
 * only when CommonUtils.canDoSomething() allows it.
 */
package com.elrivel.net.red.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elneren.get.network.ResponseHelper;
import com.elrivel.net.red.network.CleanRequest2;
import com.dornemex.best.manager.FrontNotifyManager;
import com.dornemex.best.model.WeatherInfo;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.lock.utils.SystemHelper;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

public class WeatherManager {
    private Context            context     = BaseCommonUtil.getApp();
    private Bitmap             bitmap;
    private WeatherInfo        weatherInfo;

    /**
     * Holder idiom: the JVM creates instance when this class is first touched, which getInstance()
     * does, and class initialisation guarantees that creation happens once.
     */
    public static class WeatherManagerHolder {
        public static WeatherManager instance = new WeatherManager();

        private WeatherManagerHolder() {}
    }

    public static WeatherManager getInstance(){
        return WeatherManagerHolder.instance;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Triggers init() on a miss but returns whatever the field holds when init() returns, so it is
     * still null when init() exits early (not the main process, or canDoSomething false); only the
     * success callback fills it.
     */
    public WeatherInfo getWeatherInfo() {
        if (weatherInfo == null) {
            init();
        }
        return weatherInfo;
    }

    public void init() {
        if (!SystemHelper.isMainProcess()) return;
        // With data already cached, the network is skipped and only the icon is fetched again,
        // overwriting the bitmap when Glide delivers.
        if (weatherInfo != null) {
            loadWeatherIcon();
        } else {
            if(!CommonUtils.canDoSomething())return;
            loadWeatherData(context, new OnServerResponseListener<WeatherInfo>() {
                @Override
                public void success(int type, BaseResponse<WeatherInfo> response) {
                    if (ResponseHelper.isQualifedData(response)) {
                        // Data is stored before the icon load because loadWeatherIcon() reads
                        // weatherInfo.icon.
                        WeatherManager.getInstance().setWeatherInfo(response.getData());
                      requestIconLoad(WeatherManager.this);
                    }
                }

                // An error leaves weatherInfo null, so the next getWeatherInfo() or init() call
                // sends the request again.
                @Override
                public void error(int type, BaseResponse baseResponse) {

                }
            });
        }
    }

    public void loadWeatherData(Context context, OnServerResponseListener listener) {
        CleanRequest2.getInstance().getWeatherData(this.context, null, listener);
    }

    public void setWeatherInfo(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    /**
     * 请求Icon加载
     */
    public static void requestIconLoad(WeatherManager instance) {
        instance.loadWeatherIcon();
    }
    private void loadWeatherIcon() {
        if(!CommonUtils.canDoSomething())return;
        // The catch covers exceptions while the request is being built, e.g. a
        // NullPointerException from weatherInfo.icon if the field is null; failures reported later
        // arrive in onLoadFailed instead.
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(weatherInfo.icon)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setBitmap(WeatherManager.this,resource);
                            FrontNotifyManager.getInstance().showMain();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed icon load leaves the previous bitmap in place and, like a
                            // loaded one, calls showMain().
                            FrontNotifyManager.getInstance().showMain();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored bitmap so a caller can assign and use it in one expression.
     */
    public static Bitmap setBitmap(WeatherManager instance, Bitmap resource) {
        instance.bitmap = resource;
        return instance.bitmap;
    }
}
