/*
 * Shows the answer game's level-change dialog, plays its upgrade sound, fills its views from an
 * AnswerGameInfo and loads a feed ad into the banner frame. The constructor wires the views and
 * schedules the sound on the banner frame. onCreate then starts the ad load, which may load once
 * more when the first load ends. The close and next-topic buttons run the caller's runnable before
 * dismissing, while the reward button posts a navigation event instead. dismiss clears callbacks
 * still pending on the banner's handler, so a delayed sound cannot play afterwards.
 */
package net.it.work.answer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.daldania.fastcleaner.common.ad.AdPosition
import com.daldania.fastcleaner.common.constants.EventConstants
import com.elneren.get.common.BazPreLoadHelper
import com.elneren.get.listener.OnAggregationListener
import com.elneren.get.model.AdData
import com.elneren.get.model.Parameters
import com.daldania.basecommon.model.EventMessage
import com.daldania.basecommon.utils.EventBusUtils
import com.daldania.basecommon.utils.MMKVUtil
import com.daldania.fastcleaner.common.CommonConfig
import com.daldania.fastcleaner.common.constants.MMKVConstants
import com.daldania.fastcleaner.common.helper.EventBinder
import com.daldania.fastcleaner.common.tracking.TrackingCategory
import com.daldania.fastcleaner.common.tracking.UnionTracking
import net.it.work.answer.R
import net.it.work.answer.databinding.AnswerGameGradeDialogBinding
import net.it.work.answer.manager.AnswerGameDialogManager
import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.dialog.CommonBaseMatchDialog
import net.it.work.common.extension.toColor
import net.it.work.common.sjifjskd.HomeMediaPlayerManager
import net.it.work.common.utils.CommonStepUtils
import net.it.work.common.utils.RedPAdManager

/**
 * 答题游戏-等级变更弹框
 */
