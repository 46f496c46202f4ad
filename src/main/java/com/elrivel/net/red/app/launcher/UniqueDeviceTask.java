/*
 * A start-up task that, only in the main process, waits 100 ms on the App handler and then calls
 * InitTask.requestDeviceId. That call passes TASK_UNIQUE to the given callback once the device ID
 * succeeds; run itself returns at once.
 */
package com.elrivel.net.red.app.launcher;

import com.effective.android.anchors.task.Task;
import com.elrivel.net.red.app.App;

import org.jetbrains.annotations.NotNull;

public class UniqueDeviceTask extends Task {
    private final InitTask initTask;
    private final InitTask.OnDeviceCallBack callback;

    public UniqueDeviceTask(InitTask initTask, String name, boolean runOnMainThread, InitTask.OnDeviceCallBack callback) {
        super(name, runOnMainThread);
        this.initTask = initTask;
        this.callback = callback;
    }

    @Override
    public void run(@NotNull String name) {
        if (!InitTask.isMainProcess(initTask)) return;
        // 延迟获取设备ID，完成后回调
        App.getInstance().mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initTask.requestDeviceId(callback);
            }
        }, 100);
    }
}
