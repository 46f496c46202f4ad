/*
 * Retrofit interface with two server calls, each returning an RxJava Observable of BaseResponse: a
 * POST of the map as body to v1/user/register, and a GET of v1/weather, where Retrofit drops a
 * null city from the query.
 */
package com.elrivel.net.red.network;

import com.daldania.network.model.BaseResponse;
import com.dornemex.best.model.WeatherInfo;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CleanRequestService {

    /**
     * 注册用户，返回 user_id
     */
    @POST("v1/user/register")
    Observable<BaseResponse<JsonObject>> postRegister(@Body Map<String, Object> map);

    /**
     * 天气
     */
    @GET("v1/weather")
    Observable<BaseResponse<WeatherInfo>> getWeatherData(@Query("city") String city);
}
