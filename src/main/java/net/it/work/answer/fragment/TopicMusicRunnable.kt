/*
 * A runnable that plays the current question's music, but only while the answer tab is visible. On
 * first entry it asks the view model to fetch bean.resource as bean.mp3Name. If the fetch
 * succeeds, it plays the file and calls playTopicMusic 3 s after startAnswerGameTopicMusic calls
 * back. If the fetch fails, it waits 5 s and then calls playTopicMusic. Each delayed call first
 * checks that the music was not stopped and that the tab is still shown.
 */
package net.it.work.answer.fragment

import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.sjifjskd.HomeMediaPlayerManager

/**
 * 播放题目音乐
 */
internal class TopicMusicRunnable(
    private val bean: AnswerGameInfo.ListBean,
    private val fragment: AnswerGameFragment
) : Runnable {
    override fun run() {
        if (!fragment.isShowCurrentTab) {
            return
        }

        // lastFirstEnter is cleared on every visible run, even when isFirstEnter is false and
        // nothing plays.
        fragment.lastFirstEnter = false
        //首次进入时下载并播放音乐
        if (fragment.isFirstEnter) {
            fragment
                .viewModel
                .downMusic(
                    fragment.context, bean.mp3Name, bean.resource
                ) { path, bDown ->
                    if (bDown) {
                        // firstDownCallback fires only after a successful download, just before
                        // playback starts.
                        fragment.firstDownCallback?.invoke()
                        HomeMediaPlayerManager
                            .getInstance()
                            .startAnswerGameTopicMusic(path) {
                                fragment
                                    .viewModel
                                    .delayTime(3000L) {
                                        //只有页面在显示，且音乐没有停止播放的情况下，才允许播放音乐
                                        if (!HomeMediaPlayerManager
                                                .getInstance()
                                                .isStopMusic && fragment.isShowCurrentTab
                                        ) {
                                            fragment.playTopicMusic()
                                        }
                                    }
                            }
                    } else {
                        fragment
                            .viewModel
                            .delayTime(5000L) {
                                //只有页面在显示，且音乐没有停止播放的情况下，才允许播放音乐
                                if (!HomeMediaPlayerManager
                                        .getInstance()
                                        .isStopMusic && fragment.isShowCurrentTab
                                ) {
                                    fragment.playTopicMusic()
                                }
                            }
                    }
                }
        }
    }
}
