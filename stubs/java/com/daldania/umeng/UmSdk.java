// Stand-in for the UMeng push wrapper (com.daldania.umeng.UmSdk over the UMeng push SDK): there is no
// push service here, so init answers at once with no device token.
package com.daldania.umeng;

public class UmSdk {

    private static final UmSdk INSTANCE = new UmSdk();

    public static UmSdk getInstance() {
        return INSTANCE;
    }

    public void init(OnPushAgentListener listener) {
        listener.bindDeviceResponse(null);
    }

    public interface OnPushAgentListener {
        void bindDeviceResponse(String device_token);
    }
}
