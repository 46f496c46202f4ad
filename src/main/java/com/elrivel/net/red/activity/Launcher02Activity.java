/*
 * Entry screen that gates the app on the user agreement. If CommonUtils.canDoSomething() is true
 * it goes straight to toSplash; otherwise UsePremiseManager shows the agreement dialog, and each
 * button click comes back into onPremiseClick. Agreeing stores the flag, initialises InitTask and
 * moves on. A first refusal opens a retention dialog, and a second refusal finishes the screen.
 * toSplash refreshes the start and global configs and replaces this activity with
 * AdSplash02Activity.
 */
package com.elrivel.net.red.activity;

import a.answer.show.R;
import a.people.answer.manager.UsePremiseManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.manager.GlobalInfoManager;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.BuildConfig;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.databinding.ActivityLauncherBinding;
import com.daldania.lock.utils.SystemHelper;
import com.elrivel.net.red.app.launcher.InitTask;

import java.util.HashSet;
import java.util.Set;

/**
 * 启动页：首次启动先征得用户同意，之后进入开屏
 */
public class Launcher02Activity extends DataBindingActivity<ActivityLauncherBinding> {

    private final UsePremiseManager usePremiseManager = new UsePremiseManager();
    /**
     * Decides what a non-agree click does: the first one opens the retention dialog, and any later
     * one finishes.
     */
    private boolean retentionShown;

    @Override
    public int initContentViewRes() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CommonUtils.canDoSomething()) {
            toSplash();
        } else {
            usePremiseManager.showUsePremise(this, this::onPremiseClick);
        }
    }

    private void onPremiseClick(View view) {
        int id = view.getId();
        // Either agree button, on the first dialog or on the retention one, leads to agree.
        if (id == R.id.tv_sure_agreement || id == R.id.tv_agree) {
            agree();
        } else if (retentionShown) {
            usePremiseManager.dismissUsePremise();
            finish();
        } else {
            retentionShown = true;
            usePremiseManager.showRetentionDailog(this, this::onPremiseClick);
        }
    }

    private void agree() {
        MMKVUtil.set(Constants.KEY_IS_AGREE_AGREEMENT, true);
        usePremiseManager.dismissUsePremise();
        final InitTask initTask = InitTask.getInstance();
        // App.onCreate makes the same call with false as the second argument; here it runs again
        // with true once the user has agreed.
        initTask.init(getApplication(), true, BuildConfig.DEBUG, String.valueOf(CommonUtils.getChannel()),
                SystemHelper.isMainProcess(), getPackageName());
        final Set<String> done = new HashSet<>();
        // The callback may arrive from more than one thread, so the set is guarded by its own
        // lock. add returns false for a repeated tag, so the tags a, a, b give sizes 1, 1 and 2,
        // and initLauncherRegisterComplete runs once, on b.
        initTask.initFirstRegisterBefore(tag -> {
            synchronized (done) {
                // 推送和设备ID都就绪后执行后续任务
                if (done.add(tag) && done.size() == 2) {
                    initTask.initLauncherRegisterComplete();
                }
            }
        });
        // The splash starts at once, without waiting for both tags to arrive.
        toSplash();
    }

    private void toSplash() {
        // 开屏前拉取启动配置与答题广告配置
        StartInfoManager.getInstance().refresh(this);
        GlobalInfoManager.getInstance().refresh();
        startActivity(new Intent(this, AdSplash02Activity.class));
        // Finishing takes the launcher off the back stack, so Back from the splash does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here as well, so the dialog does not outlive the activity if it is destroyed
        // while the dialog is showing.
        usePremiseManager.dismissUsePremise();
        super.onDestroy();
    }
}
