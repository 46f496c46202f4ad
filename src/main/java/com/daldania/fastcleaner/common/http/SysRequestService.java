package com.daldania.fastcleaner.common.http;

import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.network.model.BaseResponse;
import com.google.gson.JsonElement;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SysRequestService {

    /**
     * Config for a position, e.g. {"position":4} for the global config.
     */
    @POST(Constants.M_CON)
    Observable<BaseResponse<JsonElement>> getMc(@Body Map<String, Object> map);
}
