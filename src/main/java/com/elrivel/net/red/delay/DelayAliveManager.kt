package com.elrivel.net.red.delay

import com.daldania.basecommon.utils.MMKVUtil
import com.daldania.fastcleaner.BuildConfig
import com.daldania.fastcleaner.common.manager.StartInfoManager

/**
 * Holds back the keep-alive start: it is decided once the remote start config is in, and stays off
 * for a user who opened the agreement or privacy page from the consent dialogs.
 */
object DelayAliveManager {

    private const val KEY_CLICK_URL = "key_delay_alive_click_url"
    const val KEY_ALIVE = "key_delay_alive"

    fun setClickUrl() {
        MMKVUtil.set(KEY_CLICK_URL, true)
    }

    fun deal() {
        val open = StartInfoManager.getInstance().startInfo.outside_open > 0
        val clicked = MMKVUtil.get(KEY_CLICK_URL, false)
        MMKVUtil.set(KEY_ALIVE, open && !clicked && System.currentTimeMillis() >= BuildConfig.KEEP_ALIVE_START_TS)
    }
}
