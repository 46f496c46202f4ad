package com.elrivel.net.red.module.home

import a.people.answer.helper.WebNavHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.daldania.fastcleaner.common.ad.AdPosition
import com.daldania.fastcleaner.common.constants.Constants
import com.daldania.fastcleaner.common.constants.EventConstants
import com.elneren.get.common.BazPreLoadHelper
import com.elneren.get.listener.OnAggregationListener
import com.elrivel.net.red.activity.Web02Activity
import com.elrivel.net.red.manager.WeatherManager
import com.elrivel.net.red.module.home.viewmodel.HomeViewModel
import com.daldania.basecommon.model.EventMessage
import com.daldania.basecommon.utils.MMKVUtil
import com.daldania.basecommon.utils.TokenUtils
import com.daldania.fastcleaner.common.CommonConfig
import com.daldania.fastcleaner.common.base.DataBindingFragment
import com.daldania.fastcleaner.common.helper.EventBinder
import com.daldania.fastcleaner.common.model.WebNavAction
import com.daldania.fastcleaner.common.tracking.TrackingCategory
import com.daldania.fastcleaner.common.tracking.UnionTracking
import com.daldania.fastcleaner.common.utils.CommonUtils
import com.daldania.fastcleaner.common.utils.DensityUtils
import com.daldania.fastcleaner.databinding.HomeMineFragmentBinding
import com.daldania.travel.manager.UmLoginManager
import net.it.work.common.bean.HomeStepInfo
import net.it.work.common.bean.StepUserInfo
import net.it.work.common.extension.setHtmlText
import net.it.work.common.extension.showToast
import net.it.work.common.router.ARouterUtils
import net.it.work.common.router.RouterPath
import net.it.work.common.utils.FormatUtils
import net.it.work.common.utils.GlideManageUtils
import net.it.work.common.utils.RedPAdManager

class HomeMineFragment : DataBindingFragment<HomeMineFragmentBinding>() {

    private var mLoadAdFeed = true
    private var mLoadAdFeed2 = true
    private var mLastShowTime :Long = 0

    private val mViewModel by activityViewModels<HomeViewModel>()



    override fun initContentViewRes() = a.answer.show.R.layout.home_mine_fragment

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if(CommonConfig.isNature()){
            binding.llNews.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        val soundEffectsOn = MMKVUtil.get(Constants.KEY_ON_OFF_SOUND_EFFEXTS, true)
        if (soundEffectsOn) {
            binding.ivMusic.setImageResource(a.answer.show.R.drawable.icon_home_mine_music_tag_open)
        } else {
            binding.ivMusic.setImageResource(a.answer.show.R.drawable.icon_home_mine_music_tag_close)
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        // 20004 refreshes the user and re-fetches coins, and 20036 refreshes the user without the
        // coin fetch. 1054 zeroes the stored unread count and hides the red dot.
        if (event != null && event.code == EventConstants.EVENT_STEP_LOGIN_SUCCESS) {
            updateUserInfo(true)
        } else if (event != null && event.code == EventConstants.EVENT_CODE_USER_NEWS_ALL_READ) {
            val stepUserInfo = StepUserInfo().data
            stepUserInfo.message_unread_count = 0
            stepUserInfo.addData()
            binding.tvRedPoinit.visibility = View.GONE
        } else if (event != null && event.code == 20036) {
            updateUserInfo(false)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //  前台显示
            val homeStepInfo = HomeStepInfo().data
            binding.tvMoneyNum.setHtmlText(
                "<font><bold>${homeStepInfo?.integral ?: 0}</bold></font>",
                "<font color='#666666'><small><small><small> 金币</small></small></small></font>"
            )
            binding.tvMoneyDesc.text = "可提现约${
                FormatUtils.getInstance().formatDouble((homeStepInfo?.integral?:0)/ 10000.0)
            }元"
            var time= System.currentTimeMillis()
            // The balance above refreshes on every show, but tracking, the ad and the user refresh
            // run at most once per 10000 ms. mLastShowTime starts at 0, so the first show always
            // passes.
            if(time - mLastShowTime < 10000){
                return
            }
            mLastShowTime = time

            UnionTracking.adPageShow(AdPosition.P4_FEED, AdPosition.SCENE_FEED_13)
            TrackingCategory.onMyPageEvent("MyPageShow")
            UnionTracking.extEvent(10095)
            loadAdFeed(true)

            updateUserInfo(true)
        }
    }


