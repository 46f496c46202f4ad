// Stand-in for the ad module (com.elneren.get, the LuBan ad SDK): its reply checks.
package com.elneren.get.network;

import android.text.TextUtils;

import com.daldania.basecommon.utils.CommonToast;
import com.daldania.network.model.BaseResponse;

public class ResponseHelper {

    public static boolean isQualifed(BaseResponse<?> response) {
        return response != null && response.code == 200;
    }

    public static boolean isQualifedData(BaseResponse<?> response) {
        return com.daldania.fastcleaner.common.helper.ResponseHelper.isQualifedData(response);
    }

    /**
     * Shows the server's message for a failed call.
     */
    public static void doErrorCode(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            CommonToast.showToast(msg);
        }
    }
}
