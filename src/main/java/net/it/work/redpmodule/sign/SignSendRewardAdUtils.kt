/*
 * Routes reward-video and ad-preload requests by an integer reward type from SendRewardType.
 * playVideo picks one view-model call per type and hands it the caller's success, failure and
 * render-success runnables, so those callbacks fire only from inside that view model.
 * preloadNextPageAdFeed picks a RedPAdManager or BaseAdHelper preload and reports completion only
 * for the home coin red packet preload. Neither method reads instance state, and callers reach the
 * shared instance through getInstance.
 */
package net.it.work.redpmodule.sign

import android.content.Context
import com.elneren.get.listener.OnAggregationListener
import com.daldania.fastcleaner.common.base.BaseAdHelper
import net.it.work.common.bean.SendRewardType
import net.it.work.common.utils.RedPAdManager
import net.it.work.redpmodule.countdownred.viewmodel.CountDownRedPacketViewModel
import net.it.work.redpmodule.newredp.viewmodel.NewUserRedPacketViewModel
import net.it.work.redpmodule.redgroup.viewmodel.CoinRedGroupPacketViewModel

class SignSendRewardAdUtils {
    val token: String? = ""

    fun playVideo(
        context: Context?,
        signDay: Int,
        po: Int,
        mCoinPo: Int,
        type: Int,
        newUserRedPacketViewModel: NewUserRedPacketViewModel?,
        countDownRedPacketViewModel: CountDownRedPacketViewModel?,
        coinRedGroupPacketViewModel: CoinRedGroupPacketViewModel?,
        runnable: Runnable?,
        fail: Runnable?,
        onRenderingSuccess: Runnable? = null,
    ) {
        // Branches are checked in order and the first match wins. A type that matches no branch
        // does nothing, so neither runnable nor fail is called and the caller gets no signal. If
        // the view model for the matched branch is null, the safe call skips it with the same
        // silent result.
        when {
            type == SendRewardType.IDIOM_TL_JN.getType() -> {
                newUserRedPacketViewModel?.toIdiomJnTl(
                    context,
                    type,
                    signDay,
                    mCoinPo,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            type == SendRewardType.IDIOM_COIN.getType() -> {
                newUserRedPacketViewModel?.toIdiomFloatCoin(
                    context,
                    type,
                    signDay,
                    mCoinPo,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            type == SendRewardType.IDIOM_RED_PACKET.getType() -> {
                newUserRedPacketViewModel?.toIdiomFloatRedPacket(
                    context,
                    type,
                    signDay,
                    mCoinPo,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            // This uses the same view-model method as the new red packet branch below; only the
            // trailing argument differs, 7 here against 1 there.
            type == SendRewardType.STEP_GUIDE_SELECT_DOUBLE.getType() -> {
                newUserRedPacketViewModel?.getGoldGuideReceive(
                    context,
                    type,
                    signDay,
                    mCoinPo,
                    runnable,
                    fail,
                    onRenderingSuccess,
                    7
                )
            }
            type == SendRewardType.new_red_packet.getType() ||
                    type == SendRewardType.new_red_back_packet.getType() -> {
                newUserRedPacketViewModel?.getGoldGuideReceive(
                    context,
                    type,
                    signDay,
                    mCoinPo,
                    runnable,
                    fail,
                    onRenderingSuccess,
                    1
                )
            }
            type == SendRewardType.home_count_down_red_packet.type -> {
                countDownRedPacketViewModel?.toCountDownDialogPlayVideo(
                    context,
                    type,
                    signDay,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            // Unlike its neighbouring branches, this call is given no fail runnable.
            type == SendRewardType.ANSWER_GAME_FAIL.getType() -> {
                coinRedGroupPacketViewModel?.getAnswerGameFailPlayVideo(
                    context,
                    type,
                    signDay,
                    runnable,
                    onRenderingSuccess
                )
            }
            // Both reward types share one call with the argument 2, and the personal-upgrade type
            // below uses the same method with 1.
            type == SendRewardType.ANSWER_GAME_GET_REWARD.getType() || type == SendRewardType.ANSWER_GAME_GET_REWARD_BACK.getType() -> {
                coinRedGroupPacketViewModel?.getAnswerGameGetRewardPlayVideo(
                    context,
                    type,
                    signDay,
                    2,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            type == SendRewardType.ANSWER_GAME_PERSONAL_UPGRADE.getType() -> {
                coinRedGroupPacketViewModel?.getAnswerGameGetRewardPlayVideo(
                    context,
                    type,
                    signDay,
                    1,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            type == SendRewardType.RED_GROUP.getType() -> {
                coinRedGroupPacketViewModel?.getCountDownRedPacketRewardPlayVideo(
                    context,
                    type,
                    signDay,
                    runnable,
                    fail,
                    onRenderingSuccess
                )
            }
            // others_type plays nothing and runs the success runnable at once on the calling
            // thread.
            type == SendRewardType.others_type.getType() -> {
                runnable?.run()
            }
        }
    }

    /**
     * callback runs only on the home coin red packet path with signDay 0. Every other path starts
     * a preload and never calls it, so callers must not wait on it for other types. po is read
     * only for others_type.
     */
    fun preloadNextPageAdFeed(
        type: Int, po: Int,
        scene: Int, signDay: Int,
        callback: Runnable?
    ) {
        when {
            type == SendRewardType.home_coin_red_packet.getType() -> {
                // For example, home_coin_red_packet with signDay 0 preloads the home feed for
                // scene and later runs callback. With signDay 3 it takes the dialog preload, and
                // callback is dropped.
                if (signDay == 0) {
                    // Each preload has its own flag, so overlapping preloads each run callback.
                    RedPAdManager.getInstance()
                        .toHomeCoinRedPacketPreloadAdFeed(
                            scene,
                            object : OnAggregationListener() {
                                private var pendingCallback = true

                                override fun onEnd(mAggregationType: Int?, mRenderType: Int?) {
                                    // super.onEnd runs before the flag check, so the base listener
                                    // handles every end event, including repeated ones.
                                    super.onEnd(mAggregationType, mRenderType)
                                    // run the callback only once per preload
                                    if (pendingCallback) {
                                        pendingCallback = false
                                        callback?.run()
                                    }
                                }
                            }
                        )
                } else {
                    RedPAdManager.getInstance().toDialogDownPreloadAdFeed()
                }
            }
            type == SendRewardType.others_type.getType() -> {
                BaseAdHelper.getInstance().preloadAd(po, scene)
            }
            else -> {
                // Any other type, including types that playVideo handles, gets the same dialog
                // preload as a nonzero signDay and ignores scene and callback.
                RedPAdManager.getInstance().toDialogDownPreloadAdFeed()
            }
        }
    }

    /**
     * The instance is created on first access to SingletonHolder. getInstance therefore always
     * returns the same object.
     */
    object SingletonHolder {
        val utils = SignSendRewardAdUtils()
    }

    companion object {
        /**
         * Returns the instance held by SingletonHolder. The constructor stays public, so calling
         * SignSendRewardAdUtils() directly still creates a separate instance.
         */
        fun getInstance(): SignSendRewardAdUtils {
            return SingletonHolder.utils
        }
    }

}
