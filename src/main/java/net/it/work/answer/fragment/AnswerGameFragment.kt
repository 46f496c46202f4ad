/*
 * Runs a two-option quiz tab: loadData fetches a page of questions into questionList, showQuestion
 * puts the head item on screen, and the click listeners end in handleAnswer, which shows the right
 * or wrong result and calls delayThenNext. delayThenNext then either advances through
 * resumeAfterReward and nextQuestion, or first detours through a navigation event, an interstitial
 * ad or a withdrawal-privilege request. The enabled state of answerOne and answerTwo serves as the
 * shared "answered" marker: both enabled means the head question is still open, and nextQuestion
 * refuses to advance until one is disabled. Events from onReceiveEvent resume the flow after
 * outside dialogs. Visibility (isShowCurrentTab) and two one-shot flags, isDialogMusic and
 * resumeFlag, decide whether background music and topic sound restart. Progress such as topic
 * number, streak and correct count is kept in MMKVUtil so that it survives across sessions.
 */
package net.it.work.answer.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import com.daldania.fastcleaner.common.constants.EventConstants
import com.elneren.get.common.BazPreLoadHelper
import com.elneren.get.listener.OnAggregationListener
import com.elneren.get.model.AdData
import com.elneren.get.model.Parameters
import com.daldania.basecommon.model.EventMessage
import com.daldania.basecommon.track.CommonTracking
import com.daldania.basecommon.utils.MMKVUtil
import com.daldania.basecommon.utils.RandomUtils
import com.daldania.fastcleaner.common.base.BaseAdHelper
import com.daldania.fastcleaner.common.base.DataBindingFragment
import com.daldania.fastcleaner.common.constants.MMKVConstants
import com.daldania.fastcleaner.common.helper.EventBinder
import com.daldania.fastcleaner.common.manager.AsRightGrade
import com.daldania.fastcleaner.common.manager.GlobalInfoManager
import com.daldania.fastcleaner.common.model.EventModel
import com.daldania.fastcleaner.common.tracking.TrackingCategory
import com.daldania.fastcleaner.common.tracking.UnionTracking
import com.daldania.fastcleaner.common.utils.CommonUtils
import com.daldania.fastcleaner.common.utils.DensityUtils
import java.io.File
import java.util.Random
import kotlin.math.max
import kotlin.math.min
import net.it.work.answer.R
import net.it.work.answer.bean.AnswerSubmitInfo
import net.it.work.answer.config.AnswerGameConfig
import net.it.work.answer.databinding.FragmentAnswerGameBinding
import net.it.work.answer.dialog.AnswerGameFailDialog
import net.it.work.answer.dialog.AnswerGameGradeDialog
import net.it.work.answer.manager.AnswerGameDialogManager
import net.it.work.answer.network.AnswerNetRequest
import net.it.work.answer.viewmodel.AnswerGameViewModel
import net.it.work.common.bean.AnswerGameIndex
import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.bean.AnswerPersonalInfo
import net.it.work.common.bean.HomeStepInfo
import net.it.work.common.bean.SignSuccessInfo
import net.it.work.common.bean.StepUserInfo
import net.it.work.common.bean.SysInfo
import net.it.work.common.extension.setHtmlText
import net.it.work.common.extension.showToast
import net.it.work.common.router.ARouterUtils
import net.it.work.common.service.PlayingMusicServices
import net.it.work.common.sjifjskd.HomeMediaPlayerManager
import net.it.work.common.utils.CommonStepUtils
import net.it.work.common.utils.FastClickUtils
import net.it.work.common.utils.GlideManageUtils
import net.it.work.common.utils.LoadingUtils

/**
 * The fragment keeps the quiz state in its fields and in MMKVUtil keys, and reaches the server and
 * dialogs through the activity-scoped AnswerGameViewModel and AnswerGameDialogManager.
 */
class AnswerGameFragment : DataBindingFragment<FragmentAnswerGameBinding>() {

    //实例化AnswerGameViewModel
    private val viewModelLazy: AnswerGameViewModel by activityViewModels()


    /**
     * Index 0 is the question on screen. nextQuestion removes it and deletes its mp3, while
     * loadData and showQuestion append newly fetched pages at the end.
     */
    private val questionList: ArrayList<AnswerGameInfo.ListBean> = ArrayList() // 题目集合
    /**
     * Server paging cursor: it is replaced by info.offset on each load or fetch and passed back to
     * getAnswerGameQuestionListInfo.
     */
    private var offset = 0 // 答题偏移量
    /**
     * Number shown in the title. It goes up by one on each advance, and sendMusicCommand(2) and
     * refreshPage raise it to the persisted value when that is larger; those two never lower it.
     */
    private var topicIndex = 1 // 当前题目index  默认第一题
    /**
     * Starts at 2, and the only change in this class is the increment in loadLevelDialog, so its
     * ">= 2" check holds on every call.
     */
    private var levelCounter = 2 // 升级弹窗计数
    /**
     * The head item as displayed, possibly with its two options swapped by showQuestion;
     * playTopicMusic reads it.
     */
    var currentBean: AnswerGameInfo.ListBean? = null // 当前答题item
    /**
     * The latest answer info from the server. The paths that use info!! (events, delayThenNext,
     * showGetRewardDialog) need loadData or a fetch to have filled it first.
     */
    private var info: AnswerGameInfo? = null // 答题信息
    private var index: AnswerGameIndex? = null
    /**
     * Set in onViewCreated from a string resource; loadData compares the first question's options
     * against it to place the guide animation.
     */
    var xbs = ""
    var warn = ""
    /**
     * Result of the last answer, kept so that event handlers and ad callbacks can call
     * delayThenNext later without it.
     */
    private var submitInfo: AnswerSubmitInfo? = null // 答题对错信息

    /**
     * Set true by sendMusicCommand(1) and false by sendMusicCommand(2); playTopicMusic starts the
     * image-topic sound only while it is true.
     */
    var isFirstEnter = false // 是否第一次进入
    /**
     * While true, playTopicMusic waits 3000 ms before playing. It is cleared on pause or once a
     * non-type-1 topic has played.
     */
    var lastFirstEnter = false //上一次第一次进入

