/*
 * Runs a two-choice quiz screen: it loads questions through an activity-scoped view model, shows
 * the head of a local queue, submits the chosen option's text, and advances by removing the
 * answered head. The buttons' enabled state is the "answered" flag: nextQuestion and
 * refreshAnswerPage only advance when a button is disabled, and showCurrentQuestion enables both
 * again. Visibility changes, resume, stop and bus events start or stop the music service and topic
 * audio, and the flags isFirstEnter, lastFirstEnter, isDialogMusic and isPendingPlayMusic decide
 * whether a given call plays or skips. Topic number, correct count, streak and level are stored
 * through MMKVUtil beside the in-memory AnswerGameInfo, and a level dialog appears when the stored
 * level differs from the loaded one.
 */
package net.it.work.answer.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.fragment.app.createViewModelLazy
import com.daldania.basecommon.model.EventMessage
import com.daldania.basecommon.track.CommonTracking
import com.daldania.basecommon.utils.CommonToast
import com.daldania.basecommon.utils.MMKVUtil
import com.daldania.basecommon.utils.RandomUtils
import com.daldania.fastcleaner.common.base.DataBindingFragment
import com.daldania.fastcleaner.common.constants.EventConstants
import com.daldania.fastcleaner.common.constants.MMKVConstants
import com.daldania.fastcleaner.common.tracking.TrackingCategory
import com.daldania.fastcleaner.common.tracking.UnionTracking
import com.daldania.fastcleaner.common.utils.CommonUtils
import com.daldania.fastcleaner.common.utils.DensityUtils
import java.io.File
import java.util.Random
import net.it.work.answer.R
import net.it.work.answer.bean.AnswerSubmitInfo
import net.it.work.answer.config.AnswerGameConfig
import net.it.work.answer.databinding.AnswerGameFragmentMainBinding
import net.it.work.answer.dialog.AnswerGameGradeDialog
import net.it.work.answer.viewmodel.AnswerGameViewModel
import net.it.work.common.bean.AnswerGameIndex
import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.bean.StepUserInfo
import net.it.work.common.extension.setHtmlText
import net.it.work.common.extension.showToast
import net.it.work.common.service.PlayingMusicServices
import net.it.work.common.sjifjskd.HomeMediaPlayerManager
import net.it.work.common.utils.CommonStepUtils
import net.it.work.common.utils.FastClickUtils
import net.it.work.common.utils.GlideManageUtils
import net.it.work.common.utils.LoadingUtils

class AsMainFragment : DataBindingFragment<AnswerGameFragmentMainBinding>() {
    /**
     * Uses the activity's ViewModelStore and factory, so every fragment of the same activity that
     * asks this way gets the same AnswerGameViewModel instance.
     */
    private val answerViewModelLazy: kotlin.Lazy<AnswerGameViewModel> =
        createViewModelLazy(AnswerGameViewModel::class, { requireActivity().viewModelStore }) { requireActivity().defaultViewModelProviderFactory }
    private val mAnswerViewModel: AnswerGameViewModel get() = answerViewModelLazy.value

    /**
     * Set true when controlMusicService starts music and false when it stops; playTopicMusic plays
     * nothing while it is false.
     */
    private var isFirstEnter: Boolean = false
    /**
     * While true, the next playTopicMusic waits 3000 ms instead of 0 before playing, then clears
     * it, so only the first play after a start is delayed.
     */
    private var lastFirstEnter: Boolean = false
    /**
     * Paging offset from the latest server response, sent with the next question-list request.
     */
    private var offset: Int = 0
    private var answerGameInfo: AnswerGameInfo? = null
    private var answerGameIndex: AnswerGameIndex? = null
    /**
     * Question queue; index 0 is always the question on screen, and nextQuestion removes it.
     */
    private val answerList: ArrayList<AnswerGameInfo.ListBean> = arrayListOf()
    private var currentBean: AnswerGameInfo.ListBean? = null
    /**
     * One-based number shown as the question title; raised to the stored topic number whenever
     * that is larger.
     */
    private var currentTopicIndex: Int = 1
    private var answerSubmitInfo: AnswerSubmitInfo? = null
    /**
     * Lets the show-tracking events fire on the first unhide only.
     */
    private var isFirstShow: Boolean = true
    /**
     * Filled from string resources in onViewCreated; during the first-time guide only the option
     * whose text equals xbsTip is accepted, and others show warnTip.
     */
    private var xbsTip: String = ""
    private var warnTip: String = ""
     /**
      * The first onResume skips refreshAnswerPage(false) and clears this.
      */
     var mIsLoadFirst = true //是否是第一次加载

