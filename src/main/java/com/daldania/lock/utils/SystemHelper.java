/*
 * Provides two static process checks: whether this process is the app's main one, and whether the
 * app's process is in the foreground.
 */
package com.daldania.lock.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public class SystemHelper {

    public static boolean isMainProcess() {
        Application app = BaseCommonUtil.getApp();
        // Main means the process name equals the package name; a null app gives false.
        return app != null && app.getPackageName().equals(Application.getProcessName());
    }

    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                // Only the first process named after the package counts; any other importance,
                // such as IMPORTANCE_VISIBLE, gives false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
