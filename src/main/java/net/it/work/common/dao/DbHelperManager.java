/*
 * Lazily creates one process-wide manager and hands out a greenDAO DaoSession on the database file
 * answer_show.db. getInstance uses double-checked locking on a volatile field, so other threads
 * see a fully built instance. getDaoSession is synchronized, so the check and the open run on one
 * thread at a time.
 */
package net.it.work.common.dao;

import android.app.Application;

import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * 打开本地数据库，全局共用一个 DaoSession
 */
public class DbHelperManager {
    private static final String DB_NAME = "answer_show.db";

    private static volatile DbHelperManager instance;
    private DaoSession daoSession;
    private Application openedFor;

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

    /**
     * 数据库跟着 Application 走：换了 Application（如每个测试一个）就重新打开
     */
    public synchronized DaoSession getDaoSession() {
        Application app = BaseCommonUtil.getApp();
        if (daoSession == null || openedFor != app) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            openedFor = app;
        }
        return daoSession;
    }
}
