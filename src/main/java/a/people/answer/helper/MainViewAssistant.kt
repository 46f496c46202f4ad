/*
 * Builds the main screen's bottom navigation and links it to fragments shown in the container
 * view. createView stores the activity and binding, then picks a nature or normal layout that
 * shows two or three radio tabs, restyles the bar and gives each tab an icon. It then builds the
 * matching fragment list and hands it to a FragmentChangeManager. Tab positions must line up with
 * list indexes, because the checked-change listener turns the checked radio id into an index.
 * createView must run before selectRedGroup, which reads the lateinit binding.
 */
package a.people.answer.helper

import a.answer.show.R
import a.people.answer.activity.MainActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.elrivel.net.red.module.home.HomeMineFragment
import com.daldania.fastcleaner.common.CommonConfig
import com.daldania.fastcleaner.common.manager.FragmentChangeManager
import com.daldania.fastcleaner.common.utils.CommonUtils
import com.daldania.fastcleaner.common.utils.DensityUtils
import com.daldania.fastcleaner.common.utils.TimeUtils
import com.daldania.fastcleaner.common.utils.ViewUtils
import com.daldania.fastcleaner.databinding.ActivityMainBinding
import net.it.work.answer.fragment.AnswerGameFragment
import net.it.work.answer.fragment.AsMainFragment
import net.it.work.answer.fragment.GradeDetailFragment
import net.it.work.redpmodule.redgroup.RedPacketFragment

class MainViewAssistant {
    private lateinit var activity: MainActivity
    private lateinit var binding: ActivityMainBinding
    /**
     * Set in initData from the current system time plus a fixed suffix, so they stay empty until
     * createView runs.
     */
    private var oneTabKey = ""
    private var twoTabKey = ""
    private var threeTabKey = ""
    private var fourTabKey = ""

    /**
     * Stays null until createView builds it, so the listener and selectRedGroup call it through ?.
     * and do nothing before that.
     */
    private var mFragmentChangeManager: FragmentChangeManager? = null

