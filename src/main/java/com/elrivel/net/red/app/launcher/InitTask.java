/*
 * Runs app start-up as task projects for the anchors library. The singleton's application, channel
 * and process flags must be stored by init before startApp, initFirstRegisterBefore or
 * initLauncherRegisterComplete build projects from the shared Task objects. In startApp's project,
 * the push and device-ID tasks report through recordCompletedTask. Once both keys are present, it
 * starts the background work: periodic task, wake-up alarm, Wi-Fi receiver, fission ad, front
 * notifications and weather. The device-ID, install-time and receiver steps do nothing outside the
 * main process.
 */
package com.elrivel.net.red.app.launcher;

import a.answer.show.R;
import a.people.answer.alarm.AlarmManagerUtils;

import android.app.Application;
import android.com.ali.AliServiceManager;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.effective.android.anchors.AnchorsManager;
import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;
import com.effective.android.anchors.task.project.Project;
import com.elneren.get.utils.AdGet;
import com.elrivel.net.red.app.App;
import com.elrivel.net.red.receiver.WiFiBroadReceiver;
import com.elrivel.net.red.manager.WeatherManager;
import com.dornemex.best.manager.FrontNotifyManager;
import com.daldania.basecommon.CommonConstants;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.helper.BaseWebNavHelper;
import com.daldania.fastcleaner.common.listener.OnActionSuccessListener;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.common.model.StartInfo;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.UniqueDeviceIDUtils;
import com.daldania.umeng.UmSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.it.work.common.utils.StepDebugUtils;

import org.jetbrains.annotations.NotNull;

public class InitTask {

    /**
     * Kept so a previous registration can be removed before registering again and in
     * unregisterWifiReceiver; null while none is registered.
     */
    private WiFiBroadReceiver wifiReceiver;
    private Application application;
    private boolean debug;
    private String channel;
    /**
     * Chooses in startApp whether TASK_UM and TASK_UNIQUE are added as anchors.
     */
    private boolean clickAgreement;
    private boolean mainProcess;

    /**
     * Set only by notifyLibsComplete when CommonUtils.isStandard() holds; nothing here resets it.
     */
    public static boolean KEY_FIST_ALL_LIB_COMPLETE = false;
    /**
     * Set once both TASK_UM and TASK_UNIQUE have been recorded by recordCompletedTask.
     */
    public static boolean KEY_FIST_ALL_LIB_COMPLETE_SC_NOT = false;

    public static final String TASK_LUBAN = "task_luban";
    /**
     * TASK_UM and TASK_UNIQUE double as anchor names and as completion keys found by substring
     * search in completedTasks.
     */
    public static final String TASK_UM = "task-um";
    public static final String TASK_UNIQUE = "task-unique";

    /**
     * Each listener is called at most once per notification, because the list is cleared
     * afterwards; one added later waits for the next notifyLibsComplete.
     */
    public List<OnLibsInitComplete> listeners = new ArrayList<>();

    //    初始化广告sdk
    private Task lubanTask = new Task(TASK_LUBAN, true) {
        @Override
        public void run(@NotNull String taskName) {
            // Reads channel when the task runs, so init must already have stored it.
            StepDef.loadDef(channel);
        }
    };

    /**
     * Concatenated completion keys, replaced with an empty builder at each startApp so an earlier
     * run's keys cannot satisfy the check.
     */
    private StringBuilder completedTasks = new StringBuilder();

    /**
     * The false flag is runOnMainThread, so this runs off the main thread, and in any process.
     */
    private Task umTask = new Task(TASK_UM, false) {
        @Override
        public void run(@NotNull String taskName) {
            UmSdk.getInstance().init(new UmSdk.OnPushAgentListener() {
                @Override
                public void bindDeviceResponse(String device_token) {
                    // A null or empty token is not stored, but completion is still recorded so the
                    // background start does not wait on a token.
                    if (!TextUtils.isEmpty(device_token)) {
                        MMKVUtil.set("um_device_token", device_token);
                    }
                    recordCompletedTask(TASK_UM);
                }
            });
        }
    };

    private Task uniqueTask = new Task(TASK_UNIQUE, true) {
        @Override
        public void run(@NotNull String taskName) {
            // Outside the main process TASK_UNIQUE is never recorded, so recordCompletedTask never
            // starts the background work there.
            if (!mainProcess) return;
            final Runnable mInitShumeiRunnable = new Runnable() {
                @Override
                public void run() {
                    AliServiceManager aliServiceManager = AliServiceManager.getInstance();
                    String smId = application.getResources().getString(R.string.sm_id);
                    String organization = aliServiceManager.getSmOrganization(application);
                    String publicKey = aliServiceManager.getSmPbKey(application);
                    String appId = aliServiceManager.getSmInfoKey(application);
                    UniqueDeviceIDUtils.init(application, smId, organization, publicKey, appId, new OnActionSuccessListener() {
                        @Override
                        public void success() {
                            // Only success records completion; if the ID never succeeds, the
                            // background work is not started from here.
                            recordCompletedTask(TASK_UNIQUE);
                        }
                    });
                }
            };
            // The task's run returns right away; the ID request happens 100 ms later on the App
            // handler, and completion is signalled only by the success callback.
            App.getInstance().mHandler.postDelayed(mInitShumeiRunnable, 100);
        }
    };

