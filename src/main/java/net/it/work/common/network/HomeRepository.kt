/*
 * Singleton that sends the coin-info request through the doRequest machinery inherited from
 * BaseNetRequst. It uses a Retrofit service built from the inherited retrofit instance.
 */
package net.it.work.common.network

import android.content.Context
import com.daldania.network.listener.OnServerResponseListener
import com.daldania.network.request.BaseNetRequst
import net.it.work.common.bean.StepCoinInfo

class HomeRepository private constructor() : BaseNetRequst() {
    /**
     * Built on first use, so the base class has set up retrofit before create runs.
     */
    private val requestService by lazy {
        retrofit.create(HomeRequestService::class.java)
    }

    /**
     * 金币信息
     */
    fun getStepCoinInfo(context: Context?, onServerResponseListener: OnServerResponseListener<StepCoinInfo>?) {
        doRequest(requestService.getStepCoinInfo(), context, 0, onServerResponseListener)
    }

    companion object {
        private val sInstance by lazy { HomeRepository() }

        fun getInstance(): HomeRepository {
            return sInstance
        }
    }
}
