/*
 * Keeps the app's start configuration as a JSON string in MMKV. refresh requests it from the
 * server and, on a qualified response, overwrites the stored copy and then notifies one registered
 * listener. getStartInfo parses the stored copy again on each call. The two share no in-memory
 * copy, so a read made after a successful store gets the new values.
 */
package com.daldania.fastcleaner.common.manager;

import android.content.Context;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.helper.ResponseHelper;
import com.daldania.fastcleaner.common.http.SysRequest;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.model.StartInfo;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.google.gson.Gson;

/**
 * The start config stored as JSON under Constants.KEY_START_INFO; all switches off when none.
 */
public class StartInfoManager {

    private static final StartInfoManager INSTANCE = new StartInfoManager();

    /**
     * Single listener slot; registering again replaces the previous listener, and registering null
     * turns notification off.
     */
    private OnRemoteStarInfoLoaded onRemoteStarInfoLoaded;

    public static StartInfoManager getInstance() {
        return INSTANCE;
    }

    public StartInfo getStartInfo() {
        StartInfo startInfo = null;
        try {
            startInfo = new Gson().fromJson(MMKVUtil.get(Constants.KEY_START_INFO, ""), StartInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse exception and a null result both give a fresh StartInfo, whose int switches are
        // 0 and whose strings are null.
        return startInfo == null ? new StartInfo() : startInfo;
    }

    /**
     * Loads the remote start config (the ad config endpoint, position 1), stores it and tells the listener.
     */
    public void refresh(Context context) {
        SysRequest.getInstance().getMc(context, 0, 1, new OnServerResponseListener<StartInfo>() {
            @Override
            public void success(int what, BaseResponse<StartInfo> response) {
                if (!ResponseHelper.isQualifedData(response)) {
                    return;
                }
                // The data is stored before the listener is called; unqualified responses and
                // errors leave the stored copy unchanged.
                MMKVUtil.set(Constants.KEY_START_INFO, new Gson().toJson(response.getData()));
                if (onRemoteStarInfoLoaded != null) {
                    onRemoteStarInfoLoaded.onRemoteLoaded();
                }
            }

            @Override
            public void error(int what, BaseResponse response) {
            }
        });
    }

    public void registerRemoteStartInfoLoadListener(OnRemoteStarInfoLoaded listener) {
        onRemoteStarInfoLoaded = listener;
    }

    public interface OnRemoteStarInfoLoaded {
        void onRemoteLoaded();
    }
}