    /**
     * 获取 Fragments
     */
    private val fragments:ArrayList<Fragment>
        get(){
            // Each read builds new fragment instances, and createView reads this once. The order
            // sets each tab's index: nature gives [AsMain, GradeDetail, HomeMine]. Normal gives
            // [AnswerGame, RedPacket, HomeMine], or [AnswerGame, HomeMine] when the red packet is
            // closed.
            val fragmentList = ArrayList<Fragment>()
            try {
                if (CommonConfig.isNature()) {
                    fragmentList.add(AsMainFragment())
                    fragmentList.add(GradeDetailFragment())
                } else {
                    fragmentList.add(AnswerGameFragment())
                    if (!CommonConfig.isOppoRedPacketClose()) {
                        fragmentList.add(RedPacketFragment(true))
                    }
                }
                fragmentList.add(HomeMineFragment())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fragmentList
        }

    /**
     * 初始化 Data  一些数据初始化
     */
    private fun initData() {
        // Each key reads the clock on its own, so the four time prefixes can differ if the time
        // moves between calls.
        oneTabKey = "${TimeUtils.currentSysTime()}tab_one"
        twoTabKey = "${TimeUtils.currentSysTime()}tab_two"
        threeTabKey = "${TimeUtils.currentSysTime()}tab_three"
        fourTabKey = "${TimeUtils.currentSysTime()}tab_four"
    }

    /**
     * 初始化 导航 tab  nature 类型
     */
    private fun initNatureTab() {
        // 底部 导航栏
        val layoutNav = binding.rgBottom.layoutParams
        // getDimension returns pixels as a float, and toInt drops the fraction, so 56.7 becomes
        // 56.
        layoutNav.height = activity.resources.getDimension(R.dimen.main_tab_height).toInt()
        binding.rgBottom.layoutParams = layoutNav
        // Resource id 0 removes the radio group's own background.
        binding.rgBottom.setBackgroundResource(0)
        binding.viewTabBg.setVisibility(View.VISIBLE)

        // 间距重置
        val paramas = binding.relContainer.getLayoutParams() as RelativeLayout.LayoutParams
        // The container's bottom margin is forced to zero, whatever the layout file set.
        paramas.bottomMargin = 0
        binding.relContainer.setLayoutParams(paramas)

        // 顶部间距
        val onePaddingTop = DensityUtils.dp2px(5f)
        var tabLayoutParam = binding.rbTab0.layoutParams as LinearLayout.LayoutParams
        tabLayoutParam.topMargin = onePaddingTop
        binding.rbTab0.layoutParams = tabLayoutParam

        // 顶部间距
        tabLayoutParam = binding.rbTab1.layoutParams as LinearLayout.LayoutParams
        tabLayoutParam.topMargin = onePaddingTop
        binding.rbTab1.layoutParams = tabLayoutParam

        // 顶部间距
        tabLayoutParam = binding.rbTab2.layoutParams as LinearLayout.LayoutParams
        tabLayoutParam.topMargin = onePaddingTop
        binding.rbTab2.layoutParams = tabLayoutParam

        // The text is cleared so each tab shows only the selector drawable set on top of it below.
        binding.rbTab0.text=""
        binding.rbTab1.text=""
        binding.rbTab2.text=""

        ViewUtils.setDrawableTop(binding.rbTab0, R.drawable.main_selector_tab_a_aq)
        ViewUtils.setDrawableTop(binding.rbTab1, R.drawable.main_selector_tab_b_grade)
        ViewUtils.setDrawableTop(binding.rbTab2, R.drawable.main_selector_tab_a_mine)
    }

    /**
     * 初始化 导航 tab  正常类型
     */
    private fun initNormalTab() {
        // 底部 导航栏
        val layoutNav = binding.rgBottom.layoutParams
        // These steps match initNatureTab. Only the icon chosen for tab 1 differs.
        layoutNav.height = activity.resources.getDimension(R.dimen.main_tab_height).toInt()
        binding.rgBottom.layoutParams = layoutNav
        binding.rgBottom.setBackgroundResource(0)
        binding.viewTabBg.setVisibility(View.VISIBLE)

        // 间距重置
        val paramas = binding.relContainer.getLayoutParams() as RelativeLayout.LayoutParams
        paramas.bottomMargin = 0
        binding.relContainer.setLayoutParams(paramas)

        // 顶部间距
        val onePaddingTop = DensityUtils.dp2px(5f)
        var tabLayoutParam = binding.rbTab0.layoutParams as LinearLayout.LayoutParams
        tabLayoutParam.topMargin = onePaddingTop
        binding.rbTab0.layoutParams = tabLayoutParam

        // 顶部间距
        tabLayoutParam = binding.rbTab1.layoutParams as LinearLayout.LayoutParams
        tabLayoutParam.topMargin = onePaddingTop
        binding.rbTab1.layoutParams = tabLayoutParam

        // 顶部间距
        tabLayoutParam = binding.rbTab2.layoutParams as LinearLayout.LayoutParams
        tabLayoutParam.topMargin = onePaddingTop
        binding.rbTab2.layoutParams = tabLayoutParam

        binding.rbTab0.text=""
        binding.rbTab1.text=""
        binding.rbTab2.text=""

        ViewUtils.setDrawableTop(binding.rbTab0, R.drawable.main_selector_tab_a_aq)
        // The tab 1 icon follows the same flag as the fragment list. With the red packet closed,
        // index 1 holds HomeMineFragment, so tab 1 gets the Mine selector.
        ViewUtils.setDrawableTop(binding.rbTab1, if (CommonConfig.isOppoRedPacketClose()) R.drawable.main_selector_tab_a_mine else R.drawable.main_selector_tab_a_red_group)
        ViewUtils.setDrawableTop(binding.rbTab2, R.drawable.main_selector_tab_a_mine)
    }

    /**
     * 自然流量
     */
    private fun initViewWithNature() {
        // Nature mode shows three tabs for its three fragments, and tabs 3 to 6 and rlFive are
        // hidden.
        binding.rbTab0.visibility = View.VISIBLE
        binding.rbTab1.visibility = View.VISIBLE
        binding.rbTab2.visibility = View.VISIBLE
        binding.rbTab3.visibility = View.GONE
        binding.rbTab4.visibility = View.GONE
        binding.rbTab5.visibility = View.GONE
        binding.rbTab6.visibility = View.GONE
        binding.rlFive.visibility = View.GONE
        initNatureTab()
    }

    /**
     * 正常渠道
     */
    private fun initViewWithNormal() {
        binding.rbTab0.visibility = View.VISIBLE
        binding.rbTab1.visibility = View.VISIBLE
        // With the red packet closed there are two fragments: tab 1 is Mine and tab 2 has none.
        binding.rbTab2.visibility = if (CommonConfig.isOppoRedPacketClose()) View.GONE else View.VISIBLE
        binding.rbTab3.visibility = View.GONE
        binding.rbTab4.visibility = View.GONE
        binding.rbTab5.visibility = View.GONE
        binding.rbTab6.visibility = View.GONE
        binding.rlFive.visibility = View.GONE
        initNormalTab()
    }

    /**
     * 创建view
     */
    fun createView(mainActivity: MainActivity, activityMainBinding: ActivityMainBinding) {
        activity = mainActivity
        binding = activityMainBinding
        initData()

        if (CommonUtils.isNature()) {
            // Only the nature branch turns on dark status-bar icons through ImmersionBar.
            ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .init()

            initViewWithNature()
        } else {
            initViewWithNormal()
        }

        // 创建 fragment
        mFragmentChangeManager = FragmentChangeManager(activity.supportFragmentManager, R.id.rel_container, fragments)
        // The first tab is checked before the listener is attached, so this check does not fire
        // it. Index 0 is shown by the explicit setFragments call on the next line.
        binding.rgBottom.check(R.id.rb_tab0)
        mFragmentChangeManager?.setFragments(0)
        binding.rgBottom.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    /**
     * The listener is created along with the object, but createView attaches it only after the
     * first check.
     */
    private val mOnCheckedChangeListener:RadioGroup.OnCheckedChangeListener = object : RadioGroup.OnCheckedChangeListener{
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Any id outside the seven tabs leaves index 0, which shows the first fragment. For
            // example, rb_tab2 gives index 2, the third fragment, which is HomeMineFragment in
            // normal mode with the red packet open.
            var index = 0
            when (checkedId) {
                R.id.rb_tab0 -> index = 0
                R.id.rb_tab1 -> index = 1
                R.id.rb_tab2 -> index = 2
                R.id.rb_tab3 -> index = 3
                R.id.rb_tab4 -> index = 4
                R.id.rb_tab5 -> index = 5
                R.id.rb_tab6 -> index = 6
                else -> {}
            }
            mFragmentChangeManager?.setFragments(index)
        }
    }

    fun selectRedGroup(){
        // The listener is already attached, so if rb_tab1 was not checked, this call runs
        // setFragments(1) through the listener, and the next line runs it again. Index 1 is the
        // red packet only in normal mode with it open. In nature mode it is GradeDetailFragment,
        // and with the red packet closed it is HomeMineFragment.
        binding.rgBottom.check(R.id.rb_tab1)
        mFragmentChangeManager?.setFragments(1)
    }
}