@SuppressLint("SetTextI18n")
class AnswerGameGradeDialog(
    context: Context?,
    isUpgrade: Boolean,
    info: AnswerGameInfo?,
    isFirst: Boolean,
    private val runnable: Runnable?
) : CommonBaseMatchDialog<AnswerGameGradeDialogBinding>(context) {
    /**
     * Set true when an ad load starts or throws, and cleared by the load's onEnd callback.
     */
    private var adPending = false
    override fun initContentView(): Int {
        return R.layout.answer_game_grade_dialog
    }

    override fun isOutSideCancel(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // The first load passes true, which lets onEnd request one more load with false.
        loadBannerAd(true)
        TrackingCategory.onHomeEvent("AnswerLvlupPopupShow")
        UnionTracking.extEvent(10085)
    }

    override fun show(): Boolean {
        // Shows only when the answer-dialog flag is on and no guide dialog is up; otherwise it
        // returns false without showing.
        if (CommonStepUtils.getInstance().mIsShowAnswerDialog) {
            if (!AnswerGameDialogManager.getInstance().isGuiderDialogShow()) {
                return super.show()
            }
        }
        return false
    }

    init {
        // The sound is posted to the banner frame and checked against isShowing, so a dialog
        // dismissed before the post runs stays silent.
        if (!isFirst) {
            binding.frameBanner.post {
                if (isShowing) HomeMediaPlayerManager.getInstance()
                    .startAnswerGameUpgradeRedPacket(isUpgrade)
            }
        } else {
            // On first display the sound waits 3000 ms and always uses the upgrade variant,
            // whatever isUpgrade is.
            binding.frameBanner.postDelayed({
                if (isShowing) HomeMediaPlayerManager.getInstance()
                    .startAnswerGameUpgradeRedPacket(true)
            }, 3000)
        }
        this.adPending = true

        val titleTextColor = if (isUpgrade) {
            R.color.white
        } else {
            R.color.color_F1BA03
        }
        binding.tvTitle.setTextColor(titleTextColor.toColor(context));
        // A null info gives image resource 0 and empty texts.
        binding.ivPersonal.setImageResource(info?.levelImg ?: 0)
        binding.tvTitle.text = info?.levelName ?: ""
        binding.tvLevel.text = info?.levelDesc ?: ""

        binding.ivBg.setImageResource(
            if (isUpgrade) {
                R.mipmap.icon_answer_game_grade_head_tag
            } else {
                R.mipmap.icon_answer_game_current_person_tag
            }
        )
        val upgradeLog = "==========升迁=====$isUpgrade======${CommonConfig.isNature()}"
        // Nature users also get the head tag image when isFirst is set; for example, isUpgrade
        // false, isFirst true and nature true shows the head tag instead of the current-person
        // tag.
        if ((isUpgrade && CommonConfig.isNature()) || (isFirst && CommonConfig.isNature())) {
            binding.ivBg.setImageResource(R.mipmap.icon_answer_game_grade_head_tag)
        }
        // The reward button ends up visible only for an upgrade by a non-nature user, because the
        // nature check below overrides this.
        binding.llGetReward.visibility = if (isUpgrade) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (CommonConfig.isNature()) {
            binding.llGetReward.visibility = View.GONE
        }

        // The listener is attached only on upgrade; it posts the upgrade navigation event and
        // dismisses without running the runnable.
        if (isUpgrade) {
            binding.llGetReward.setOnClickListener {
                HomeMediaPlayerManager.getInstance().enterWheelClick()
                TrackingCategory.onHomeEvent("AnswerLvlupPopupBtnclick")
                UnionTracking.extEvent(10086)
                EventBinder.getInstance().navEvent(EventMessage<Any?>(EventConstants.EVENT_STEP_ANSWER_GAME_PERSONAL_UPGRADE))
                dismiss()
            }
        }

        // Runs the caller's callback, then dismisses.
        binding.ivDialogClose.setOnClickListener {
            runnable?.run()
            dismiss()
        }

        binding.nextTopic.setOnClickListener {
            HomeMediaPlayerManager.getInstance().enterWheelClick()
            // Clears the stored upgrade-reward flag, then posts the load-next-question event
            // before the callback runs.
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, false)
            EventBusUtils.post(EventMessage<Any?>(EventConstants.EVENT_STEP_ANSWER_GAME_LOAD_NEXT_TOPIC))
            runnable?.run()
            dismiss()
        }
    }

    /**
     * 加载横幅广告
     */
    private fun loadBannerAd(isUpgrade: Boolean) {
        try {
            UnionTracking.adPageShow(AdPosition.P4_FEED, AdPosition.SCENE_FEED_3)
            this.adPending = true
            RedPAdManager.getInstance().toDialogDownAdFeed(isUpgrade, AdPosition.SCENE_FEED_3, binding.frameBanner, object : OnAggregationListener() {
                override fun onEnd(aggregationType: Int?, rendType: Int?) {
                    super.onEnd(aggregationType, rendType)
                    // Clears the pending flag when the load ends.
                    if (this@AnswerGameGradeDialog.adPending) this@AnswerGameGradeDialog.adPending =
                        false

                    // Reloads at most once: only the call made with true reloads, and only while
                    // the dialog is showing and the P4_FEED position has a cache, so the reload
                    // with false ends the chain.
                    if (isShowing && BazPreLoadHelper.isCachePosition(AdPosition.P4_FEED)) {
                        if (isUpgrade) {
                            loadBannerAd(false)
                        }
                    }
                }

                override fun onRendering(adType: Int?, parameters: Parameters?, adData: AdData?) {
                    super.onRendering(adType, parameters, adData)
                }

                override fun onRenderingSuccess(adType: Int?, parameters: Parameters?, adData: AdData?) {
                    super.onRenderingSuccess(adType, parameters, adData)
                }
            })
        } catch (e: Exception) {
            // A thrown load leaves the flag set, and no retry is made.
            this.adPending = true
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Removes every callback pending on the banner view's handler, including the 3000 ms
            // sound; if the view is detached its handler is null and the exception is caught.
            binding.frameBanner.handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }
}
