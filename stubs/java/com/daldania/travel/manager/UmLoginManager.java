// Stand-in for the app's WeChat sign-in through UMeng Share (com.daldania.travel, not served): it never
// signs in, so the app's own "not signed in" paths run.
package com.daldania.travel.manager;

public class UmLoginManager {
    private static final UmLoginManager INSTANCE = new UmLoginManager();

    public static UmLoginManager getInstance() {
        return INSTANCE;
    }

    // Whether the server reports the user's WeChat as bound: nothing here signs in, so it is not kept.
    public void setWeChatLogin(boolean weChatLogin) {
    }

    // WeChat never answers here, so there is no code to sign in with.
    public void wxLoginSuccess(String from) {
    }

    public void onResume() {
    }
}
