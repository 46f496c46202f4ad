// Stand-in for the LuBan ad SDK (com.elneren.get): observer of the SDK's request limits and polling pond.
package com.elneren.get.listener;

import com.elneren.get.model.Parameters;

public interface OnEventAdRequestListener {
    void adCount(Parameters param, int num);

    void adNoe(Parameters param);

    void adTimeInterval(Parameters param, int num);

    void adNewInstalProtect(Parameters param, int num);

    void addPollingPond(Parameters param);

    void cleanPollingPond(int num);

    void adDefNetTimeOut(Parameters param);

    void pageShow(Parameters params);
}
