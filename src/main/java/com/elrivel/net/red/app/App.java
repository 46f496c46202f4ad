/*
 * Application class that keeps itself as a static instance and starts shared services when the
 * process starts. The observer and InitTask are set up on every launch. InitTask.startApp runs
 * only when CommonUtils.canDoSomething() allows it; otherwise Launcher02Activity initialises
 * InitTask again after the user agrees.
 */
package com.elrivel.net.red.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.BuildConfig;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.lock.utils.SystemHelper;
import com.elrivel.net.red.app.launcher.InitTask;
import com.elrivel.net.red.app.launcher.PersonaliseObserver;

public class App extends Application {

    private static App instance;

    /**
     * The handler is bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        BaseCommonUtil.setApp(this);
        PersonaliseObserver.getInstance().init(this, BuildConfig.DEBUG);
        // The second argument is false here; Launcher02Activity passes true after consent.
        InitTask.getInstance().init(this, false, BuildConfig.DEBUG, String.valueOf(CommonUtils.getChannel()),
                SystemHelper.isMainProcess(), getPackageName());
        // 已同意协议：直接初始化各依赖库；首次启动在启动页同意后初始化
        if (CommonUtils.canDoSomething()) {
            InitTask.getInstance().startApp();
        }
    }
}