    /**
     * One-shot suppression: when it is true, playTopicMusic clears it and returns without playing,
     * so exactly one topic play is skipped.
     */
    private var isDialogMusic = false //播放音乐中掉起弹窗
    /**
     * True between an unhide and the next hide. Most delayed callbacks check it so that they do
     * nothing once the tab is gone.
     */
    var isShowCurrentTab = false // 当前tab是否显示
    /**
     * A single dialog reference; it is checked with isShowing before a new one is built, so grade
     * dialogs do not stack.
     */
    private var gradeDialog: AnswerGameGradeDialog? = null
    /**
     * Assigned in onViewCreated; invoking it marks the download done and starts downloadMusic for
     * the current list.
     */
    var firstDownCallback: (() -> Unit)?= null
    private var isFirstDownSuccess = false
    //预加载是否结束
    private var preloadDone = false
    //插屏是否显示过
    private var interstitialRendered = false
    //是否处于奖励流程中
    var isShowReward = false
    /**
     * Set by two events. The next visible onResume then refreshes only the coin labels instead of
     * calling refreshPage.
     */
    private var needRefresh = false
    /**
     * Set when music is closed by an event. The next onResume's delayed block then skips
     * restarting music once, and clears the flag.
     */
    private var resumeFlag = false
    /**
     * Guards the one-time setup in handleHiddenChanged (tracking, preload, guider and barrage
     * data).
     */
    private var isFirstShow = true //第一次可见
    /**
     * On the first visible onResume, only the coin labels are fetched; later resumes take the
     * refreshPage path.
     */
    var mIsLoadFirst = true //是否首次加载

    /**
     * 获取布局文件
     */
    override fun initContentViewRes(): Int {
        return R.layout.fragment_answer_game
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragment show and hide transactions drive this, and not onResume; all visibility
        // handling is in handleHiddenChanged.
        handleHiddenChanged(hidden)
    }

