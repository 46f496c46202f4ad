/*
 * Retrofit interface for the user info, news list and news read endpoints, each returning an
 * RxJava Observable of the server's BaseResponse wrapper. The paths are relative to the base url
 * of the retrofit instance that creates it.
 */
package com.elrivel.net.red.message.network;

import com.daldania.network.model.BaseResponse;
import com.elrivel.net.red.message.model.NewsInfo;

import net.it.work.common.bean.StepUserInfo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserRequestService {

    /**
     * 用户信息
     */
    @GET("v1/user/info")
    Observable<BaseResponse<StepUserInfo>> getUserInfo();

    /**
     * 消息列表
     */
    @GET("v1/news/list")
    Observable<BaseResponse<NewsInfo>> getNewsList(@Query("offset") int offset);

    /**
     * 消息已读，id 为 0 或 -1 时全部已读
     */
    @POST("v1/news/read")
    Observable<BaseResponse<Object>> saveNewsRead(@Body RequestBody requestBody);
}
