package com.daldania.fastcleaner.common.manager;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.model.StartInfo;
import com.google.gson.Gson;

/**
 * The start config stored as JSON under Constants.KEY_START_INFO; all switches off when none.
 */
public class StartInfoManager {

    private static final StartInfoManager INSTANCE = new StartInfoManager();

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
        return startInfo == null ? new StartInfo() : startInfo;
    }

    public void registerRemoteStartInfoLoadListener(OnRemoteStarInfoLoaded listener) {
        onRemoteStarInfoLoaded = listener;
    }

    public interface OnRemoteStarInfoLoaded {
        void onRemoteLoaded();
    }
}