    // 收到消息
    override fun onReceiveEvent(event: EventMessage<*>?) {
        // Dispatches on event.code; every branch checks for null, so a null event does nothing
        // beyond the super call.
        super.onReceiveEvent(event)
        // 收到错误的消息
        if (event!=null && event.code == 20014) {
            // Closing the fail dialog resets the streak to 0 before advancing, so refreshLevelInfo
            // in nextQuestion already shows x0.
            AnswerGameFailDialog(context) {
                // 清零连续回答正确题数
                MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
                // 开始答下一题
                nextQuestion()
            }.show()
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_OVER_TO_LIFE_SUCCESS) {
            // 开始答下一题
            nextQuestion()
            // The streak is read after nextQuestion. The bonus shows only above 5 and is
            // min(streak - 5, 30) percent; for example a streak of 8 gives 3% and a streak of 40
            // gives 30%.
            val answerRight: Int = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
            getViewModel().showToLifeSuccess(
                context,
                "连对<font color='#FAD855'>X" + answerRight + "</font>  " + if (answerRight > 5) "  加成<font color='#FAD855'>" + min(answerRight - 5, 30) + "%</font>" else "",
                true,
                2500L
            )
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_GET_REWARD_DIALOG) {
            // 开始答下一题
            delayThenNext(-1, submitInfo)
        } else if (event!=null && event.code == 20028) {
            // Only marks the page so that the next onResume refreshes the coin labels.
            needRefresh = true
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_PERSONAL_UPGRADE_DIALOG) {
            needRefresh = true
            // Also marks the page for refresh. If a grade dialog is already visible it is left as
            // it is, and no second dialog opens.
            if (gradeDialog != null && gradeDialog!!.isShowing) {
                return
            }
            gradeDialog = AnswerGameGradeDialog(context, true, info, false) { }
            gradeDialog?.show()
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_LOAD_NEXT_TOPIC) {
            // Clears the suppression first so that playTopicMusic below is not skipped by a stale
            // flag.
            isDialogMusic = false
            if (isShowCurrentTab) {
                sendMusicCommand(1)
                playTopicMusic()
            }

            // A disabled button means the question was answered, so advance; otherwise only replay
            // its sound, unless the shown tab has just done so.
            val isUnanswered = binding.answerOne.isEnabled && binding.answerTwo.isEnabled
            if (!isUnanswered) {
                nextQuestion()
            } else if (!isShowCurrentTab) {
                playTopicMusic()
            }
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_CLOSE_MUSIC) {
            // 保持播音乐状态
            resumeFlag = true
            // resumeFlag is set before pausing so that the next onResume does not restart the
            // music that was just closed.
            sendMusicCommand(2)
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_OPEN_MUSIC) {
            // Music resumes only while the tab is visible; a hidden tab leaves it paused.
            if (isShowCurrentTab) {
                sendMusicCommand(1)
            }
        } else if (event!=null && event.code == EventConstants.EVENT_STEP_ANSWER_GAME_OPEN_MUSIC_AND_TOPIC) {
            if (isShowCurrentTab) {
                sendMusicCommand(1)
                playTopicMusic()
            }
        } else if (event!=null && event.code == EventConstants.EVENT_ANSWER_DONEXT) {
            // Posted to the main handler. With answer_count at 5 or more, the privilege flow runs
            // with type 2, which ends in the same delayThenNext(-1) call as the direct path.
            CommonUtils.mHandler.post {
                if (info!!.answer_count >= 5) {
                    showWdPrivilege(2)
                    return@post
                }
                delayThenNext(-1, submitInfo)
            }
        } else if (event!=null && event.code == EventConstants.EVENT_GUIDE_REFRESH) {
            refreshCoinInfo()
        } else if (event!=null && event.code == EventConstants.EVENT_ANSWER_VIDEO_NEXT) {
            // Both paths end in showSignSuccess; at 5 or more correct answers the privilege
            // request comes first, with type 3.
            if (info!!.answer_count >= 5) {
                showWdPrivilege(3, event)
                return
            }
            showSignSuccess(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing restarts while CommonStepUtils reports the withdrawal page; sendMusicCommand and
        // playTopicMusic check the same flag.
        if (CommonStepUtils.getInstance().mIsWithdrawalPage) {
            return
        }
        // FastClickUtils keyed on statusBarView makes a resume that follows too closely on the
        // last one return early, so repeated resumes do not double-start music.
        if (FastClickUtils.getInstance().isFastClick(binding.statusBarView)) {
            return
        }
        // 弹幕启动
        val isCloseDM =
            MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, false)
        // The barrage restarts only if the user has not closed it and this tab is the visible one.
        if (!isCloseDM && isShowCurrentTab){
            binding.danMuLayout.doStart()
        }
        if (isShowCurrentTab) {
            // 500 ms later, music and the topic sound restart unless resumeFlag asks to skip. The
            // flag is cleared either way, so it suppresses only one resume.
            getViewModel().delayTime(500) {
                if (!resumeFlag) {
                    sendMusicCommand(1)
                    playTopicMusic()
                }
                resumeFlag = false
            }

            // 首次加载或需要刷新时只刷新金币信息
            if (needRefresh || mIsLoadFirst) {
                mIsLoadFirst = false
                // Coin labels only: refreshPage, and with it the advance and level-dialog chain,
                // is skipped on this resume.
                getViewModel().getStepCoinInfo(context, false) { bean: HomeStepInfo? ->
                    if (bean != null) {
                        binding.tvWithDrawCoin.text = "${bean.getIntegral()}"
                        binding.tvWithDrawProgress.text = bean.getWithDrawProgress()
                        binding.tvBCashPrice.text = bean.getBalancePrice()
                        binding.tvCoinBPrice.text = bean.integralMsg
                    }
                }
            } else {
                // Not a tab change, so refreshPage does not itself restart music; the delayed
                // block above handles that.
                refreshPage(false)
            }
            // Cleared only inside the visible branch, so a refresh request made while hidden is
            // kept for a later visible resume.
            needRefresh = false
        }
    }

    override fun onStop() {
        super.onStop()
        // sendMusicCommand(2) here also persists topicIndex and hands questionList back to info
        // before the service is paused.
        CommonStepUtils.getInstance().onStop()
        // 停止音乐  关闭弹幕
        sendMusicCommand(2)
        binding.danMuLayout.hideAllDanMuView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here rather than at declaration; any caller that invokes it before
        // onViewCreated finds it null.
        firstDownCallback = {
            isFirstDownSuccess = true
            downloadMusic()
        }
        xbs = getString(R.string.str_answer_game_xbs)
        warn = getString(R.string.str_answer_game_warn)
        // Pauses music and hides the barrage before leaving for the wallet, so neither keeps
        // running behind it.
        binding.tvWithDraw.setOnClickListener {
            // 停止音乐   关闭弹幕
            sendMusicCommand(2)
            binding.danMuLayout.hideAllDanMuView(true)
            TrackingCategory.onHomeEvent("CashClick","Answer")
            ARouterUtils.navWallet(context,"Answer")
        }
        binding.llBCoinDrawal.setOnClickListener {
            // Both B-layout entries reuse the tvWithDraw handler through performClick, so the
            // three entries behave the same.
            binding.tvWithDraw.performClick()
        }
        binding.llBWithDrawal.setOnClickListener {
            binding.tvWithDraw.performClick()
        }
        binding.answerOne.setOnClickListener(AnswerOneClickListener(this))
        binding.answerTwo.setOnClickListener(AnswerTwoClickListener(this))
        // Retry entry: it calls loadData without a follow-up runnable, so no reward or level
        // dialog chain runs after it.
        binding.loadData.setOnClickListener { loadData() }
        binding.llLevel.setOnClickListener {
            TrackingCategory.onAnswerEvent("AnswerCheckLvl")
            // Set before the isShowing check, so even a tap that opens no dialog suppresses the
            // next topic play.
            isDialogMusic = true
            if (gradeDialog != null && gradeDialog!!.isShowing) {
                return@setOnClickListener
            }
            gradeDialog = AnswerGameGradeDialog(context, false, info, false) { }
            gradeDialog?.show()
        }
        bindDanMuToggle()
        bindMusicToggle()
    }

    private fun bindDanMuToggle(){
        // The closed state is read from MMKVUtil; the initial hide is posted to run after the
        // layout has been laid out.
        val isCloseDM = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, false)
        binding.danMuLayout.post {
            // 初始化弹幕状态
            binding.danMuLayout.hideAllDanMuView(isCloseDM)
            // The close icon is visible exactly when the barrage is closed.
            binding.ivCloseDmImg.visibility = if (isCloseDM) View.VISIBLE else View.INVISIBLE
        }
        binding.flCloseDm.setOnClickListener {
            if (FastClickUtils.getInstance().isFastClick(binding.flCloseDm)) {
                return@setOnClickListener
            }
            // isClose is the old value and the new value is its inverse: old true means it is now
            // open and started, old false means it is now closed and hidden.
            val isClose = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, false)
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, !isClose)
            if (isClose) {
                "弹幕已开始".showToast()
                binding.danMuLayout.doStart()
            } else {
                "弹幕已关闭".showToast()
                TrackingCategory.onAnswerEvent("AnswerbarrageOff")
                binding.danMuLayout.hideAllDanMuView(true)
            }
            binding.ivCloseDmImg.visibility = if (isClose) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun bindMusicToggle(){
        val isCloseMusic = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false)
        binding.ivCloseMusicImg.visibility = if (isCloseMusic) View.VISIBLE else View.INVISIBLE
        // If music was closed in an earlier session, the service is paused at startup.
        if (isCloseMusic) sendMusicCommand(2)
        binding.flPlayMusic.setOnClickListener {
            if (FastClickUtils.getInstance().isFastClick(binding.flPlayMusic)) {
                return@setOnClickListener
            }
            val isClose = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false)
            // The new value is persisted before sendMusicCommand(1), because that method returns
            // without starting the service while the close flag is still true.
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, !isClose)
            if (isClose) {
                sendMusicCommand(1)
                "音乐已开启".showToast()
                playTopicMusic()
            } else {
                sendMusicCommand(2)
                TrackingCategory.onAnswerEvent("AnswerMusicOff")
                "音乐已关闭".showToast()
            }
            binding.ivCloseMusicImg.visibility = if (isClose) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun showInterstitial() {
        // Marks the reward flow, so any delayThenNext reached from the ad callbacks skips straight
        // to resumeAfterReward, which clears the flag.
        isShowReward = true
        val bean = GlobalInfoManager.getInstance().lastInterstitial
        val isCache = BazPreLoadHelper.isCachePosition(bean.getAdPosition())
        LoadingUtils.show(activity, "加载中...")
        // A cached ad renders at once. Otherwise a preload runs, and only its first onComplete
        // acts, guarded by preloadDone.
        if (isCache){
            showInterstitialAd(bean)
        }else{
            preloadDone = false
            BaseAdHelper.getInstance().preloadAd(bean.getAdPosition(), bean.scenes, object :
                OnAggregationListener() {
                override fun onComplete(parameters: Parameters?, adData: AdData?) {
                    if(preloadDone){
                        return
                    }
                    preloadDone = true
                    val isCache = BazPreLoadHelper.isCachePosition(bean.getAdPosition())
                    // Rechecks the cache after the preload. If there is still no ad, the loading
                    // view is dismissed, the interstitial index still advances, and the quiz
                    // continues.
                    if (isCache){
                        showInterstitialAd(bean)
                    }else{
                        LoadingUtils.dismiss()
                        GlobalInfoManager.getInstance().doNextIndexInterstitial()
                        delayThenNext(-1, submitInfo)
                    }
                }
            })
        }
    }

    private fun showInterstitialAd(bean: AsRightGrade?){
        //插屏是否显示过
        interstitialRendered = false
        BaseAdHelper.getInstance().renderAd(bean?.getAdPosition()!!, bean.scenes, object :
            OnAggregationListener() {
            override fun onRenderingSuccess(
                adType: Int?,
                parameters: Parameters?,
                adData: AdData?
            ) {
                // The loading view opened in showInterstitial is dismissed once the ad renders;
                // advancing waits for onComplete.
                LoadingUtils.dismiss()
            }

            override fun onComplete(parameters: Parameters?, adData: AdData?) {
                if(interstitialRendered){
                    return
                }
                interstitialRendered = true
                GlobalInfoManager.getInstance().doNextIndexInterstitial()
                // isShowReward is still true here, so delayThenNext ends in resumeAfterReward and
                // no second ad or nav event follows.
                delayThenNext(-1, submitInfo)
            }
        })
    }

    /**
     * 显示提现特权
     */
    private fun showWdPrivilege(type: Int, event: EventMessage<*>? = null) {
        // Type chooses the continuation: 1 resumes the next question, 2 calls delayThenNext(-1), 3
        // shows the sign result, and any other value, such as the 4 from showGetRewardDialog,
        // continues with nothing. Once the guider has succeeded it continues at once; otherwise
        // the request runs first.
        if (AnswerGameDialogManager.getInstance().isWdGuiderSuccess){
            when (type) {
                1 -> {
                    resumeAfterReward()
                }
                2 -> {
                    delayThenNext(-1, submitInfo)
                }
                3 -> {
                    showSignSuccess(event)
                }
            }
        }else{
            // The first lambda pauses music, hides the barrage, opens the wallet and dismisses the
            // privilege dialog; the second runs the same type-based continuation as the branch
            // above.
            AnswerNetRequest.getInstance().postWdPrivilege(activity,{
                // 跳转提现
                sendMusicCommand(2)
                binding.danMuLayout.hideAllDanMuView(true)
                TrackingCategory.onHomeEvent("CashClick","Answer")
                ARouterUtils.navWallet(context,"Answer")
                AnswerGameDialogManager.getInstance().dismissPrivilegeDialog()
            },{
                when (type) {
                    1 -> {
                        resumeAfterReward()
                    }
                    2 -> {
                        delayThenNext(-1, submitInfo)
                    }
                    3 -> {
                        showSignSuccess(event)
                    }
                }
            })
        }
    }

    /**
     * 显示签到结果
     */
    private fun showSignSuccess(event: EventMessage<*>?) {
        // Precondition: event.data must be a SignSuccessInfo, since the cast throws for null or
        // for any other type.
        val signSuccessInfo: SignSuccessInfo = event?.data as SignSuccessInfo
        refreshCoinInfo()
        // Missing reward fields fall back to 0. When the dialog finishes, the flow advances if the
        // question was answered, and otherwise replays its sound.
        AnswerGameDialogManager.getInstance().showVideoResult(activity,signSuccessInfo.reward_num?:0,signSuccessInfo.reward_bonus?:0f,binding.ivBTag,binding.ivBMoney){
            isDialogMusic = false
            val isUnanswered = binding.answerOne.isEnabled && binding.answerTwo.isEnabled
            if (!isUnanswered) {
                nextQuestion()
            } else {
                playTopicMusic()
            }
        }
    }

    /**
     * 下载音乐
     */
    private fun downloadMusic() {
        // No download is started for an empty list.
        if (questionList.size > 0) {
            getViewModel().downAllMusic(context, questionList)
        }
    }

    private fun randomCoinNum(bound: Int): Int {
        // Result lies in 20..bound+19, so randomCoinNum(10) gives 20 to 29. bound must be positive.
        return Random().nextInt(bound) + 20
    }

    //隐藏引导墙
    fun hideGuideWall() {
        // Acts only in first-use mode; it hides and stops the guide animation placed by loadData
        // and records the first answer.
        if (AnswerGameConfig.isFirst()) {
            binding.lottieWall.visibility = View.GONE
            binding.lottieWall.clearAnimation()
            AnswerGameConfig.enterClick()
            CommonTracking.onUmEvent("newUser_homePage_firstQuestion_answer")
            UnionTracking.extEvent(3110004)
        }
    }

    /**
     * Passing -1 disables and unclicks both buttons at once, so the "unanswered" check fails and
     * nextQuestion will advance. Other delays leave the buttons as handleAnswer set them.
     */
    private fun delayThenNext(
        delay: Long,
        result: AnswerSubmitInfo?
    ) {
        if (delay == -1L) {
            binding.answerOne.isEnabled = false
            binding.answerTwo.isEnabled = false
            binding.answerOne.isClickable = false
            binding.answerTwo.isClickable = false
        }
        getViewModel().delayTime(delay) {
            getViewModel().hideLoading()
            AnswerGameDialogManager.getInstance().dismissResult()
            // A count equal to the last grade's total is treated like the fifth answer: both leave
            // through the nav event.
            val isLAst = info != null && info!!.answer_count == GlobalInfoManager.getInstance().last.total
            // Order matters. Outside the reward flow, the nav event comes first (count 5 or last),
            // then an interstitial, then the privilege flow for 5 or more; for example count 5
            // gives the nav event, count 7 with no interstitial gives the privilege flow, and
            // count 3 gives the next question.
            if (!isShowReward && ((info != null && info!!.answer_count == 5) || isLAst)) {
                postAnswerNavEvent()
                return@delayTime
            } else if (!isShowReward && GlobalInfoManager.getInstance().isCanInterstitial(info?.answer_count!!)){
                showInterstitial()
                return@delayTime
            } else if (!isShowReward && info!!.answer_count >= 5){
                showWdPrivilege(1)
                return@delayTime
            }
            // Reached at once while isShowReward is true, which is how the ad and nav flows come
            // back to the quiz.
            resumeAfterReward()
        }
    }

    private fun resumeAfterReward(){
        // Cleared before loadLevelDialog, which otherwise returns early during a reward flow.
        isShowReward = false
        // Runs before nextQuestion, so when a new level dialog opens, its callback sets
        // isDialogMusic in time for showQuestion's playTopicMusic to skip one play.
        loadLevelDialog(false) {
            isDialogMusic = true
        }
        nextQuestion()
    }

    /**
     * 加载数据
     *
     * @param r
     */
    private fun loadData(r: Runnable? = null) {
        // The runnable r runs on both success and failure. On success questionList is appended to,
        // not cleared, and the page views show only if the server list is non-empty.
        getViewModel().getAnswerGameHomeInfo(context, { res: AnswerGameIndex? ->
            if (res != null) {
                index = res
                info = res.question
                // Today's count starts from the server's answer_count, or 0 when it is missing.
                info?.setAnswer_today_count(info?.answer_count?:0)
                binding.llMiddle.visibility =
                    if (info?.list?.size?:0 > 0) View.VISIBLE else View.GONE
                binding.llBottom.visibility =
                    if (info?.list?.size?:0 > 0) View.VISIBLE else View.GONE
                binding.llNoWork.visibility =
                    if (info?.list?.size?:0 > 0) View.GONE else View.VISIBLE
                binding.tvWithDrawCoin.text = "${res.integral}"
                binding.tvWithDrawProgress.text = res.getWithDrawProgress()
                binding.tvBCashPrice.text = res.getBalancePrice()
                binding.tvCoinBPrice.text = res.integralMsg
                if (CommonUtils.isLogout()) {
                    binding.ivBg.setImageResource(R.mipmap.icon_answer_game_grade_img)
                } else {
                    GlideManageUtils.getInstance().loadImage(
                        context,
                        binding.ivBg,
                        res.avatar,
                        R.mipmap.icon_answer_game_grade_img
                    )
                }
                // Runs before offset and the list are read, so its floor from the saved correct
                // count applies to the loaded info.
                refreshLevelInfo()
                offset = info?.offset!!
                val list = info?.list
                if (list != null && list.size > 0) {
                    questionList.addAll(list)
                    showQuestion()
                    binding.lottieWall.visibility = View.GONE
                    // Checked after showQuestion, which may already have swapped the head options,
                    // so the guide animation lines up with the option as displayed: 40 dp for the
                    // first button, 110 dp for the second.
                    if (AnswerGameConfig.isFirst() && questionList.size > 0) {
                        val itemBean = questionList[0]
                        if (itemBean.getOption_one() == xbs) {
                            binding.lottieWall.visibility = View.VISIBLE
                            val layoutParams =
                                binding.lottieWall.getLayoutParams() as RelativeLayout.LayoutParams
                            layoutParams.topMargin = DensityUtils.dp2px(40f)
                            binding.lottieWall.setLayoutParams(layoutParams)
                        } else if (itemBean.getOption_two() == xbs) {
                            binding.lottieWall.visibility = View.VISIBLE
                            val layoutParams =
                                binding.lottieWall.getLayoutParams() as RelativeLayout.LayoutParams
                            layoutParams.topMargin = DensityUtils.dp2px(110f)
                            binding.lottieWall.setLayoutParams(layoutParams)
                        }
                    }
                }
                if (r != null) {
                    r.run()
                }
            } else {
                // On failure the runnable still runs before the views switch to the empty state,
                // so callers' follow-up dialogs are not skipped.
                if (r != null) {
                    r.run()
                }
                binding.llMiddle.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
                binding.llNoWork.visibility = View.VISIBLE
            }
        }, true)
    }


    /**
     * 答对等级 升级
     */
    private fun loadLevelDialog(isNext: Boolean, r: Runnable? = null) {
        // Nothing happens during a reward flow, so ads and nav events are not covered by a grade
        // dialog.
        if (isShowReward) {
            return
        }
        levelCounter++
        val level = info?.level?:1
        if (levelCounter >= 2) {
            val levelOlder: Int? =
                MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_LEVEL, 1)
            val isLevelUpReward: Boolean =
                MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, false)
            // Same stored level: isNext false, or no pending upgrade reward, dismisses and returns
            // without running r. For example stored 4 and level 4 with isNext false stops here,
            // while stored 3 and level 4 goes on.
            if (info == null || levelOlder != null && levelOlder == level) {
                if (!isNext || !isLevelUpReward) {
                    gradeDialog?.dismiss()
                    return
                }
            }
            //是升级且还没奖励过
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, true)
            if (info != null) {
                MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_LEVEL, info!!.level)
                // An already visible dialog returns before r, so the caller's music suppression is
                // not set in that case.
                if (gradeDialog?.isShowing == true) {
                    return
                }
                gradeDialog = AnswerGameGradeDialog(context, true, info, isNext) {}
                gradeDialog?.show()
            } else {
                gradeDialog?.dismiss()
            }
            if (r != null) {
                r.run()
            }
        } else {
            gradeDialog?.dismiss()
        }
    }

    /**
     * 下一题
     */
    private fun nextQuestion(){
        // The same test as elsewhere: both buttons enabled means not answered yet, so an open
        // question is never skipped.
        val isUnanswered = binding.answerOne.isEnabled && binding.answerTwo.isEnabled
        if (isUnanswered) {
            return
        }
        if (info!=null){
            refreshLevelInfo()
        }
        // Drops the shown head, deletes its sound file and numbers the next one. An empty list
        // leaves topicIndex unchanged and shows nothing.
        if (questionList.size > 0) {
            val currentItem = questionList[0]
            val mp3Name = currentItem.getMp3Name()
            questionList.removeAt(0)
            deleteMusicFile(mp3Name)
            topicIndex++
            showQuestion()
        }
    }

    /**
     * 显示问题
     */
    private fun showQuestion() {
        try {
            // No context or no questions means an early return, so later loads can still call this
            // safely once data arrives.
            if (context == null) {
                return
            }
            if (questionList.size <= 0) {
                return
            }
            binding.titleIndex.setHtmlText("第<font color='#6f987a'>$topicIndex</font>题")
            // When getRandomNum(2) returns 1 the order is kept; otherwise the options of the
            // stored item are swapped in place, so the swap persists for that item.
            if (RandomUtils.getRandomNum(2) == 1) {
                currentBean = questionList[0]
            } else {
                val it = questionList[0]
                val optionOne = it.getOption_one()
                it.setOption_one(it.getOption_two())
                it.setOption_two(optionOne)
                currentBean = it
            }
            // The topic sound is started before setAnswerInfo binds the question text and buttons.
            playTopicMusic()
            currentBean?.setAnswerInfo(
                context, binding.tvAnswerDesc, binding.tvAnswerTypeImg,
                binding.answerOne, binding.answerTwo
            )
            // Re-enabling both buttons marks the new head as unanswered for every isUnanswered
            // check.
            binding.answerOne.isEnabled = true
            binding.answerTwo.isEnabled = true
            binding.answerOne.isClickable = true
            binding.answerTwo.isClickable = true
            val rightToLeft = AnimationUtils.loadAnimation(context, R.anim.anim_right_enter)
            binding.llBottom.startAnimation(rightToLeft)
            // Refills while the head (shown) question is still in the list. It fetches when size
            // mod 10 is 2, or when size is 2 or less. For example, sizes 12 and 2 fetch, and 10,
            // 11 and 13 do not, so a page added does not bring another. New items are appended
            // after the shown one.
            if (questionList.size % 10 - 2 == 0 || questionList.size <= 2) {
                getViewModel().getAnswerGameQuestionListInfo(
                    context,
                    offset
                ) { questionInfo: AnswerGameInfo? ->
                    if (questionInfo != null) {
                        questionInfo.setAnswer_today_count(questionInfo.answer_count)
                        // The fetched info replaces the old one, so counts come from the server;
                        // refreshLevelInfo then raises answer_count to the saved correct count.
                        info = questionInfo
                        refreshLevelInfo()
                        offset = questionInfo.offset
                        val list = questionInfo.list
                        if (list != null && list.size > 0) {
                            questionList.addAll(list)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while showing a question are only logged; the previous question's views
            // stay as they were.
            e.printStackTrace()
        }
    }

    /**
     * 播放题目音乐
     */
    fun playTopicMusic() {
        // Checks in order: the withdrawal page, one-shot suppression, then a current question.
        // Each can stop the play with no later retry.
        if (CommonStepUtils.getInstance().mIsWithdrawalPage) {
            return
        }
        if (isDialogMusic) {
            isDialogMusic = false
            return
        }
        if (currentBean != null) {
            if (currentBean!!.getType() == 1) {
                // Type-1 questions hand playback to TopicMusicRunnable, after 3000 ms if this
                // follows a fresh play command and otherwise at once.
                getViewModel().delayTime(if (lastFirstEnter) 3000L else 0L, TopicMusicRunnable(currentBean!!, this))
            } else {
                getViewModel().delayTime(if (lastFirstEnter) 3000L else 0L) {
                    // The tab may have been hidden during the delay, so the image-topic sound
                    // starts only if it is still visible.
                    if (!isShowCurrentTab) {
                        return@delayTime
                    }
                    lastFirstEnter = false
                    if (isFirstEnter) {
                        // Each time the manager invokes this lambda, the topic is replayed 3000 ms
                        // later, as long as music was not stopped and the tab is visible.
                        HomeMediaPlayerManager.getInstance().startAnswerGameImg({
                            getViewModel().delayTime(3000) {
                                if (!HomeMediaPlayerManager.getInstance().isStopMusic && isShowCurrentTab) {
                                    playTopicMusic()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 发送控制音乐命令
     *
     * @param type 1 播放  2 暂停
     */
    private fun sendMusicCommand(type: Int) {
        // The withdrawal page blocks both play and pause; the service gets no intent then.
        if (CommonStepUtils.getInstance().mIsWithdrawalPage) {
            return
        }
        // Pause keeps max(saved, current) as the topic number, for example saved 7 and current 4
        // both become 7, and passes questionList back to info before the service pauses.
        if (type == 2) {
            val oldIndex: Int? =
                MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM, 1)
            if (oldIndex!! > topicIndex) {
                topicIndex = oldIndex
            }
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM, topicIndex)
            isFirstEnter = false
            lastFirstEnter = false
            HomeMediaPlayerManager.getInstance().pauseMusic()
            info?.setList(questionList)
            info?.addData()
        } else {
            // Play is ignored while the app is in the background. Both enter flags are set before
            // the close check, so the 3000 ms topic delay applies even with music closed.
            if (CommonUtils.isBackground() && type == 1) {
                return
            }
            isFirstEnter = true
            lastFirstEnter = true
            val isClose = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false)
            if (isClose){
                return
            }
        }
        // The same service receives type 1 or 2 as the "type" extra.
        val intent = Intent(context, PlayingMusicServices::class.java)
        intent.putExtra("type", type)
        context?.startService(intent)
    }


    private fun refreshCoinInfo() {
        // The same four labels are filled in onResume and handleAnswer; a null bean leaves them as
        // they were.
        getViewModel().getStepCoinInfo(context, false) { bean: HomeStepInfo? ->
            if (bean != null) {
                binding.tvWithDrawCoin.text = "${bean.getIntegral()}"
                binding.tvWithDrawProgress.text = bean.getWithDrawProgress()
                binding.tvBCashPrice.text = bean.getBalancePrice()
                binding.tvCoinBPrice.text = bean.integralMsg
            }
        }
    }


    /**
     * 刷新等级信息
     */
    @SuppressLint("SetTextI18n")
    private fun refreshLevelInfo() {
        // Returns before any view is touched when info is missing, so the level views keep their
        // last values.
        if (info == null) {
            return
        }
        val savedCorrectCount: Int = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE, 0)
        // The persisted correct count acts as a floor and is written back into info; for example a
        // server count of 3 and a saved count of 5 give 5.
        val answerCount: Int = info!!.answer_count.coerceAtLeast(savedCorrectCount)
        info!!.answer_count = answerCount
        binding.tvLevelName.text = info!!.levelName
        binding.progressBarLevel.setMax(info!!.levelMax)
        binding.progressBarLevel.progress = info!!.levelProgress
        binding.tvLevel.text = info!!.levelDesc
        val answerRight : Int = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
        binding.tvAddCorrectNum.text = "x$answerRight"
        // The bonus views show only for a streak above 5; the text is set on every call, but stays
        // hidden below that.
        binding.tvAddRewardDesc.visibility =
            if (answerRight > 5) View.VISIBLE else View.INVISIBLE
        binding.tvAddRewardNum.visibility =
            if (answerRight > 5) View.VISIBLE else View.INVISIBLE
        binding.tvAddRewardNum.text = min(answerRight - 5, 30).toString() + "%"
        // The reward progress bar and both texts use the grade selected by the current count.
        val bean = GlobalInfoManager.getInstance().getAsRightGrade(answerCount)
        binding.progressBar.setMax(bean.total)
        binding.progressBar.progress = answerCount
        val desc: String = bean.getProgressDesc(answerCount)
        binding.tvProgress.setHtmlText(desc)
        val desc2 =
            if (info!!.isLimitGetReward) "今日红包已领完，明天再来吧~" else bean.getProgressDesc2(answerCount)
        binding.tvSureTopicNum.setHtmlText(desc2)
        binding.titleRightDesc.setHtmlText("答对数：<font color='#6F987A'>${answerCount}</font>")

        GlobalInfoManager.getInstance().isCanInterstitial(info!!.answer_count)
    }

    // 外部进入答题时先显示结果，再执行回调
    private fun showGetRewardDialog(callback: Runnable?) {
        // Used by refreshPage after data loads. An outside entry with the "one" flag shows a coin
        // result or a wrong-answer notice, then runs the callback 2600 ms later; the "two" flag
        // only records the dialog and runs the callback at once.
        val stepUtils = CommonStepUtils.getInstance()
        if (stepUtils.mIsOutEnterAnswerOne) {
            //第一个题目推出标识
            MMKVUtil.set(
                MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_GET_REWARD_DIALOG,
                true
            )
            // Cleared right away, so the result shows once per outside entry.
            stepUtils.mIsOutEnterAnswerOne = false
            //需要显示结果
            if (stepUtils.mIsOutEnterAnswerResult) {
                //金币随机数
                val coinNum = randomCoinNum(10)
                //显示今日奖励结果
                showResultDialog(activity, coinNum, 0F)
            } else {
                getViewModel().showCoinLoading(context, "很遗憾\n回答错误", false, true)
            }
            getViewModel().delayTime(2600) {
                // The callback (loadLevelDialog) runs before the loading and result views are
                // dismissed. info!! then needs loaded info, and type 4 triggers only the privilege
                // request, with no continuation.
                callback?.run()
                getViewModel().hideLoading()
                AnswerGameDialogManager.getInstance().dismissResult()

                if (info!!.answer_count >= 5){
                    showWdPrivilege(4)
                }
            }
        } else {
            //标识已领取过
            if (stepUtils.mIsOutEnterAnswerTwo) {
                //第一个题目推出标识
                MMKVUtil.set(
                    MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_GET_REWARD_DIALOG,
                    true
                )
                stepUtils.mIsOutEnterAnswerTwo = false
            }
            // Without an outside entry, the level dialog chain runs at once.
            callback?.run()
        }
    }

    private fun showResultDialog(activity: Activity?, newCoin: Int, amount: Float){
        AnswerGameDialogManager.getInstance().showResult(activity,newCoin,amount,binding.ivBTag,binding.ivBMoney)
    }

    private fun postAnswerNavEvent(){
        // Music pauses and the reward flow begins, so the following delayThenNext goes to
        // resumeAfterReward. The event carries the last grade's ad position and scene.
        sendMusicCommand(2)
        isShowReward = true
        val bean: AsRightGrade = GlobalInfoManager.getInstance().last
        val model = EventModel()
        model.from = "answer"
        model.position = bean.getAdPosition()
        model.scene = bean.scenes
        val message = EventMessage<Any>(6, model)
        EventBinder.getInstance().navEvent(message)
    }

    /**
     * 显示答题结果
     */
    @SuppressLint("SetTextI18n")
    internal fun handleAnswer(
        result: AnswerSubmitInfo?,
        isOptionOne: Boolean
    ) {
        // A null result means a wrong answer. Either way the result is kept for delayed callers.
        submitInfo = result
        var doNextDelay: Long = 2600L
        var answerRight: Int = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
        if (result == null) {
            TrackingCategory.onAnswerEvent("AnswerWrong")
            //显示是否给其连对
            if (answerRight > 0) {
                AnswerGameFailDialog(context) {
                    // 重置 连对奖励试题数
                    MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
                    nextQuestion()
                }.show()
            } else {
                getViewModel().showCoinLoading(
                    context,
                    "很遗憾\n回答错误", false, true
                )
                MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0)
            }
            if (isOptionOne) {
                binding.answerOne.setBackgroundResource(R.drawable.shape_answer_game_button_fail)
            } else {
                binding.answerTwo.setBackgroundResource(R.drawable.shape_answer_game_button_fail)
            }
            HomeMediaPlayerManager.getInstance().startAnswerGameFail()
        } else {
            TrackingCategory.onAnswerEvent("AnswerRight")
            // The streak is persisted at once, and the in-memory count goes up before
            // refreshLevelInfo so the progress bars show the new answer.
            answerRight += 1
            //奖励连击
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, answerRight)
            if (info != null) info!!.answer_count = info!!.answer_count + 1
            if (info != null) {
                refreshLevelInfo()
            }
            if (isOptionOne) {
                binding.answerOne.setBackgroundResource(R.drawable.shape_answer_game_button_sure)
            } else {
                binding.answerTwo.setBackgroundResource(R.drawable.shape_answer_game_button_sure)
            }
            val tipText: String
            // Chooses which header tag the reward tip is anchored to.
            val isB = SysInfo().getData().isStartBVersion()
            if (result.rewardIsReceive()) {
                // First correct answer overall: the new-user dialog replaces the usual flow, and
                // its close calls delayThenNext(-1), which disables the buttons skipped by this
                // early return.
                if (info != null && info!!.answer_count == 1) {
                    //新用户领取极速现金
                    AnswerGameDialogManager.getInstance().showNewUserRedPack(activity,{
                        delayThenNext(-1, result)
                    })
                    return
                } else {
                    //卡点奖励
                    if (info != null && info!!.currentAnswerCount == 0) {
                        GlobalInfoManager.getInstance().doNextIndex()
                    }
                    if (info != null && info!!.currentAnswerCountInterstitial == 0) {
                        GlobalInfoManager.getInstance().doNextIndexInterstitial()
                    }
                    //显示今日奖励结果
                    showResultDialog(activity,result.reward_num,result.reward_bonus)
                }
            } else {
                if (info != null && info!!.isLimitGetReward) {
                    TrackingCategory.onHomeEvent("AnswerNothingToast")
                    getViewModel().showRewardTip(
                        context,
                        "今日奖励已领完<font><br/></font>明日再来吧",
                        true,
                        isNumTran = false,
                        isChatVideo = false,
                        if (!isB) binding.ivATag else binding.ivBTag
                    )
                } else {
                    // At a zero checkpoint count no tip is shown and the advance happens with no
                    // delay.
                    if (info != null && info!!.currentAnswerCount == 0) {
                        doNextDelay = 0L
                    } else {
                        //提示还需对题
                        TrackingCategory.onHomeEvent("AnswerNoCionToast")
                        // Remaining answers are the grade total minus the current count, at least
                        // 1; for example total 5 and current 3 give 2, and current 5 or more gives
                        // 1.
                        tipText = (
                                "再答对<font color='#FAD855'>" + max(
                                    GlobalInfoManager.getInstance().getAsRightGrade().total - info!!.currentAnswerCount,
                                    1
                                ) + "</font>道题<font><br/></font>可领取红包"
                                )
                        getViewModel().showRewardTip(
                            context,
                            tipText,
                            true,
                            isNumTran = false,
                            isChatVideo = false,
                            if (!isB) binding.ivATag else binding.ivBTag
                        )
                    }
                }
            }
            HomeMediaPlayerManager.getInstance().startAnswerGameSure()
            // The persisted correct count goes up after refreshLevelInfo; it is the floor that
            // refreshLevelInfo applies on later calls.
            val answerRightTrue: Int = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE, 0)
            MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE, answerRightTrue + 1)
            getViewModel().getStepCoinInfo(context, false) { bean: HomeStepInfo? ->
                if (bean != null) {
                    binding.tvWithDrawCoin.text = "${bean.getIntegral()}"
                    binding.tvWithDrawProgress.text = bean.getWithDrawProgress()
                    binding.tvBCashPrice.text = bean.getBalancePrice()
                    binding.tvCoinBPrice.text = bean.integralMsg
                }
            }
        }
        // Only the chosen button is disabled, but neither stays clickable. That is enough to make
        // isUnanswered false.
        if (isOptionOne) {
            binding.answerOne.isEnabled = false
            binding.answerOne.isClickable = false
            binding.answerTwo.isClickable = false
        } else {
            binding.answerTwo.isEnabled = false
            binding.answerOne.isClickable = false
            binding.answerTwo.isClickable = false
        }
        // Wrong with a streak: the fail dialog's close advances instead.
        if (result == null && answerRight > 0) {
            return
        }
        // A hidden tab does not advance now; refreshPage calls nextQuestion later because the
        // buttons are already disabled.
        if (!isShowCurrentTab) {
            return
        }
        delayThenNext(doNextDelay, result)
    }

    private fun deleteMusicFile(fileName: String) { //删除问题mp3音频文件
        try {
            // Files live under filesDir/music/ by name; a missing file is ignored and any failure
            // is only logged.
            val file = File(context?.applicationContext?.filesDir?.absolutePath + "/music/" + fileName)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理可见状态改变
     */
    private fun handleHiddenChanged(hidden: Boolean) {
        try {
            if (!hidden) {
                // One-time setup on the first show: tracking, dialog preload, the guider and the
                // barrage data.
                if (isFirstShow) {
                    UnionTracking.extEvent(3110003)
                    //新用户任务引导
                    CommonTracking.onUmEvent("newUser_homePage_show")
                    //初始化预加载
                    AnswerGameDialogManager.getInstance().preload()
                    AnswerGameDialogManager.getInstance().showGuider(activity)
                    getViewModel().readAnswerGameInfo(
                        context
                    ) { bean: AnswerPersonalInfo ->
                        binding.danMuLayout.setData(bean)
                    }
                }
                // 弹幕启动
                val isCloseDM: Boolean =
                    MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, false)
                // The barrage restarts on each show unless the user has closed it.
                if (!isCloseDM) {
                    binding.danMuLayout.doStart()
                }
                isFirstShow = false
                val isB: Boolean = SysInfo().getData().isStartBVersion()
                //A版本可以提现
                binding.llWithdrawal.visibility = if (isB) View.INVISIBLE else View.VISIBLE
                binding.rlBVersion.visibility = if (isB) View.VISIBLE else View.GONE
                // The visible flag is set before refreshPage so that its delayed music and dialog
                // callbacks pass their visibility checks.
                isShowCurrentTab = true
                CommonStepUtils.getInstance().mIsShowAnswerDialog = true
                refreshPage(true)
                // Coin labels are filled right away from HomeStepInfo().getData(), without waiting
                // for the server.
                val bean = HomeStepInfo().getData()
                binding.tvWithDrawCoin.text = "${bean.getIntegral()}"
                binding.tvWithDrawProgress.text = bean.getWithDrawProgress()
                binding.tvBCashPrice.text = bean.getBalancePrice()
                binding.tvCoinBPrice.text = bean.integralMsg
            } else {
                // Hiding clears the visible flags before pausing, so pending delayed callbacks
                // stop at their isShowCurrentTab checks.
                isShowCurrentTab = false
                CommonStepUtils.getInstance().mIsShowAnswerDialog = false
                // 停止音乐  关闭弹幕
                sendMusicCommand(2)
                binding?.danMuLayout?.hideAllDanMuView(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A tab change restarts music and the topic sound first, then the method advances if the shown
     * question was already answered.
     */
    private fun refreshPage(isChangeTab: Boolean) {
        if (isChangeTab) {
            sendMusicCommand(1)
            playTopicMusic()
        }
        val isUnanswered = binding.answerOne.isEnabled && binding.answerTwo.isEnabled
        if (!isUnanswered) {
            nextQuestion()
        }
        TrackingCategory.onAnswerEvent("AnswerPageShow")
        UnionTracking.extEvent(10082)
        // Raises topicIndex to the persisted number, as sendMusicCommand(2) does.
        val oldIndex: Int = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_TOPIC_NUM, 1)
        if (oldIndex > topicIndex) {
            topicIndex = oldIndex
        }
        if (CommonUtils.isLogout()) {
            binding.ivBg.setImageResource(R.mipmap.icon_answer_game_grade_img)
        } else {
            GlideManageUtils.getInstance().loadImage(
                context,
                binding.ivBg,
                StepUserInfo().getData().avatar,
                R.mipmap.icon_answer_game_grade_img
            )
        }
        // A stored upgrade-reward flag suppresses the next topic play, unless suppression is
        // already pending.
        if (!isDialogMusic) {
            isDialogMusic = MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, false)
        }
        // With no questions in memory, data loads first and the reward and level chain runs after
        // it; otherwise the chain runs on the current list. Both paths wait for layout plus 1000
        // ms and need the tab to still be visible.
        if (questionList.size <= 0) {
            loadData {
                // 答题页面
                binding.llBottom.post {
                    getViewModel().delayTime(1000) {
                        if (!isShowCurrentTab) {
                            return@delayTime
                        }
                        showGetRewardDialog {
                            loadLevelDialog(true) {
                                isDialogMusic = true
                            }
                        }
                    }
                }
            }
        } else {
            // 答题页面
            binding.llBottom.post {
                getViewModel().delayTime(1000) {
                    if (!isShowCurrentTab) {
                        return@delayTime
                    }
                    showGetRewardDialog {
                        loadLevelDialog(true) {
                            isDialogMusic = true
                        }
                    }
                }
            }
        }
    }

    /**
     * LifeCycle：getViewModel（）
     */
    fun getViewModel(): AnswerGameViewModel {
        // The view model comes from activityViewModels, so fragments of the same activity share
        // one instance.
        return viewModelLazy
    }

    internal val viewModel: AnswerGameViewModel
        /**
         * The same instance, exposed under the JVM name viewModel so that Java callers see
         * viewModel() rather than getViewModel().
         */
        @JvmName("viewModel")
        get() = viewModelLazy
}
