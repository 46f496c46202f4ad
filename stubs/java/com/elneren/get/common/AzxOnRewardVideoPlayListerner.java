// Stand-in for the LuBan ad SDK (com.elneren.get): playback events of a reward video opened from a web page.
package com.elneren.get.common;

public interface AzxOnRewardVideoPlayListerner {
    void onSuccess();

    void onShow();

    void onCancel();
}
