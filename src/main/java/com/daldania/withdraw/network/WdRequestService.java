/*
 * Retrofit interface that posts the rebate claim body to v1/gold/wd/rebate/receive and emits the
 * wrapped ReceiveGold reply as an RxJava Observable.
 */
package com.daldania.withdraw.network;

import com.daldania.fastcleaner.common.model.ReceiveGold;
import com.daldania.network.model.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WdRequestService {

    /**
     * 超级福利看视频后领取返利
     */
    @POST("v1/gold/wd/rebate/receive")
    Observable<BaseResponse<ReceiveGold>> postGoldWdRebateReceive(@Body RequestBody requestBody);
}
