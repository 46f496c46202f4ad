package com.dornemex.best.utils;

import android.os.Environment;
import android.os.StatFs;

public class SDCardUtils {

    /**
     * Share of external storage still free, in percent (0 when it cannot be read).
     */
    public static int getSDAvailablePercent() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long total = stat.getTotalBytes();
            if (total <= 0) {
                return 0;
            }
            return (int) (stat.getAvailableBytes() * 100 / total);
        } catch (Exception e) {
            return 0;
        }
    }
}
