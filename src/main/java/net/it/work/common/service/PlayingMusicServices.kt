/*
 * Unbound service whose start commands turn the shared background music on or off. It keeps no
 * state of its own and delegates to the HomeMediaPlayerManager singleton.
 */
package net.it.work.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import net.it.work.common.sjifjskd.HomeMediaPlayerManager

/**
 * 答题背景音乐：type 1 播放，2 停止
 */
class PlayingMusicServices : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives null or 0, which matches no branch, so the
        // command is ignored.
        when (intent?.getIntExtra("type", 0)) {
            1 -> HomeMediaPlayerManager.getInstance().playBackgroundMusic()
            2 -> HomeMediaPlayerManager.getInstance().stopBackgroundMusic()
        }
        // Not sticky, so the system does not restart the service after the process is killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Stopping the service also stops the music.
        HomeMediaPlayerManager.getInstance().stopBackgroundMusic()
        super.onDestroy()
    }
}
