/*
 * Singleton that reports whether the installed app is debuggable, by testing FLAG_DEBUGGABLE in
 * its ApplicationInfo.
 */
package net.it.work.common.utils;

import android.content.pm.ApplicationInfo;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class StepDebugUtils {
    private static final StepDebugUtils instance = new StepDebugUtils();

    public static StepDebugUtils getInstance() {
        return instance;
    }

    //可调试的安装包才打开调试日志
    public boolean isDebug() {
        try {
            return (BaseCommonUtil.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // Any exception is treated as not debuggable.
            return false;
        }
    }
}
