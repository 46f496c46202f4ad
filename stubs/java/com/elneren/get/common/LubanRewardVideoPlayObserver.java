// Stand-in for the LuBan ad SDK (com.elneren.get): the web page's reward-video observer. The stand-in plays
// no video for a page, so it keeps no listener.
package com.elneren.get.common;

public class LubanRewardVideoPlayObserver {
    private static final LubanRewardVideoPlayObserver INSTANCE = new LubanRewardVideoPlayObserver();

    public static LubanRewardVideoPlayObserver getInstance() {
        return INSTANCE;
    }

    public void setOnRewardVideoPlayListerner(AzxOnRewardVideoPlayListerner listener) {
    }

    public void onDestroy() {
    }
}