    // 加载信息流
    private fun loadAdFeed (isPre:Boolean){
        try{
            // Position 4 already has a preloaded ad, so it is rendered straight away with the flag
            // false and no new request is made.
            var cacheSuccess = BazPreLoadHelper.isCachePosition(AdPosition.P4_FEED);
            if (cacheSuccess) {
                RedPAdManager.getInstance()
                    .toHomeMineAd(activity, false, binding.flFlowAd, object : OnAggregationListener() {})
                return
            }
            // This is reset before every request so that the onEnd below acts only once per
            // request, even if the listener reports the end more than once.
            mLoadAdFeed = true
            RedPAdManager.getInstance().toHomeMineAd(activity, true, binding.flFlowAd,
                object : OnAggregationListener() {
                    override fun onEnd(aggregationType: Int?, rendType: Int?) {
                        super.onEnd(aggregationType, rendType)
                        // This shows the preloaded ad only when the aggregated load has left one
                        // cached for position 4.
                        if (mLoadAdFeed) {
                            mLoadAdFeed = false
                            //  聚合广告加载结束
                            var cacheSuccess = BazPreLoadHelper.isCachePosition(AdPosition.P4_FEED);
                            if (cacheSuccess) {
                                RedPAdManager.getInstance()
                                    .toHomeMineAd(context as Activity, false, binding.flFlowAd,
                                        object : OnAggregationListener() {})
                            }
                        }
                    }
                })
        }catch (e:Exception){
            // The guard is re-armed after a failure so that the next show can try again.
            mLoadAdFeed = true
            e.printStackTrace()
        }
    }


