/*
 * Starts the app's entry screens and routes onward from the splash page, using intents for
 * notification clicks, relaunch and wake-up. A notification click goes to
 * FrontNotifyBroadcastReceiver with the source in the action. startLauncher either opens the
 * package's own launch entry or opens AdSplash02Activity carrying a LauncherInfo whose source
 * records where the start came from. jumpWitheLaucherInfo reads a LauncherInfo's jumpValue,
 * jumpType and source to pick a MainActivity tab, a web page, another package or the home screen.
 * The public static limits and switches are not read by any method shown here.
 */
package a.people.answer.helper;

import a.people.answer.activity.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.constants.Constants;
import com.elneren.get.download.optimize.WaFissionLeader;
import com.elrivel.net.red.activity.AdSplash02Activity;
import com.dornemex.best.model.LauncherInfo;
import com.dornemex.best.notify.FrontNotifyBroadcastReceiver;
import com.daldania.basecommon.route.CommonRouter;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.common.tracking.UnionTracking;

import java.util.HashMap;
import java.util.Map;

public class IntentHelper {
    public static long limit_garbage_size;
    public static int limit_virus_day, limit_warn_cooling, limit_warn_ram, poll_time;
    public static boolean isSetPop = false, isSetNoti = false, isResultBack = false;
    public static boolean isWall = false;
    public static int showSwitch = 1;

    public static Intent getLaucherIntentNotifyInfo(Context context, int source) {
        Intent intent = new Intent(context, FrontNotifyBroadcastReceiver.class);
        // The source is part of the action rather than an extra, so intents for different sources
        // do not compare equal under Intent.filterEquals; source 5 gives the action
        // "CLICKNOTIFICATION_5".
        intent.setAction("CLICKNOTIFICATION_" + source);
        return intent;
    }

    /**
     * 3003 启动应用原始入口，其余进入开屏页
     *
     * @param context
     */
    public static void startLauncher(Context context, int startPage) {
        if (startPage == 3003) {
            startOriginalLauncher(context);
        } else {
            Intent intent = new Intent(context, AdSplash02Activity.class);
            LauncherInfo bean = new LauncherInfo();
            bean.source = startPage;
            Bundle bundle = new Bundle();
            // The source travels as a serializable LauncherInfo in the bundle under
            // Constants.KEY_BEAN.
            bundle.putSerializable(Constants.KEY_BEAN, bean);
            intent.putExtras(bundle);
            // NEW_TASK lets a non-Activity context start the splash, and together with CLEAR_TASK
            // it removes any existing task so the splash becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public static void startOriginalLauncher(Context context) {
        // Asks the package manager for this app's own launcher intent, which reopens the normal
        // entry activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Routes the user after the splash page. A jumpValue of "fg" opens a MainActivity tab chosen
     * by source, jumpType 2 opens jumpValue as a web page, and anything else is routed by source
     * alone; no launch info is routed as a default one. The runnable runs after navigation on every
     * path except sources 4003 and 3001. It is skipped whenever an exception reaches the outer catch.
     */
    public static void jumpWitheLaucherInfo(Context context, LauncherInfo launchInfo, Runnable runnable) {
        try {
            if (launchInfo == null) launchInfo = new LauncherInfo();
            // TextUtils.equals also accepts a null jumpValue, which simply fails the match and
            // falls through to the jumpType check.
            if (null != launchInfo && TextUtils.equals(launchInfo.jumpValue, AdPosition.FG)) {
                String message = "跳转到，source:" + launchInfo.source;
                // A source not listed here opens no tab, but the runnable below still runs.
                switch (launchInfo.source) {
                    case 6:
                        MainActivity.start(context, AdPosition.FG_RED_GROUP);

                        break;
                    case 2:
                        MainActivity.start(context, AdPosition.FG_SIGN);

                        break;
                    case 4:
                        // This case starts from the application object rather than the given
                        // context.
                        MainActivity.start(BaseCommonUtil.getApp(), AdPosition.FG_LUCKY);

                        break;
                    case 1:
                        MainActivity.start(context, AdPosition.FG_NEWCOMER);

                        break;
                    case 11:
                        MainActivity.start(context, AdPosition.FG_IDIOM);
                        break;
                    case 10:
                        MainActivity.start(context, AdPosition.FG_CSJ_VIDEO);
                        break;
                    case 9:
                        MainActivity.start(context, AdPosition.FG_AQG2);
                        break;
                }
                runnable.run();
            } else if (launchInfo.jumpType == 2) {
                WebNavHelper.navWeb(1100, launchInfo.jumpValue);
                runnable.run();
            } else {
                // Registration tracking is sent only while the stored "tracking_register" flag is
                // false and a user ID above zero exists.
                if (!MMKVUtil.get("tracking_register", Boolean.FALSE).booleanValue()
                        && TokenUtils.getUserID("step_app_ad") > 0) {
                    UnionTracking.register();
                }
                switch (launchInfo.source) {
                    case 2000:
                        runnable.run();
                        break;
                    case 4003:
                        MainActivity.start(BaseCommonUtil.getApp(), AdPosition.FG_LUCKY);
                        break;
                    case 3000:
                        try {
                            // Here jumpValue holds a package name. The inner catch keeps a failed
                            // launch from skipping the runnable below.
                            Intent it = context.getPackageManager().getLaunchIntentForPackage(launchInfo.jumpValue);
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(it);
                            if (!TextUtils.isEmpty(launchInfo.jumpValue)) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("package_name", launchInfo.jumpValue);
                                // The event name depends on whether the package is in the fission
                                // APK list, and only that case also sends extension event 10102.
                                if (WaFissionLeader.getInstance().queryFissionApkList().contains(launchInfo.jumpValue)) {
                                    CommonTracking.onUmEventObject(context, "FissionAPKStartSuccess", map);
                                    UnionTracking.extEvent(10102);
                                } else {
                                    CommonTracking.onUmEventObject(context, "APKStartSuccess", map);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        runnable.run();
                        break;
                    case 3001:
                        MainActivity.start(context, AdPosition.FG_NOTIFICATION_WALLET);
                        break;
                    default://直接启动主页

                        // Clears the first-start flag before opening the home screen.
                        SharedPrefsUtil.putBoolean(context, Constants.KEY_IS_FIRST_START_APP, false);
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                        runnable.run();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 唤醒 启动开屏页
     *
     * @param context
     * @param launchInfo
     */
    public static void startRouseLaucher(Context context, LauncherInfo launchInfo) {
        // A null context falls back to the application object, which the NEW_TASK flag below
        // allows to start an activity.
        if (context == null)
            context = BaseCommonUtil.getApp();

        Intent intent = new Intent(context, AdSplash02Activity.class);
        // Unlike startLauncher, the jump value is passed as a plain string extra, not as a
        // LauncherInfo bundle.
        intent.putExtra("jump_value", launchInfo.jumpValue);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonRouter.evocative(context, intent, true);
    }
}
