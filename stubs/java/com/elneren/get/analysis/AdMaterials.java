// Stand-in for the LuBan ad SDK (com.elneren.get): install attribution of ad downloads. The stand-in
// downloads nothing, so there is never an install to report.
package com.elneren.get.analysis;

import android.content.Context;

public class AdMaterials {

    public boolean checkInstall(Context context) {
        return false;
    }

    public String getInstallData() {
        return "";
    }
}
