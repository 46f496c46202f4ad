/*
 * Binds rows of the red-packet result list, where the last data position is the user's own row.
 * That row shows the full price, a taller highlighted background and a tag. Other rows show a
 * random share of the price. Times and profits are cached per adapter position, so rebinding keeps
 * a row's values. currentTime is shared across binds, so times rise in the order rows are first
 * bound.
 */
package net.it.work.answer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daldania.fastcleaner.common.utils.TimeUtils
import java.util.HashMap
import java.util.Random
import net.it.work.answer.R
import net.it.work.common.bean.Data
import net.it.work.common.extension.dp2px
import net.it.work.common.utils.FormatUtils
import net.it.work.common.utils.GlideManageUtils

class AnswerRedPacketResultAdapter(data: MutableList<Data>) :
    BaseItemDraggableAdapter<Data, BaseViewHolder>(R.layout.answer_game_item_new_red_packet_result, data) {

    /**
     * Running clock for time texts. 0 means it has not started yet.
     */
    private var currentTime = 0L
    private val timeTexts = HashMap<Int, String>()
    private val profitMap = HashMap<Int, Float>()
    var mPrice: Float? = 0f

    private fun getTimeText(helper: BaseViewHolder): String? {
        var content = timeTexts[helper.adapterPosition]
        if (content.isNullOrEmpty()) {
            content = nextTimeText(helper)
            timeTexts[helper.adapterPosition] = content
        }
        return content
    }

    private fun getRandomProfit(helper: BaseViewHolder): Float {
        var profit = profitMap[helper.adapterPosition]
        if (profit == null || profit == 0f) {
            // The share is 50 to 79 percent: nextInt(30) gives 0 to 29, plus 50, times 0.01. With
            // mPrice 10 the profit is 5.00 to 7.90. A cached 0 counts as missing, so with mPrice 0
            // it is recomputed on every bind.
            profit = (mPrice ?: 0f) * ((Random().nextInt(30) + 50) * 0.01f)
            profitMap[helper.adapterPosition] = profit
        }
        return profit
    }

    private fun nextTimeText(helper: BaseViewHolder): String {
        if (currentTime == 0L) {
            // Starts (size - 1) × 20 s before now. For example, 3 rows start 40 s back. Each of
            // the size - 1 earlier rows then advances by under 10 s, so their times stay before
            // the last row's.
            currentTime = TimeUtils.getLongCurrentTime() - (data.size - 1) * 10000L * 2
        }
        if (helper.adapterPosition == data.size - 1) {
            // The last row always shows the current time.
            currentTime = TimeUtils.getLongCurrentTime()
        } else {
            currentTime += Random().nextInt(10000)
        }
        return TimeUtils.longHhMm(currentTime)
    }

    override fun convert(helper: BaseViewHolder, item: Data?) {
        helper.setText(
            R.id.tv_price,
            "${FormatUtils.getInstance()
                .formatDoubleTwo(if (helper.adapterPosition == data.size - 1) mPrice ?: 0f else getRandomProfit(helper))}元"
        ).setText(R.id.tv_name, item?.nick_name ?: "").setText(R.id.tv_time, getTimeText(helper))

        val url = item?.avatar ?: ""
        // Load failures are swallowed so the rest of the row still binds.
        try {
            GlideManageUtils.getInstance().loadImage(
                mContext,
                helper.getView<ImageView>(R.id.iv_icon),
                url,
                R.drawable.icon_home_mine_user_img_normal
            )
        } catch (e: Exception) {

        }

        helper.apply {
            val rlLayout = getView<RelativeLayout>(R.id.rl_layout)
            val ivTag = getView<ImageView>(R.id.iv_tag)
            val params = rlLayout.layoutParams
            // Both branches set height, background and tag visibility, because a recycled holder
            // keeps the previous row's values.
            if (adapterPosition == data.size - 1) {
                params.height = dp2px(70f)
                rlLayout.setBackgroundResource(R.mipmap.icon_new_red_lucky_best_first_tag)
                ivTag.visibility = View.VISIBLE
            } else {
                params.height = dp2px(60f)
                rlLayout.setBackgroundResource(0)
                ivTag.visibility = View.GONE
            }
            rlLayout.layoutParams = params
        }
    }
}