    private Task lockTask = new Task("task-lock", false) {
        @Override
        public void run(@NotNull String taskName) {
            if (!mainProcess) return;
            // 首次安装时间
            long currentTime = System.currentTimeMillis() / 1000;
            // The default 0 means unset, so only the first launch writes the value and later
            // launches keep it.
            if (MMKVUtil.get("first_install_time", 0L) == 0) {
                MMKVUtil.set("first_install_time", currentTime);
            }
        }
    };

    private Task arouterTask = new Task("task-arouter", true) {
        @Override
        public void run(@NotNull String taskName) {
            //Log路由
            if (StepDebugUtils.getInstance().isDebug()) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            // ARouter finds its route groups by scanning the dex, which a JVM host lacks, so they are added here.
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            new ARouter$$Root$$app().loadInto(groups);
            new ARouter$$Root$$arouterapi().loadInto(groups);
            // Each group is created by reflection; one that fails is logged and skipped so the
            // rest still register.
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                try {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after the groups are added, so ARouter starts with every group that loaded.
            ARouter.init(application);
        }
    };

    private InitTask() {
    }

    /**
     * Package-level accessor so UniqueDeviceTask can check the process flag.
     */
    static boolean isMainProcess(InitTask task) {
        return task.mainProcess;
    }

    /**
     * Appends the key, then checks the whole string for both names; e.g. "task-um" then
     * "task-unique" gives "task-umtask-unique", which contains both, in either order.
     */
    private void recordCompletedTask(String key) {
        completedTasks.append(key);
        String value = completedTasks.toString();
        if (value.contains(TASK_UM) && value.contains(TASK_UNIQUE)) {
            KEY_FIST_ALL_LIB_COMPLETE_SC_NOT = true;
            startBackgroundServices();
        }
    }

    /**
     * Alarm errors are logged and swallowed so the remaining background steps still run.
     */
    private void createWakeUpAlarm() {
        try {
            AlarmManagerUtils.getInstance(BaseCommonUtil.getApp()).createGetUpAlarmManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Class initialization creates INSTANCE once, on the first getInstance call.
     */
    public static class Holder {
        public static final InitTask INSTANCE = new InitTask();
    }

    public static InitTask getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Reached either from recordCompletedTask or directly from initLauncherRegisterComplete.
     */
    private void startBackgroundServices() {
        CandidatePeriodTask.getInstance().start();
        createWakeUpAlarm();
        registerWifiReceiver();
        startFissionAd();
        FrontNotifyManager.getInstance().init();
        WeatherManager.getInstance().init();
    }

    /**
     * Same device-ID request as uniqueTask, but on success it hands TASK_UNIQUE to the callback
     * instead of recording completion; a null callback is skipped.
     */
    void requestDeviceId(final OnDeviceCallBack callback) {
        AliServiceManager aliServiceManager = AliServiceManager.getInstance();
        String smId = this.application.getResources().getString(R.string.sm_id);
        String organization = aliServiceManager.getSmOrganization(this.application);
        String smPbKey = aliServiceManager.getSmPbKey(this.application);
        String appId = aliServiceManager.getSmInfoKey(this.application);
        UniqueDeviceIDUtils.init(this.application, smId, organization, smPbKey, appId, new OnActionSuccessListener() {
            @Override
            public void success() {
                if (callback != null) {
                    callback.onDeviceCallBack(TASK_UNIQUE);
                }
            }
        });
    }

    private void startFissionAd() {
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        boolean watchDog = BaseWebNavHelper.isWatchDog();
        int uid = TokenUtils.getUserID("step_app_ad");
        // All four must hold: a positive user ID, a positive outside_open, no watch-dog state and
        // not the nature config.
        if (uid > 0 && startInfo.outside_open > 0 && !watchDog && !CommonConfig.isNature()) {
            AdGet.startFission(startInfo.outside_open, uid);
        }
    }

    private void registerWifiReceiver() {
        if (!mainProcess) return;
        // Removing the old receiver first leaves one registration however often this is called.
        unregisterWifiReceiver();
        wifiReceiver = new WiFiBroadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(CommonConstants.ACTION_WIFI_NETWORK_STATE_CHANGE);
        filter.addAction(CommonConstants.ACTION_WIFI_STATE_CHANGED);
        filter.addAction(CommonConstants.ACTION_CONNECTIVITY_CHANGE);
        filter.addAction("cancel_notify");//取消通知
        application.registerReceiver(wifiReceiver, filter);
    }

    private void notifyLibsComplete() {
        try {
            // When isStandard is false, nothing is notified and the listeners stay queued.
            if (CommonUtils.isStandard()) {
                //统计集合类依赖库初始化完成
                KEY_FIST_ALL_LIB_COMPLETE = true;
                // If a listener throws, the loop stops and clear is skipped, so every listener
                // stays queued.
                for (OnLibsInitComplete item : listeners) {
                    item.onLibsComplete();
                }
                listeners.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores values; call it before any project is started, since the tasks read these
     * fields.
     */
    public void init(Application application, boolean clickAgreement, boolean debug, String channel, boolean mainProcess, String packageName) {
        this.application = application;
        this.debug = debug;
        this.channel = channel;
        this.clickAgreement = clickAgreement;
        this.mainProcess = mainProcess;
    }

    /**
     * Device tasks here report to the callback with TASK_UM or TASK_UNIQUE and never call
     * recordCompletedTask, so the background work does not start from this project.
     */
    public void initFirstRegisterBefore(final OnDeviceCallBack callback) {
        // 是否主进程
        if (!mainProcess) return;
        Project.Builder builder = new Project.Builder("device_info", new Project.TaskFactory(new TaskCreator() {
            @NotNull
            @Override
            public Task createTask(@NotNull String taskName) {
                return null;
            }
        }));
        builder.add(new Task(TASK_UM, false) {
            @Override
            public void run(@NotNull String taskName) {
                if (!mainProcess) return;
                UmSdk.getInstance().init(new UmSdk.OnPushAgentListener() {
                    @Override
                    public void bindDeviceResponse(String device_token) {
                        if (!TextUtils.isEmpty(device_token)) {
                            MMKVUtil.set("um_device_token", device_token);
                        }
                        if (callback != null) {
                            callback.onDeviceCallBack(TASK_UM);
                        }
                    }
                });
            }
        });
        // The device-ID step is a UniqueDeviceTask, which delays and forwards to requestDeviceId.
        builder.add(new UniqueDeviceTask(this, TASK_UNIQUE, true, callback));
        builder.add(lubanTask);
        builder.add(arouterTask);

        AnchorsManager.getInstance()
                .addAnchor(TASK_UM, TASK_UNIQUE)
                .start(builder.build());
    }

    // 首页注册完成后、后续任务执行
    public void initLauncherRegisterComplete() {
        try {
            Project.Builder adBuilder = new Project.Builder("ad_sdk_info", new Project.TaskFactory(new TaskCreator() {
                @NotNull
                @Override
                public Task createTask(@NotNull String taskName) {
                    return null;
                }
            }));
            adBuilder.add(lockTask);
            final AnchorsManager anchorsManager = AnchorsManager.getInstance();
            // The project starts from a posted runnable after this method returns, so the steps
            // below do not wait for lockTask.
            CommonUtils.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    anchorsManager.start(adBuilder.build());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        startBackgroundServices();
        notifyLibsComplete();
    }

    public void registerCompleteListener(OnLibsInitComplete item) {
        // Duplicates are judged by equals, so the same listener is kept once.
        if (!listeners.contains(item)) {
            listeners.add(item);
        }
    }

    public void startApp() {
        // Must be reset before the tasks run, or keys left from a previous start would trigger the
        // background work at once.
        completedTasks = new StringBuilder();
        final Project.Builder builder = new Project.Builder("app", new Project.TaskFactory(new TaskCreator() {
            @NotNull
            @Override
            public Task createTask(@NotNull String taskName) {
                return null;
            }
        }));
        builder.add(umTask);
        builder.add(uniqueTask);
        builder.add(lubanTask);
        builder.add(lockTask);
        builder.add(arouterTask);

        AnchorsManager anchorsManager = AnchorsManager.getInstance();
        // Without agreement no anchors are set; with it the push and device-ID tasks are anchors.
        if (!clickAgreement) {
            anchorsManager.start(builder.build());
        } else {
            anchorsManager
                    .addAnchor(TASK_UM, TASK_UNIQUE)
                    .start(builder.build());
        }
        // Called right after the project starts, not after its tasks finish.
        notifyLibsComplete();
    }

    public void unregisterWifiReceiver() {
        try {
            // The field is cleared only after a successful unregister; an exception is logged and
            // the reference kept.
            if (wifiReceiver != null) {
                application.unregisterReceiver(wifiReceiver);
                wifiReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnLibsInitComplete {
        void onLibsComplete();
    }

    public interface OnDeviceCallBack {
        /**
         * In the shown code the tag is TASK_UM or TASK_UNIQUE, naming the device step that
         * finished.
         */
        void onDeviceCallBack(String tag);
    }

}
