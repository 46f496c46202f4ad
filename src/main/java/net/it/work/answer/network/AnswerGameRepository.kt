/*
 * Wraps the answer-game endpoints of AnswerGameRequestService in one shared repository reached
 * through getInstance(). Each public method turns its nullable arguments into request data, either
 * a query map or a JSON body. It then takes the matching Observable from the service and hands it,
 * with the context, a fixed 0 and the caller's listener, to the inherited doRequest. Results come
 * back only through that listener.
 */
package net.it.work.answer.network

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.daldania.network.listener.OnServerResponseListener
import com.daldania.network.request.BaseNetRequst

import java.util.HashMap

import net.it.work.answer.bean.AnswerSubmitInfo
import net.it.work.common.bean.AnswerGameIndex
import net.it.work.common.bean.AnswerGameInfo

import okhttp3.MediaType
import okhttp3.RequestBody

class AnswerGameRepository private constructor() : BaseNetRequst() {
    //声明所有用到的请求服务
    private val requestService by lazy {
        /**
         * 通过retrofit的create构建请求service
         */
        retrofit.create(AnswerGameRequestService::class.java)
    }

    /**
     * 答题首页数据
     *
     */
    @Synchronized
    fun getAnswerGameListInfo(context: Context?, onServerResponseListener: OnServerResponseListener<AnswerGameIndex>?) {
        // Any exception from building or starting the request is printed and swallowed, here and
        // in the two methods below, so callers never see it.
        try {
            doRequest(
                requestService.getAnswerGameListInfo(),
                context,
                0,
                onServerResponseListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 答题题目列表数据
     *
     */
    @Synchronized
    fun getAnswerGameQuestionListInfo(context: Context?, offset: Int? =0,onServerResponseListener: OnServerResponseListener<AnswerGameInfo>?) {
        try {
            val requestMap = HashMap<String,Any>()
            // A missing argument and an explicit null both send offset=0, giving the query
            // ?offset=0.
            requestMap["offset"] = offset ?: 0
            doRequest(
                requestService.getAnswerGameQuestionListInfo(requestMap),
                context,
                0,
                onServerResponseListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * 提交答案
     *
     */
    @Synchronized
    fun toSubmitAnswer(context: Context?,
                       questionId: Int?,
                       answer: String?,
                       onServerResponseListener: OnServerResponseListener<AnswerSubmitInfo>?) {
        try {
            val jsonObject = JSONObject()
            // A null questionId becomes 0 and a null answer becomes an empty string, so both keys
            // are always sent.
            jsonObject.put("question_id",questionId ?: 0)
            jsonObject.put("answer",answer ?: "")
            // The Kotlin literal here is a backslash followed by n, so this strips escaped newline
            // sequences from the JSON text, not real line breaks.
            val toJSONString = jsonObject.toString().replace("\\n","")
            var requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),toJSONString)
            doRequest(
                requestService.toSubmitAnswer(requestBody),
                context,
                0,
                onServerResponseListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 获取实例
         */
        fun getInstance(): AnswerGameRepository {
            return SingletonHolder.repository
        }
    }

    /**
     * The JVM initializes this holder only on the first call of getInstance(), so exactly one
     * repository is created.
     */
    private object SingletonHolder {

        val repository: AnswerGameRepository = AnswerGameRepository()
    }
}