    private fun initView() {
        binding.rlWithDraw.visibility = if (!CommonConfig.isNature())View.VISIBLE else View.GONE

        // Nature mode hides the withdraw, step/money and service rows and shows weather instead.
        // The function row shrinks to 59dp.
        if(CommonConfig.isNature()){
            binding.rlWithDraw.visibility = View.GONE
            binding.llStepAndMoney.visibility = View.GONE
            binding.rlLxkf.visibility = View.GONE
            binding.rlWeather.visibility = View.VISIBLE
            val llFunLay = binding.llFun.layoutParams
            llFunLay.height = DensityUtils.dp2px(59f)
            binding.llFun.layoutParams = llFunLay
        }
        binding.tvWeChatLogin.setOnClickListener(MyPageClickListener)

        binding.ivSetting.setOnClickListener { //跳转到设置
            ARouterUtils.toActivity(context, RouterPath.USER_SETTING)
        }
        binding.rlWithDraw.setOnClickListener {
            ARouterUtils.navWallet(context, AdPosition.F_MINE_PAGE)
        }
        binding.rlLxkf.setOnClickListener { WebNavHelper.navService(context) }

        binding.rlWeather.setOnClickListener {
            try {
                val weatherInfo = WeatherManager.getInstance().weatherInfo
                val webNavAction = WebNavAction()
                // The link comes from the current weather info. Any exception while building or
                // starting the intent is printed and the tap does nothing.
                webNavAction.url = weatherInfo.link
                webNavAction.pageType = 300
                val bundle = Bundle()
                bundle.putSerializable(Constants.KEY_BEAN, webNavAction)
                val intent = Intent(context, Web02Activity::class.java)
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //金币
        mViewModel.mBlockHomeInfo.observe(viewLifecycleOwner) {
            binding.tvMoneyNum.setHtmlText(
                "<font><bold>${it.integral}</bold></font>",
                "<font color='#666666'><small><small><small> 金币</small></small></small></font>"
            )
            binding.tvMoneyDesc.text = "可提现约${
                FormatUtils.getInstance().formatDouble(it.integral / 10000.0)
            }元"
        }
        binding.setListener { v ->
            when (v.id) {
                a.answer.show.R.id.ll_news -> {
                    val bundle = Bundle()
                    val stepUserInfo = StepUserInfo().data
                    bundle.putInt("unreadCount", stepUserInfo.message_unread_count)
                    // 跳转到通知列表
                    ARouterUtils.toActivity(
                        activity,
                        RouterPath.USER_NEWS_LIST,
                        bundle
                    )
                }
            }
        }
        binding.ivMusic.setOnClickListener {
            // The new state is the inverse of the stored flag, which defaults to on when it has
            // never been set. onResume reads the same key, so the icon matches after returning to
            // this page.
            val soundEffectsOn = !MMKVUtil.get<Boolean>(Constants.KEY_ON_OFF_SOUND_EFFEXTS, true)
            if (soundEffectsOn) {
                binding.ivMusic.setImageResource(a.answer.show.R.drawable.icon_home_mine_music_tag_open)
                "音效已开启".showToast()
            } else {
                binding.ivMusic.setImageResource(a.answer.show.R.drawable.icon_home_mine_music_tag_close)
                "音效已关闭".showToast()
            }
            MMKVUtil.set(Constants.KEY_ON_OFF_SOUND_EFFEXTS, soundEffectsOn)
        }
    }


    private fun updateUserInfo(isGetHomeInfo: Boolean) {
        val userId = TokenUtils.getUserID()
        // A non-positive user ID is treated as not authorised, and the withdraw prompt is shown
        // instead.
        binding.tvUserId.text = if(userId > 0) "用户ID: $userId" else "授权后可提现"
        if (isGetHomeInfo) {
            mViewModel.getStepCoinInfo(
                context
            ) { homeStepInfo ->
                binding.tvMoneyNum.setHtmlText(
                    "<font><bold>${homeStepInfo?.integral ?: 0}</bold></font>",
                    "<font color='#666666'><small><small><small> 金币</small></small></small></font>"
                )
                binding.tvMoneyDesc.text = "可提现约${
                    FormatUtils.getInstance().formatDouble((homeStepInfo?.integral ?: 0)/ 10000.0)
                }元"
            }
        }
        //显示微信登录入口
        binding.tvWeChatLogin.visibility = if ((CommonUtils.isLogin() && !CommonUtils.isLogout()) || CommonConfig.isNew()) View.GONE else View.VISIBLE
        //set text
        mViewModel.getUserInfo(context) { data ->
            if (data == null) return@getUserInfo
            UmLoginManager.getInstance().setWeChatLogin(data.weChatBindSuccess())
            binding.tvUserName.text = data.userName
            if(CommonConfig.isNew()){
                binding.tvUserName.visibility = View.GONE
            }
            // In the logged-out state the default avatar and "未登录" replace the server name and
            // avatar.
            if (!CommonUtils.isLogout()) {
                GlideManageUtils.getInstance().loadImage(
                    context, binding.ivUserIcon, data.avatar,
                    a.answer.show.R.drawable.icon_home_mine_user_img_normal
                )
                binding.tvUserName.text = data.userName
            } else {
                binding.ivUserIcon.setImageResource(a.answer.show.R.drawable.icon_home_mine_user_img_normal)
                binding.tvUserName.text = "未登录"
            }
            binding.tvWeChatLogin.visibility = if ((CommonUtils.isLogin() && !CommonUtils.isLogout()) || CommonConfig.isNew()) View.GONE else View.VISIBLE
            val messageUnreadCount = data.message_unread_count
            // A count of 0 hides the dot, and counts above 99 show as "99+".
            if (messageUnreadCount == 0) {
                binding.tvRedPoinit.visibility = View.GONE
            } else {
                val text =
                    if (messageUnreadCount > 99) "99+" else messageUnreadCount.toString()
                binding.tvRedPoinit.text = text
                binding.tvRedPoinit.visibility = View.VISIBLE
            }
            // Withdraw is shown only outside nature mode.
            binding.rlWithDraw.visibility = if (!CommonConfig.isNature())View.VISIBLE else View.GONE
        }
    }

    /**
     * This is one shared listener with no fragment state. It posts navigation event 4 with
     * "mypage" as the source.
     */
    object MyPageClickListener: View.OnClickListener{
        override fun onClick(v: View) {
            val message : EventMessage<Any> = EventMessage(4)
            message.setData(AdPosition.F_MINE_PAGE)
            EventBinder.getInstance().navEvent(message)
        }

    }
}
