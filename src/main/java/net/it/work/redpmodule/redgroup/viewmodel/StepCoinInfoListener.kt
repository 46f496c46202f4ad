/*
 * Turns a server reply for StepCoinInfo into at most one HomeStepInfo callback. On a qualified
 * success it posts the refresh-notify event and passes the value from addData(). In every other
 * case it passes the data of a freshly built HomeStepInfo and shows any server message as a toast.
 */
package net.it.work.redpmodule.redgroup.viewmodel

import com.daldania.fastcleaner.common.constants.EventConstants
import com.elneren.get.network.ResponseHelper
import com.daldania.fastcleaner.common.helper.EventBinder
import com.daldania.network.listener.OnServerResponseListener
import com.daldania.network.model.BaseResponse
import net.it.work.common.bean.HomeStepInfo
import net.it.work.common.bean.StepCoinInfo
import net.it.work.common.extension.showToast

class StepCoinInfoListener(
    val callback: ((HomeStepInfo) -> Unit)?
) : OnServerResponseListener<StepCoinInfo>() {
    override fun error(code: Int, response: BaseResponse<*>?) {
        callback?.invoke(HomeStepInfo().data)
        response?.message?.let { it.showToast() }
        response?.message
    }

    override fun success(
        code: Int,
        response: BaseResponse<StepCoinInfo>?
    ) {
        if (ResponseHelper.isQualifed(response)) {
            EventBinder.getInstance().navEvent(EventConstants.EVENT_REFRESH_NOTIFY)
            val delivered = response?.data?.addData()?.let { callback?.invoke(it) }
            // delivered is null when data is null, when addData() returns null, or when callback
            // is null. The default-value call below then covers the first two cases and does
            // nothing in the last.
            if (delivered != null) return
            callback?.invoke(HomeStepInfo().data)
        } else {
            callback?.invoke(HomeStepInfo().data)
            response?.message?.let { it.showToast() }
            response?.message
        }
    }
}
