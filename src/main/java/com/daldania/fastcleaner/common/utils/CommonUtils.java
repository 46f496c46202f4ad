/*
 * Small static helpers: flags read from MMKV, the network state, the manifest channel and the
 * app's foreground state, plus formatting to two decimals. Each getter reads its source again on
 * every call.
 */
package com.daldania.fastcleaner.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.constants.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonUtils {

    public static final String KEY_WE_CHAT_LOGIN = "key_we_chat_login";
    public static final String KEY_IS_LOGOUT = "key_is_logout";

    /**
     * Created when the class loads and bound to the main looper, so anything posted to it runs on
     * the UI thread.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * True once the user has agreed to the user agreement and privacy policy.
     */
    public static boolean canDoSomething() {
        return MMKVUtil.get(Constants.KEY_IS_AGREE_AGREEMENT, false);
    }

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as not
        // connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A standard (not natural) user, the one ads and their safeguards are for.
     */
    public static boolean isStandard() {
        return !CommonConfig.isNature();
    }

    public static boolean isNature() {
        return CommonConfig.isNature();
    }

    /**
     * The channel number in the manifest's meta-data "CHANNEL"; 0 when none.
     */
    public static int getChannel() {
        try {
            Application app = BaseCommonUtil.getApp();
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.getInt gives 0 when CHANNEL is absent or is not stored as an integer; any
            // exception during the lookup also gives 0.
            return meta == null ? 0 : meta.getInt("CHANNEL");
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isLogin() {
        // Both login flags default to false when they have never been written.
        return MMKVUtil.get(KEY_WE_CHAT_LOGIN, false);
    }

    public static boolean isLogout() {
        return MMKVUtil.get(KEY_IS_LOGOUT, false);
    }

    public static boolean isBackground() {
        return BaseCommonUtil.mActivityLifecycleCallbacks.isBackground();
    }

    /**
     * At most two decimals, cut (not rounded) and without trailing zeros: 1.239 gives "1.23", 300
     * gives "300".
     */
    public static String formatDoubleDown(double value) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 0.1 stays "0.1".
        // DOWN cuts toward zero, so -1.239 gives "-1.23".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public static double formatDoubleDownNum(double value) {
        // Same cut, kept as a double: 2.5699 gives 2.56. The result is still a binary double, not
        // an exact decimal.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).doubleValue();
    }
}
