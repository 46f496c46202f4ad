/*
 * Builds the red-packet result panel. It inflates its data-binding layout into itself, fills
 * luckyUsers with at most two other players read through BaseViewModel, and on startAnim appends
 * the user's own row and animates that row to the top. luckyUsers is shared state: addRandomPlayer
 * fills it from the callback, and startAnim adds the own row last and hands the list to
 * AnswerRedPacketResultAdapter, which treats the last position as the user. The gift-box GIF
 * starts one second after the move is posted.
 */
package net.it.work.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.daldania.fastcleaner.common.utils.StringUtil
import java.util.Random
import net.it.work.answer.adapter.AnswerRedPacketResultAdapter
import net.it.work.answer.databinding.AnswerGameNewRedPacketResultBinding
import net.it.work.common.bean.Data
import net.it.work.common.bean.HomeStepInfo
import net.it.work.common.utils.FormatUtils
import net.it.work.common.viewmodel.BaseViewModel

class AnswerGameRedPacketResultLayout : LinearLayout {

    private lateinit var binding: AnswerGameNewRedPacketResultBinding
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // The last argument true attaches the inflated root to this layout as its child.
        binding = DataBindingUtil.inflate<AnswerGameNewRedPacketResultBinding>(
            LayoutInflater.from(this.context),
            R.layout.answer_game_new_red_packet_result,
            this,
            true
        )
        // Property initializers such as adapter = null run before this secondary constructor's
        // body, so this assignment is the value that remains.
        adapter = AnswerRedPacketResultAdapter(arrayListOf())
        binding.recyclerview.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerview.adapter = adapter
        binding.tvPriceDesc.text = StringUtil.covertHtmlSpanned("金额超过<font color='#EC454F'>99%</font>的用户")
        try {
            // The callback's first component is the candidate pool. If the read throws here,
            // luckyUsers stays empty and startAnim shows only the own row.
            BaseViewModel.getInstance().readAnswerGameInfo(this.context) { (list) ->
                addRandomPlayer(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val luckyUsers = arrayListOf<Data>()
    private var adapter: AnswerRedPacketResultAdapter? = null

    // Picks random players with distinct nick names until two are collected
    private fun addRandomPlayer(data: List<Data>) {
        // nextInt(size) returns 0 to size - 1, so the index is already in bounds. An empty list
        // yields 0 and is stopped by the check below.
        var rand = if (data.isEmpty()) 0 else Random().nextInt(data.size)
        if (data.size <= rand) {
            rand = 0
        }
        if (data.isNotEmpty() && luckyUsers.size < 2) {
            val item = data[rand]
            if (!luckyUsers.map {
                it.nick_name
            }.contains(item.nick_name)) {
                luckyUsers.add(item)
            }
            // Recurses while some candidate still has an unseen nick name. Names [A, A] stop after
            // one pick, leaving only A. Names [A, B, C] stop at two. A pick whose name is already
            // taken just recurses again.
            if (data.any { candidate -> !luckyUsers.map { it.nick_name }.contains(candidate.nick_name) }) {
                addRandomPlayer(data)
            }
        }
    }

    public fun startAnim(price: Float?) {
        binding.tvPrice.text = FormatUtils.getInstance().formatDoubleTwo(price ?: 0f)
        val homeStepInfo = HomeStepInfo()
        // Each call appends another "我" row, using an empty avatar when HomeStepInfo has none. The
        // row sits last, which is the position the adapter prices and styles as the user's own.
        luckyUsers.add(Data(homeStepInfo.getData().avatar ?: "", "我"))
        // mPrice is set before the data so the own row binds with the real price.
        adapter?.mPrice = price
        adapter?.setNewData(luckyUsers)

        // Posted so the list has been laid out first. The own row moves from last to first, however
        // many lucky users were found.
        post {
            binding.lottieLuckyBox.postDelayed({
                Glide.with(context).asGif().load(R.mipmap.lucky_box).into(binding.lottieLuckyBox)
            }, 1000)
            adapter?.setDuration(500)
            // Only the displayed position moves, for example 2 to 0 with two lucky users.
            // luckyUsers itself keeps the own row at its end.
            adapter?.notifyItemMoved(luckyUsers.size - 1, 0)
        }
    }

    var mBlockClickStepChange: () -> Unit = {

    }

    var onItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int
        ) {
        }

        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        }
    }
}
