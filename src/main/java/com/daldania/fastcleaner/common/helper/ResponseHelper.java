/*
 * A reply counts as usable only when it is present, has code 200 and has a non-null data field.
 */
package com.daldania.fastcleaner.common.helper;

import com.daldania.network.model.BaseResponse;

public class ResponseHelper {

    public static boolean isQualifedData(BaseResponse<?> response) {
        return response != null && response.code == 200 && response.data != null;
    }
}
