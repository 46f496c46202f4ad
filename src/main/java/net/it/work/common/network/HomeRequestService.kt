/*
 * Retrofit declaration of the GET request for coin info, returned as a nullable RxJava Observable
 * of the wrapped response.
 */
package net.it.work.common.network

import com.daldania.network.model.BaseResponse
import io.reactivex.Observable
import net.it.work.common.bean.StepCoinInfo
import retrofit2.http.GET

interface HomeRequestService {

    /**
     * 金币信息
     */
    @GET("v1/gold/info")
    fun getStepCoinInfo(): Observable<BaseResponse<StepCoinInfo>>?
}
