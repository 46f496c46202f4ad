/*
 * Plays the answer game's sounds through three channels held by one singleton. A lazily built
 * SoundPool handles short effects, one MediaPlayer plays the current question audio, and a looping
 * MediaPlayer plays background music. Effects are loaded on first request and queued until loading
 * completes, so even the first request for a sound plays once it is ready. Starting question audio
 * releases the previous question player first. The completion listener checks identity, so only
 * the current player can call back.
 */
package net.it.work.common.sjifjskd

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import com.daldania.basecommon.utils.BaseCommonUtil
import com.daldania.basecommon.utils.MMKVUtil
import com.daldania.fastcleaner.common.constants.Constants
import net.it.work.base_lib.R

/**
 * 答题页的声音：短音效走 SoundPool（受“音效”开关控制），题目音频、看图提示和背景音乐走 MediaPlayer
 */
class HomeMediaPlayerManager {
    //题目音频被暂停后为 true，循环播放据此停止
    var isStopMusic = false

    private var soundPool: SoundPool? = null
    /**
     * Maps a raw resource id to its SoundPool sample id, so each resource is loaded only once.
     */
    private val soundIds = HashMap<Int, Int>()
    /**
     * Sample ids whose load finished with status 0; only these are played straight away.
     */
    private val loadedIds = HashSet<Int>()
    /**
     * Sample ids requested before their load finished; each is played once, when its load
     * completes.
     */
    private val pendingIds = HashSet<Int>()
    private var topicPlayer: MediaPlayer? = null
    private var bgPlayer: MediaPlayer? = null

    fun startAnswerGameButtonClick() {
        playEffect(R.raw.answer_game_click)
    }

    fun startAnswerGameSure() {
        playEffect(R.raw.answer_game_sure)
    }

    fun startAnswerGameFail() {
        playEffect(R.raw.answer_game_fail)
    }

    fun enterWheelClick() {
        playEffect(R.raw.answer_game_wheel_click)
    }

    /**
     * 升级时播放升级音效，否则只是轻提示
     */
    fun startAnswerGameUpgradeRedPacket(isUpgrade: Boolean) {
        playEffect(if (isUpgrade) R.raw.answer_game_upgrade else R.raw.answer_game_wheel_click)
    }

    /**
     * 播放题目音频（已下载的文件），播完回调
     */
    fun startAnswerGameTopicMusic(path: String, onComplete: () -> Unit) {
        // Cleared before playing, so a loop that checks isStopMusic carries on after an earlier
        // pause.
        isStopMusic = false
        playTopic(onComplete) { it.setDataSource(path) }
    }

    /**
     * 看图题的提示音，播完回调
     */
    fun startAnswerGameImg(onComplete: () -> Unit) {
        isStopMusic = false
        playTopic(onComplete) {
            // The resource descriptor is closed by use once setDataSource returns.
            BaseCommonUtil.getApp().resources.openRawResourceFd(R.raw.answer_game_img).use { afd ->
                it.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
        }
    }

    fun pauseMusic() {
        isStopMusic = true
        releaseTopic()
    }

    fun playBackgroundMusic() {
        // At most one background player exists, so repeated calls while it is playing do nothing.
        if (bgPlayer != null) {
            return
        }
        try {
            // MediaPlayer.create returns null when it fails, which leaves bgPlayer null, so a
            // later call tries again.
            bgPlayer = MediaPlayer.create(BaseCommonUtil.getApp(), R.raw.answer_game_bg)?.apply {
                isLooping = true
                setVolume(0.3f, 0.3f)
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bgPlayer = null
        }
    }

    fun stopBackgroundMusic() {
        try {
            bgPlayer?.stop()
            bgPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even if stop or release threw, so the next playBackgroundMusic builds a fresh
        // player.
        bgPlayer = null
    }

    private fun playTopic(onComplete: () -> Unit, source: (MediaPlayer) -> Unit) {
        // Releasing first keeps at most one question player alive.
        releaseTopic()
        val player = MediaPlayer()
        try {
            source(player)
            player.setOnCompletionListener {
                // A player that has been replaced or released no longer matches topicPlayer, so
                // its completion is ignored.
                if (topicPlayer === it) {
                    releaseTopic()
                    onComplete()
                }
            }
            // prepare is synchronous. If it or the source setup throws, the catch releases the new
            // player and onComplete is never called.
            player.prepare()
            player.start()
            // Assigned only after start succeeds, so a player that failed never becomes current.
            topicPlayer = player
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
        }
    }

    private fun releaseTopic() {
        val player = topicPlayer ?: return
        // Cleared before stopping, so the completion listener's identity check fails for this
        // player.
        topicPlayer = null
        try {
            // stop throws in states such as idle; the error is logged and release still runs.
            player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player.release()
    }

    private fun playEffect(res: Int) {
        // The sound-effects switch counts as on when it has never been set.
        if (!MMKVUtil.get(Constants.KEY_ON_OFF_SOUND_EFFEXTS, true)) {
            return
        }
        val pool = soundPool ?: createSoundPool()
        // getOrPut starts the load only on the first request for a resource and reuses that sample
        // id afterwards.
        val soundId = soundIds.getOrPut(res) { pool.load(BaseCommonUtil.getApp(), res, 1) }
        if (loadedIds.contains(soundId)) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f)
        } else {
            // Because this is a set, several requests made before loading finishes produce a
            // single play.
            pendingIds.add(soundId)
        }
    }

    private fun createSoundPool(): SoundPool {
        // Up to four effect streams can play at once.
        val pool = SoundPool.Builder()
            .setMaxStreams(4)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        pool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (status == 0) {
                // Status 0 means the load succeeded. A failed sample never enters loadedIds, so
                // later requests for it are only queued and never play.
                loadedIds.add(sampleId)
                if (pendingIds.remove(sampleId)) {
                    soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
                }
            }
        }
        soundPool = pool
        return pool
    }

    companion object {
        private val sInstance by lazy { HomeMediaPlayerManager() }

        fun getInstance(): HomeMediaPlayerManager {
            return sInstance
        }
    }
}
