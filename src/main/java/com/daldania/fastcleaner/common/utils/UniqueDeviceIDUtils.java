package com.daldania.fastcleaner.common.utils;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.daldania.fastcleaner.common.listener.OnActionSuccessListener;

/**
 * The device id is the device's ANDROID_ID. The id service's keys (smId, organization, publicKey,
 * appId) are taken as the app passes them; no id service is called.
 */
public class UniqueDeviceIDUtils {

    public static void init(Application application, String smId, String organization, String publicKey,
                            String appId, OnActionSuccessListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
