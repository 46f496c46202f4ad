/*
 * Shows the rank screen: a list filled by AsGradeDetailAdapter under a header with the level text,
 * level name and avatar. onViewCreated sets up the list, moves the avatar below the status bar and
 * fills the header. onHiddenChanged fills the header again each time a hidden fragment is shown.
 */
package net.it.work.answer.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.daldania.basecommon.utils.ScreenUtils
import com.daldania.fastcleaner.common.base.DataBindingFragment
import com.daldania.fastcleaner.common.utils.CommonUtils
import com.daldania.fastcleaner.common.utils.DensityUtils

import net.it.work.answer.R
import net.it.work.answer.adapter.AsGradeDetailAdapter
import net.it.work.answer.databinding.AnswerGameFragmentGradeDetailBinding
import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.bean.StepUserInfo
import net.it.work.common.utils.GlideManageUtils

/**
 * 段位详情
 */
class GradeDetailFragment : DataBindingFragment<AnswerGameFragmentGradeDetailBinding>() {

    private fun bindGradeInfo() {
        // The header values come from a newly built AnswerGameInfo, and from a StepUserInfo, on
        // every call.
        val data = AnswerGameInfo().data
        binding.tvLevel.text = data.levelDesc
        binding.tvLevelName.text = data.levelName
        // Logged-out users see the bundled grade image. Signed-in users get their avatar loaded
        // through GlideManageUtils, with that image also passed in.
        if (CommonUtils.isLogout()) {
            binding.ivAvatar.setImageResource(R.mipmap.icon_answer_game_grade_img)
        } else {
            GlideManageUtils.getInstance().loadImage(context, binding.ivAvatar, StepUserInfo().data.avatar, R.mipmap.icon_answer_game_grade_img)
        }
    }

    override fun initContentViewRes(): Int {
        return R.layout.answer_game_fragment_grade_detail
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            bindGradeInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = AsGradeDetailAdapter(context)

        //处理顶部间距
        val layoutParams = binding.ivAvatar.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight() + DensityUtils.dp2px(30F)
        binding.ivAvatar.layoutParams = layoutParams

        bindGradeInfo()
    }
}
