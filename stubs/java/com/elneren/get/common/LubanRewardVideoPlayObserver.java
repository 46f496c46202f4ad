// Stand-in for the LuBan ad SDK (com.elneren.get): holds the web page's reward-video listener. The stand-in
// plays no video for a page, so the listener is kept and never called.
package com.elneren.get.common;

public class LubanRewardVideoPlayObserver {
    private static final LubanRewardVideoPlayObserver INSTANCE = new LubanRewardVideoPlayObserver();
    private AzxOnRewardVideoPlayListerner listener;

    public static LubanRewardVideoPlayObserver getInstance() {
        return INSTANCE;
    }

    public void setOnRewardVideoPlayListerner(AzxOnRewardVideoPlayListerner listener) {
        this.listener = listener;
    }

    public void onDestroy() {
        listener = null;
    }
}