    /**
     * Removes the cached audio file of an answered question from the app's files directory under
     * music; any exception is printed and swallowed so advancing is never interrupted.
     */
    private fun deleteMusicFile(name: String) {
        try {
            val musicPath =
                context?.applicationContext?.filesDir?.absolutePath + "/music/" + name
            val file = File(musicPath)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initContentViewRes(): Int = R.layout.answer_game_fragment_main

    /**
     * Called when a fragment transaction shows or hides this fragment, not on creation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        handleHiddenChanged(hidden)
    }


    /**
     * On show: tracking once, mark the fragment visible, then refresh with isChangeTab true, which
     * starts music and topic audio. On hide: clear the visibility flags and stop music with type
     * 2, which also stores the topic number.
     */
    private fun handleHiddenChanged(hidden: Boolean) {
        try {
            if (!hidden) {
                if (isFirstShow) {
                    UnionTracking.extEvent(3110003)
                    CommonTracking.onUmEvent("newUser_homePage_show")
                }
                isFirstShow = false
                // Checked by every delayed callback, so work scheduled before hiding does nothing
                // afterwards.
                isShowAnswerFragment = true
                CommonStepUtils.getInstance().mIsShowAnswerDialog = true
                refreshAnswerPage(true)
            } else {
                isShowAnswerFragment = false
                CommonStepUtils.getInstance().mIsShowAnswerDialog = false
                controlMusicService(2)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 延迟后进入下一题，延迟为 -1 时先禁用两个答案按钮
     *
     * @param delay 延迟时间
     * @param info      回答结果
     */
    private fun delayAndNextQuestion(delay: Long, info: AnswerSubmitInfo?) {
        // -1 also disables both buttons first, so nextQuestion treats the question as answered when
        // the delay ends.
        if (delay == -1L) {
            binding.answerOne.isEnabled = false
            binding.answerTwo.isEnabled = false
            binding.answerOne.isClickable = false
            binding.answerTwo.isClickable = false
        }
        // After the delay the loading view is hidden and resetLevelAndRefresh checks the level
        // dialog before nextQuestion advances.
        mAnswerViewModel.delayTime(delay) {
            mAnswerViewModel.hideLoading()
            resetLevelAndRefresh()
        }
    }

    /**
     * Set in onViewCreated to mark isFirstDownSuccess and call downloadAllMusic; playTopicMusic
     * invokes it after a topic download succeeds.
     */
    private var firstDownCallback: (() -> Unit)? = null
    private var isFirstDownSuccess = false

    /**
     * 下载所有的mp3格式
     */
    private fun downloadAllMusic() {
        // Skips the request when the queue is empty.
        if (answerList.size > 0) {
            mAnswerViewModel.downAllMusic(context, answerList)
        }
    }

    private fun randomOffset(curOffset: Int): Int {
        return Random().nextInt(curOffset) + 20
    }

    /**
     * Fetches the home info; on success it stores the index and question info, updates the layout,
     * level and offset, queues the list and shows its head. The runnable runs at the end of both
     * branches, before the views are hidden in the null branch.
     */
    private fun loadHomeInfo(runnable: Runnable? = null) {
        mAnswerViewModel.getAnswerGameHomeInfo(context, {
            if (it != null) {
                answerGameIndex = it
                answerGameInfo = answerGameIndex?.question
                // Seeds today's count from answer_count.
                answerGameInfo?.answer_today_count = answerGameInfo?.answer_count!!
                // All three visibilities follow the list size: with 0 questions the middle and
                // bottom sections are gone and the no-work view shows; with 1 or more it is the
                // reverse.
                binding.llMiddle.visibility =
                    if (answerGameInfo?.list?.size ?: 0 > 0) View.VISIBLE else View.GONE
                binding.llBottom.visibility =
                    if (answerGameInfo?.list?.size ?: 0 > 0) View.VISIBLE else View.GONE
                binding.llNoWork.visibility =
                    if (answerGameInfo?.list?.size ?: 0 > 0) View.GONE else View.VISIBLE
                // Logged-out users get the bundled image; otherwise the avatar is loaded with that
                // image as placeholder.
                if (CommonUtils.isLogout()) {
                    binding.ivBg.setImageResource(R.mipmap.icon_answer_game_grade_img)
                } else {
                    GlideManageUtils.getInstance().loadImage(
                            context,
                            binding.ivBg,
                            it.avatar,
                            R.mipmap.icon_answer_game_grade_img
                    )
                }
                // Runs before offset and list are read, so the level row shows the fresh info.
                updateLevelInfo()
                offset = answerGameInfo!!.offset
                if (answerGameInfo?.list?.size ?: 0 > 0) {
                    answerList.addAll(answerGameInfo?.list!!)
                    "========第几题===22===$currentTopicIndex"
                    showCurrentQuestion()
                    binding.lottieWall.visibility = View.GONE
                    // Places the first-time guide animation over whichever option equals xbsTip,
                    // 40 dp from the top for option one and 110 dp for option two.
                    // showCurrentQuestion already ran on this same object, so the check sees the
                    // options after any swap, as displayed.
                    if (AnswerGameConfig.isFirst() && answerList.size > 0) {
                        val bean = answerList[0]
                        if (bean.option_one == xbsTip) {
                            binding.lottieWall.visibility = View.VISIBLE
                            val layoutParams: RelativeLayout.LayoutParams =
                                binding.lottieWall.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.topMargin = DensityUtils.dp2px(40f)
                            binding.lottieWall.layoutParams = layoutParams
                        } else if (bean.option_two == xbsTip) {
                            binding.lottieWall.visibility = View.VISIBLE
                            val layoutParams: RelativeLayout.LayoutParams =
                                binding.lottieWall.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.topMargin = DensityUtils.dp2px(110f)
                            binding.lottieWall.layoutParams = layoutParams
                        }
                    }
                }
                // Runs after all views are updated, so callers can rely on the queue being filled.
                runnable?.run()
            } else {
                runnable?.run()
                binding.llMiddle.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
                binding.llNoWork.visibility = View.VISIBLE
            }

        }, true)
    }

    /**
     * One dialog reference shared by every path; its isShowing check keeps a second level dialog
     * from stacking on the first.
     */
    private var gradeDialog: AnswerGameGradeDialog? = null
    /**
     * loadLevelDialog increments it before comparing, so starting at 2 the first call sees 3 and
     * passes the >= 2 check.
     */
    private var loadCounter = 2 //调用计数，也就是调用了多少次
    /**
     * When true, loadLevelDialog returns at once; resetLevelAndRefresh sets it false before
     * calling it.
     */
    var isShowReward = false

    /**
     * 等级变化时弹出升级弹窗
     *
     * @param isFirst 是否第一加载
     */
    private fun loadLevelDialog(isFirst: Boolean, runnable: Runnable? = null) {
        "=======loadLevelDialog=---isShowReward--==$isShowReward"
        // Returns without running the runnable.
        if (isShowReward) {
            return
        }
        loadCounter++
        answerGameInfo?.level

        if (loadCounter >= 2) {
            val userLevel = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_LEVEL, 1)
            val isUpgradeReward =
                    MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, false)
            // Stays quiet when the info is missing or the stored level equals the loaded one,
            // unless isFirst is true and the upgrade-reward flag is already stored. Example:
            // stored 3, loaded 3, isFirst false gives dismiss and return, runnable not run; stored
            // 3, loaded 4 stores 4 and shows the dialog. Once the flag is true, any isFirst call
            // reaches the dialog branch even when the levels match.
            if ((answerGameInfo == null || userLevel == answerGameInfo!!.level) && !(isFirst && isUpgradeReward)) {
                gradeDialog?.dismiss()
                return
            } else {
                // The flag is stored before the dialog shows and is not cleared anywhere in this
                // class.
                MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, true)
                if (answerGameInfo != null) {
                    // The stored level is updated before the isShowing check, so the next call
                    // compares against the new level even if no dialog was opened.
                    MMKVUtil.set(
                            MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_LEVEL,
                            answerGameInfo!!.level
                    )
                    // Returns before the runnable, so an already open dialog does not set
                    // isDialogMusic again.
                    if (gradeDialog != null && gradeDialog!!.isShowing) {
                        return
                    }
                    gradeDialog = AnswerGameGradeDialog(
                            context,
                            true,
                            answerGameInfo,
                            isFirst,
                            Runnable { })
                    gradeDialog!!.show()
                } else {
                    gradeDialog?.dismiss()
                }
                // Runs for both the shown dialog and the null-info branch; callers pass a runnable
                // that sets isDialogMusic so the next topic audio is skipped while the dialog is
                // up.
                runnable?.run()
            }
        } else {
            gradeDialog?.dismiss()
        }
    }

    /**
     * Set by two events; the next onResume then skips refreshAnswerPage once.
     */
    private var isNeedRefresh = false

    /**
     * 页面是否立即执行下一题
     */
    private fun nextQuestion() {
        // Both buttons enabled means the head is still unanswered, so there is nothing to advance.
        if (binding.answerOne.isEnabled && binding.answerTwo.isEnabled) {
            return
        }
        if (answerGameInfo != null) {
            updateLevelInfo()
        }
        // Example: queue [A, B, C] with index 4 removes A, deletes A's audio, sets index 5 and
        // shows B. The file name is read before removal because removal drops the only reference.
        if (answerList.size > 0) {
            val mp3Name = answerList[0].mp3Name
            answerList.removeAt(0)
            deleteMusicFile(mp3Name)
            currentTopicIndex++
            "========第几题===11===$currentTopicIndex"
            showCurrentQuestion()
        }
    }

    /**
     * loadLevelDialog runs before nextQuestion so that, when a dialog opens, isDialogMusic is
     * already true by the time showCurrentQuestion calls playTopicMusic, and that playback is
     * skipped.
     */
    private fun resetLevelAndRefresh() {
        isShowReward = false
        loadLevelDialog(false, Runnable { isDialogMusic = true })
        nextQuestion()
    }


    /**
     * Shows the queue head and re-arms both buttons, then requests another page when few questions
     * remain. Exceptions are printed and swallowed.
     */
    private fun showCurrentQuestion() {
        try {

            if (context == null) {
                return
            }
            if (answerList.size <= 0) {
                return
            }
            binding.titleIndex.setHtmlText("第<font color='#6f987a'>$currentTopicIndex</font>题")
            // When getRandomNum(2) returns 1 the head is used as is; otherwise its two options are
            // swapped in place. The click handlers send the option text, so the answer sent
            // matches what is displayed.
            if (RandomUtils.getRandomNum(2) == 1) {
                currentBean = answerList[0]
            } else {
                val bean = answerList[0]
                val optionOne = bean.option_one
                val optionTwo = bean.option_two
                bean.option_one = optionTwo
                bean.option_two = optionOne
                currentBean = bean
            }
            // Audio starts before the options are bound, and uses currentBean as just set.
            playTopicMusic()
            currentBean?.setAnswerInfo(
                context,
                binding.tvAnswerDesc,
                binding.tvAnswerTypeImg,
                binding.answerOne,
                binding.answerTwo
            )
            // Enabling both buttons is what marks this question as unanswered for nextQuestion and
            // refreshAnswerPage.
            binding.answerOne.isEnabled = true
            binding.answerTwo.isEnabled = true
            binding.answerOne.isClickable = true
            binding.answerTwo.isClickable = true

            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_right_enter)
            binding.llBottom.startAnimation(animation)

            // Fetches the next page when few questions remain, appending it from the saved offset.
            // Size 12 gives 12 % 10 - 2 = 0, so it fetches; sizes 10, 11 and 15 do not, so a page
            // added does not bring another.
            if (answerList.size % 10 - 2 == 0 || answerList.size <= 2) {
                val topicInterval = answerList.size;
                // The callback replaces answerGameInfo with the new page's info and appends the
                // questions after the current ones; the head on screen is not changed.
                mAnswerViewModel.getAnswerGameQuestionListInfo(context, offset, { info ->
                    if (info != null) {
                        // Seeds today's count from the page's answer_count, as loadHomeInfo does.
                        info.answer_today_count = info.answer_count
                        answerGameInfo = info
                        updateLevelInfo()
                        offset = info.offset
                        if (info.list != null && info.list.size > 0) {
                            answerList.addAll(info.list)
                        }

                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Ends the first-time guide on an accepted click: hides and stops the guide animation, calls
     * enterClick and sends tracking. It does nothing while isFirst returns false.
     */
    private fun firstOpen() {
        if (AnswerGameConfig.isFirst()) {
            binding.lottieWall.visibility = View.GONE
            binding.lottieWall.clearAnimation()
            AnswerGameConfig.enterClick()
            CommonTracking.onUmEvent("newUser_homePage_firstQuestion_answer")
            UnionTracking.extEvent(3110004)
        }
    }

    /**
     * One-shot skip: set when a dialog takes over, and the next playTopicMusic clears it and
     * returns without playing.
     */
    private var isDialogMusic = false

    /**
     * Plays the current question's audio after a 0 or 3000 ms delay, and only while the fragment
     * is shown and isFirstEnter is true. Type 1 downloads the mp3 and plays it, calling itself 3 s
     * after playback ends, or 5 s after a failed download. Other types use the image sound the
     * same way. The repeat calls playTopicMusic again, so it picks up whatever currentBean is at
     * that time and stops when music is stopped or the fragment hides.
     */
    private fun playTopicMusic() {
        "===========showReward----111----playTopicMusic-====mIsDialogMusic=$isDialogMusic"

        if (CommonStepUtils.getInstance().mIsWithdrawalPage) {
            return
        }
        if (isDialogMusic) {
            isDialogMusic = false
            return
        }
        currentBean?.let { bean ->
            if (bean.type == 1) {
                mAnswerViewModel.delayTime(
                    if (lastFirstEnter) 3000L else 0L
                ) {
                    if (!isShowAnswerFragment) {
                        return@delayTime
                    }
                    // Cleared inside the delayed block, so only the first play after a start waits
                    // 3000 ms.
                    lastFirstEnter = false
                    // False after a type 2 stop, so no sound plays and no repeat is scheduled,
                    // which ends the loop.
                    if (isFirstEnter) {
                        mAnswerViewModel.downMusic(
                            context,
                            bean.mp3Name,
                            bean.resource
                        ) { path, success ->
                            if (success) {
                                // The first successful download triggers downloading the rest of
                                // the queue; see firstDownCallback in onViewCreated.
                                firstDownCallback?.invoke()
                                HomeMediaPlayerManager.getInstance()
                                    .startAnswerGameTopicMusic(path) {
                                        mAnswerViewModel.delayTime(3000) {
                                            if (!HomeMediaPlayerManager.getInstance().isStopMusic &&
                                                isShowAnswerFragment
                                            ) {
                                                playTopicMusic()
                                            }
                                        }
                                    }
                            } else {
                                mAnswerViewModel.delayTime(5000) {
                                    if (!HomeMediaPlayerManager.getInstance().isStopMusic &&
                                        isShowAnswerFragment
                                    ) {
                                        playTopicMusic()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                mAnswerViewModel.delayTime(
                    if (lastFirstEnter) 3000L else 0L
                ) {
                    if (!isShowAnswerFragment) {
                        return@delayTime
                    }
                    lastFirstEnter = false
                    if (isFirstEnter) {
                        HomeMediaPlayerManager.getInstance().startAnswerGameImg {
                            mAnswerViewModel.delayTime(3000) {
                                if (!HomeMediaPlayerManager.getInstance().isStopMusic &&
                                    isShowAnswerFragment
                                ) {
                                    playTopicMusic()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 2 stops music and saves progress; any other type starts it. Type 1 is ignored while the
     * app is in the background. The start path sets the enter flags before the closed-music check,
     * so playTopicMusic's gate opens even when the service is not started. Both paths that get
     * past their checks send the type to PlayingMusicServices.
     */
    private fun controlMusicService(type: Int) {
        if (CommonStepUtils.getInstance().mIsWithdrawalPage) {
            return
        }
        if (type == 2) {
            //停止的时候
            val answerTopicNum = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM, 1)
            // Keeps the larger topic number: stored 7 and current 5 give 7, stored 7 and current 9
            // store 9.
            if (answerTopicNum > currentTopicIndex) {
                currentTopicIndex = answerTopicNum
            }
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM, currentTopicIndex)
            isFirstEnter = false
            lastFirstEnter = false
            HomeMediaPlayerManager.getInstance().pauseMusic()
            // Hands the remaining queue back to the info before addData.
            answerGameInfo?.list = answerList
            answerGameInfo?.addData()
        } else {
            if (CommonUtils.isBackground() && type == 1) {
                return
            }
            isFirstEnter = true
            lastFirstEnter = true
            if (MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false)) {
                return
            }
        }
        val intent = Intent(context, PlayingMusicServices::class.java)
        intent.putExtra("type", type)
        context?.let {
            it.startService(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLevelInfo() {
        answerGameInfo?.let {
            val savedCorrectCount = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE, 0)
            val answerCount = it.answer_count.coerceAtLeast(savedCorrectCount)
            it.answer_count = answerCount
            binding.tvLevelName.text = it.levelName
            binding.progressBarLevel.max = it.levelMax
            binding.progressBarLevel.progress = it.levelProgress
            binding.tvLevel.text = it.levelDesc
            binding.titleRightDesc.setHtmlText("答对数：<font color='#6F987A'>$answerCount</font>")
        }
    }

    /**
     * Shows the closed-music icon from the stored flag and stops music at startup when it is
     * closed. Each non-throttled click flips the flag and starts or stops music to match.
     */
    private fun initMusicToggle() {
        val isClose = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false)
        binding.ivCloseMusicImg.visibility = if (isClose) View.VISIBLE else View.INVISIBLE
        if (isClose) {
            controlMusicService(2)
        }
        binding.flPlayMusic.setOnClickListener {//关闭、开启音乐
            if (FastClickUtils.getInstance().isFastClick(binding.flPlayMusic)) {
                return@setOnClickListener
            }
            val curIsClose =
                MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false)
            // The flag is flipped before controlMusicService, because type 1 returns early while
            // the flag still says closed.
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, !curIsClose)
            if (curIsClose) {
                controlMusicService(1)
                "音乐已开启".showToast()
                // Restarts topic audio, since the earlier type 2 stop ended its loop.
                playTopicMusic()
            } else {
                controlMusicService(2)
                TrackingCategory.onAnswerEvent("AnswerMusicOff")
                "音乐已关闭".showToast()
            }
            // Uses the old value, so the icon shows exactly when music has just been closed.
            binding.ivCloseMusicImg.visibility = if (!curIsClose) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * True only between show and hide, and set in handleHiddenChanged alone.
     */
    private var isShowAnswerFragment = false
    /**
     * With isChangeTab true, music and topic audio start first. It then advances a question
     * answered while hidden, syncs the topic index and avatar, and after a layout post plus 1 s
     * shows any outside-entry result followed by the level dialog, loading the home info first
     * when the queue is empty.
     */
    private fun refreshAnswerPage(isChangeTab: Boolean) {
        if (isChangeTab) {
            controlMusicService(1)
            playTopicMusic()
        }
        // One disabled button means the head was answered, so it is advanced now.
        if (!(binding.answerOne.isEnabled && binding.answerTwo.isEnabled)) {
            nextQuestion()
        }
        TrackingCategory.onAnswerEvent("AnswerPageShow")
        UnionTracking.extEvent(10082)
        val answerTopicNum = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM, 1)
        if (answerTopicNum > currentTopicIndex) {
            currentTopicIndex = answerTopicNum
        }

        if (CommonUtils.isLogout()) {
            binding.ivBg.setImageResource(R.mipmap.icon_answer_game_grade_img)
        } else {
            GlideManageUtils.getInstance().loadImage(
                    context,
                    binding.ivBg,
                    StepUserInfo().data.avatar,
                    R.mipmap.icon_answer_game_grade_img
            )
        }
        // A stored upgrade-reward flag makes the next topic audio skip, since a level dialog may
        // open.
        if (!isDialogMusic) {
            isDialogMusic =
                    MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, false)
        }
        if (answerList.size <= 0) {
            loadHomeInfo(Runnable {
                // Posted so it runs after the layout pass; the delayed block re-checks visibility
                // because the user may leave within the second.
                binding.llBottom.post {
                    mAnswerViewModel.delayTime(1000) {
                        if (!isShowAnswerFragment) {
                            return@delayTime
                        }
                        showRewardIfNeeded(
                            Runnable {
                                loadLevelDialog(true, Runnable { isDialogMusic = true })
                            })
                    }
                }
            })
        } else {
            binding.llBottom.post {
                mAnswerViewModel.delayTime(1000) {
                    if (!isShowAnswerFragment) {
                        return@delayTime
                    }
                    showRewardIfNeeded(Runnable {
                        doNothing()
                        loadLevelDialog(true, Runnable { isDialogMusic = true })
                    })
                }
            }
        }
    }

    private fun showRewardIfNeeded(runnable: Runnable?) {
        // An answer made from outside entry one shows its result here. After 1.3 s the question is
        // force-advanced with -1, which disables both buttons so nextQuestion moves on.
        if (CommonStepUtils.getInstance().mIsOutEnterAnswerOne) {
            // Stores the reward-dialog flag and clears the entry flag so this result shows only
            // once.
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_GET_REWARD_DIALOG, true)
            CommonStepUtils.getInstance().mIsOutEnterAnswerOne = false
            if (CommonStepUtils.getInstance().mIsOutEnterAnswerResult) {
                LoadingUtils.showViewToast("回答正确")
            } else {
                // A wrong result shows the coin loading view, which the delayed block hides after
                // 1300 ms.
                mAnswerViewModel.showCoinLoading(
                    context,
                    "很遗憾\n回答错误", false, true
                )
            }
            mAnswerViewModel.delayTime(1300) {
                runnable?.run()
                mAnswerViewModel.hideLoading()
                delayAndNextQuestion(-1L, answerSubmitInfo)
            }
        } else if (CommonStepUtils.getInstance().mIsOutEnterAnswerTwo) {
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_GET_REWARD_DIALOG, true)
            CommonStepUtils.getInstance().mIsOutEnterAnswerTwo = false
            runnable?.run()
        } else {
            runnable?.run()
        }
    }

    private fun doNothing() {

    }

    /**
     * @param isFirstSubmit 是否选择了第一个选项
     */
    private fun onAnswerSubmitted(info: AnswerSubmitInfo?, isFirstSubmit: Boolean) {
        answerSubmitInfo = info
        var delay = 1300L
        var addRewardNum = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
        if (info != null) {
            TrackingCategory.onAnswerEvent("AnswerRight")
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, ++addRewardNum)
            // Adds one before updateLevelInfo compares it with the stored correct count, which is
            // only raised later: server 10 becomes 11, stored 11 shows 11, then the stored count
            // becomes 12.
            answerGameInfo?.answer_count = answerGameInfo!!.answer_count + 1
            if (answerGameInfo != null) {
                updateLevelInfo()
            }
            if (isFirstSubmit) {
                binding.answerOne.setBackgroundResource(R.drawable.shape_answer_game_button_sure)
            } else {
                binding.answerTwo.setBackgroundResource(R.drawable.shape_answer_game_button_sure)
            }
            // An unreceived reward shows a limit toast, or when currentAnswerCount is 0 sets the
            // advance delay to 0 with no toast.
            if (info.rewardIsReceive()) {
                LoadingUtils.showViewToast("回答正确")
            } else {
                if (answerGameInfo?.isLimitGetReward ?: false) {
                    TrackingCategory.onHomeEvent("AnswerNothingToast")
                    CommonToast.showToast("今日已上限，明天再来吧")
                } else if (answerGameInfo?.currentAnswerCount == 0) {
                    delay = 0L
                } else {
                    LoadingUtils.showViewToast("今日答题上限！")
                }
            }
            HomeMediaPlayerManager.getInstance().startAnswerGameSure()
            val curTopicTrueNum = MMKVUtil.get(
                MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE,
                0
            )
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE, curTopicTrueNum + 1)
        } else {
            LoadingUtils.showViewToast("回答错误")
            if (addRewardNum > 0) {
                MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
            }
            if (isFirstSubmit) {
                binding.answerOne.setBackgroundResource(R.drawable.shape_answer_game_button_fail)
            } else {
                binding.answerTwo.setBackgroundResource(R.drawable.shape_answer_game_button_fail)
            }
            HomeMediaPlayerManager.getInstance().startAnswerGameFail()
            // Scheduled here because the wrong path returns before the shared advance below.
            delayAndNextQuestion(1300, answerSubmitInfo)
        }
        // Only the chosen button is disabled, but both stop taking clicks. The disabled state is
        // what nextQuestion and refreshAnswerPage check.
        if (isFirstSubmit) {
            binding.answerOne.isEnabled = false
            binding.answerOne.isClickable = false
            binding.answerTwo.isClickable = false
        } else {
            binding.answerTwo.isEnabled = false
            binding.answerOne.isClickable = false
            binding.answerTwo.isClickable = false
        }
        // On a wrong answer, it stops here and relies on the advance already
        // scheduled above.
        if (info == null) {
            return
        }
        // A correct answer made while hidden is not advanced here; its button stays disabled, so
        // refreshAnswerPage advances it on the next show.
        if (!isShowAnswerFragment) {
            return
        }
        delayAndNextQuestion(delay, info)
    }


    /**
     * Dispatches bus events by code; several only set flags that onResume or playTopicMusic read
     * later.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        if (event?.code == 20014) {
            LoadingUtils.showViewToast("回答错误")
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_OVER_TO_LIFE_SUCCESS) {
            // Advances and shows the streak; above 5 a bonus of min(streak - 5, 30) percent is
            // added, so streak 8 shows 3 and streak 40 shows 30.
            nextQuestion()
            val addRewardNum = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
            mAnswerViewModel.showToLifeSuccess(
                    context, "连对" + "<font color='#FAD855'>X" + addRewardNum +
                    "</font>" + "  " + if (addRewardNum > 5) "  " + "加成<font color='#FAD855'>" + Math.min(addRewardNum - 5, 30) + "%</font>" else "", true, 2500
            )
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_GET_REWARD_DIALOG) {
            // Forces the advance with -1, which disables both buttons so nextQuestion moves on.
            delayAndNextQuestion(-1L, answerSubmitInfo)
        } else if (event?.code == 20028) {
            isNeedRefresh = true
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_PERSONAL_UPGRADE_DIALOG) {
            // Opens the level dialog with isFirst false unless one is already showing.
            isNeedRefresh = true
            if (gradeDialog != null && gradeDialog!!.isShowing) {
                return
            }
            gradeDialog =
                    AnswerGameGradeDialog(context, true, answerGameInfo, false, Runnable { })
            gradeDialog!!.show()
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_LOAD_NEXT_TOPIC) {
            // Clears the skip flag so the topic audio below plays, then advances only if the head
            // was answered; an unanswered head just replays its audio.
            isDialogMusic = false
            if (isShowAnswerFragment) {
                controlMusicService(1)
                playTopicMusic()
            }
            if (binding.answerOne.isEnabled && binding.answerTwo.isEnabled) {
                playTopicMusic()
                return
            }
            nextQuestion()
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_CLOSE_MUSIC) {
            // Makes the next onResume skip restarting music once.
            isPendingPlayMusic = true
            controlMusicService(2)
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_OPEN_MUSIC) {
            if (isShowAnswerFragment) {
                controlMusicService(1)
            }
        } else if (event?.code == EventConstants.EVENT_STEP_ANSWER_GAME_OPEN_MUSIC_AND_TOPIC) {
            if (isShowAnswerFragment) {
                controlMusicService(1)
                playTopicMusic()
            }
        }
    }


    /**
     * Read and cleared in onResume's delayed block.
     */
    private var isPendingPlayMusic = false

    /**
     * Does nothing on the withdrawal page or on a repeat within the FastClickUtils window keyed on
     * the status bar view. When shown, it restarts music after 500 ms unless a close event is
     * pending, and refreshes the page except on the first load or after an event set
     * isNeedRefresh.
     */
    override fun onResume() {
        super.onResume()
        "========升迁====${CommonStepUtils.getInstance().mIsWithdrawalPage}"
        if (CommonStepUtils.getInstance().mIsWithdrawalPage) {
            return
        }
        if (FastClickUtils.getInstance().isFastClick(binding.statusBarView)) {
            return
        }
        "========升迁====${isShowAnswerFragment}"
        if (isShowAnswerFragment) {
            "========升迁====${isPendingPlayMusic}"
            mAnswerViewModel.delayTime(500) {
                if (!isPendingPlayMusic) {
                    controlMusicService(1)
                    playTopicMusic()
                }
                isPendingPlayMusic = false
            }

            if (isNeedRefresh || mIsLoadFirst) {
                mIsLoadFirst = false
            } else {
                refreshAnswerPage(false)
            }
            isNeedRefresh = false
        }
    }

    /**
     * Stopping saves the topic number and queue through the type 2 path.
     */
    override fun onStop() {
        super.onStop()
        CommonStepUtils.getInstance().onStop()
        controlMusicService(2)
    }


    /**
     * Wires the download callback, tip texts, both answer buttons, retry, level dialog and music
     * toggle; the tips must be set here before any click compares against them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstDownCallback = {
            isFirstDownSuccess = true
            downloadAllMusic()
        }
        xbsTip = getString(R.string.str_answer_game_xbs)
        warnTip = getString(R.string.str_answer_game_warn)
        binding.answerOne.setOnClickListener {
            if (FastClickUtils.getInstance().isFastClick(binding.answerOne)) {
                return@setOnClickListener
            }
            // During the first-time guide only the xbsTip option can be submitted.
            if (AnswerGameConfig.isFirst() && binding.answerOne.text != xbsTip) {
                LoadingUtils.showViewToast(warnTip)
                return@setOnClickListener
            }
            firstOpen()
            if (currentBean != null) {
                HomeMediaPlayerManager.getInstance().startAnswerGameButtonClick()
                // Sends the option text currently shown, after any swap, with a callback that
                // passes true for the first button.
                mAnswerViewModel.toSubmitAnswer(
                    context,
                    currentBean!!.id,
                    currentBean!!.option_one
                ) { info: AnswerSubmitInfo? -> onAnswerSubmitted(info, true) }
            }
        }
        binding.answerTwo.setOnClickListener {
            if (FastClickUtils.getInstance().isFastClick(binding.answerTwo)) {
                return@setOnClickListener
            }
            if (AnswerGameConfig.isFirst() && binding.answerTwo.text != xbsTip) {
                LoadingUtils.showViewToast(warnTip)
                return@setOnClickListener
            }
            firstOpen()
            if (currentBean != null) {
                HomeMediaPlayerManager.getInstance().startAnswerGameButtonClick()
                mAnswerViewModel.toSubmitAnswer(
                    context,
                    currentBean!!.id,
                    currentBean!!.option_two
                ) { info: AnswerSubmitInfo? -> onAnswerSubmitted(info, false) }
            }
        }
        // Retries the home load from the no-work view.
        binding.loadData.setOnClickListener { loadHomeInfo() }
        binding.llLevel.setOnClickListener {
            TrackingCategory.onAnswerEvent("AnswerCheckLvl")
            // Skips the next topic audio while the level dialog is open.
            isDialogMusic = true
            if (gradeDialog == null || !gradeDialog!!.isShowing) {
                gradeDialog =
                    AnswerGameGradeDialog(context, false, answerGameInfo, false, Runnable { })
                gradeDialog?.show()
            }
        }
        initMusicToggle()
    }
}
