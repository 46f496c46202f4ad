/*
 * Declares the Retrofit endpoints of the answer game, each returning an RxJava Observable of a
 * BaseResponse around a result bean. GET calls take no arguments or a query map. POST calls send a
 * prebuilt RequestBody as the raw body, such as the JSON from AnswerGameRepository.toSubmitAnswer.
 */
package net.it.work.answer.network

import com.daldania.network.model.BaseResponse

import io.reactivex.Observable

import net.it.work.answer.bean.AnswerSubmitInfo
import net.it.work.common.bean.AnswerGameIndex
import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.bean.SignSuccessInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AnswerGameRequestService {

    /**
     * 读取答题模块
     */
    @GET("v1/question/index")
    fun getAnswerGameListInfo(): Observable<BaseResponse<AnswerGameIndex>>?

    /**
     * 读取答题列表
     */
    @GET("question/list")
    fun getAnswerGameQuestionListInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<AnswerGameInfo>>?

    /**
     * 提交答案
     */
    @POST("v1/question/answer")
    fun toSubmitAnswer(
        @Body requestBody: RequestBody?
    ): Observable<BaseResponse<AnswerSubmitInfo>>?

    /**
     * 答题发放金币
     */
    @POST("question/gold/receive")
    fun postAnswerGameGetCoin(
        @Body requestBody: RequestBody?
        ): Observable<BaseResponse<SignSuccessInfo>>?

    /**
     * 领取金币
     */
    @POST("v1/gold/guide/receive")
    fun postGoldGuideReceive(
        @Body requestBody: RequestBody?
    ): Observable<BaseResponse<SignSuccessInfo>>?
}
