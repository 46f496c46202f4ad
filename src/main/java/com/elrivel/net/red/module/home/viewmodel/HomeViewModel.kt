/*
 * ViewModel that fetches the coin summary and the user info and passes the results to an optional
 * callback. mBlockHomeInfo is updated on every success callback, with the HomeStepInfo fallback
 * when the data fails ResponseHelper's check. The error path only calls the block. The user info
 * result is either the parsed StepUserInfo after addData or null.
 */
package com.elrivel.net.red.module.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.daldania.network.listener.OnServerResponseListener
import com.daldania.network.model.BaseResponse
import com.elneren.get.network.ResponseHelper
import com.elrivel.net.red.message.network.UserRequest
import net.it.work.common.bean.HomeStepInfo
import net.it.work.common.bean.StepCoinInfo
import net.it.work.common.bean.StepUserInfo
import net.it.work.common.network.HomeRepository
import net.it.work.common.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {

    //金币
    val mBlockHomeInfo = MutableLiveData<HomeStepInfo>()

    /**
     * 金币信息，失败时给本地保存的
     */
    fun getStepCoinInfo(context: Context?, block: ((HomeStepInfo?) -> Unit)? = null) {
        HomeRepository.getInstance()
            .getStepCoinInfo(context, object : OnServerResponseListener<StepCoinInfo>() {
                override fun success(code: Int, response: BaseResponse<StepCoinInfo>?) {
                    // A response that fails the check is handled like an error and gets the
                    // fallback from HomeStepInfo().data.
                    val homeStepInfo = if (ResponseHelper.isQualifedData(response)) response!!.data.addData() else HomeStepInfo().data
                    mBlockHomeInfo.value = homeStepInfo
                    block?.invoke(homeStepInfo)
                }

                override fun error(code: Int, response: BaseResponse<*>?) {
                    // mBlockHomeInfo keeps its previous value here.
                    block?.invoke(HomeStepInfo().data)
                }
            })
    }

    /**
     * 用户信息，保存后交给 block；失败时为 null
     */
    fun getUserInfo(context: Context?, block: ((StepUserInfo?) -> Unit)? = null) {
        UserRequest.getInstance().getUserInfo(context, object : OnServerResponseListener<StepUserInfo>() {
            override fun success(code: Int, response: BaseResponse<StepUserInfo>?) {
                if (ResponseHelper.isQualifedData(response)) {
                    val stepUserInfo = response!!.data
                    // The return value of addData is not used; the same object is passed to block.
                    stepUserInfo.addData()
                    block?.invoke(stepUserInfo)
                } else {
                    // A response that fails the check gives null, the same as the error path.
                    block?.invoke(null)
                }
            }

            override fun error(code: Int, response: BaseResponse<*>?) {
                block?.invoke(null)
            }
        })
    }
}
