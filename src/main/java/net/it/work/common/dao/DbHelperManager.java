package net.it.work.common.dao;

import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * 打开本地数据库，全局共用一个 DaoSession
 */
public class DbHelperManager {
    private static final String DB_NAME = "answer_show.db";

    private static volatile DbHelperManager instance;
    private DaoSession daoSession;

    private DbHelperManager() {
    }

    public static DbHelperManager getInstance() {
        if (instance == null) {
            synchronized (DbHelperManager.class) {
                if (instance == null) {
                    instance = new DbHelperManager();
                }
            }
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseCommonUtil.getApp(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
