/*
 * Shows a fixed list of 15 grade levels, building each row from AnswerGameInfo lookups keyed by
 * level number. The holder binds its data-binding object once at creation, and onBindViewHolder
 * only fills the views.
 */
package net.it.work.answer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.it.work.answer.R
import net.it.work.answer.databinding.AnswerGameItemGradeDetailBinding
import net.it.work.common.bean.AnswerGameInfo

class AsGradeDetailAdapter : RecyclerView.Adapter<AsGradeDetailAdapter.ContentHolder> {

    var mContext : Context? = null

    constructor(context: Context?) {
        this.mContext = context
    }


    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        // Levels are 1-based: position 0 shows level 1 and position 14 shows level 15.
        var index = position +1
        var answerGameInfo = AnswerGameInfo()
        var levelImg = answerGameInfo.getLevelImg(index)
        holder.binding.ivAvatar.setImageResource(levelImg)
        holder.binding.tvLevelName.text = answerGameInfo.getLevelName(index)
        holder.binding.tvLevel.text = answerGameInfo.getLevelDesc(index)
        holder.binding.tvLevelAnswer.text = "${answerGameInfo.getLevelAnswer(index)}题"
        // Reset to visible first, because a recycled holder may come from the last row, whose line
        // is hidden.
        holder.binding.viewLine.visibility = View.VISIBLE
        if (index==15){
            holder.binding.viewLine.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        // With a null parent, the root's layout_ attributes from the XML are ignored.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.answer_game_item_grade_detail,null,false)

        return ContentHolder(view)
    }

    override fun getItemCount(): Int {
       // Must stay in step with the index 15 check in onBindViewHolder, which hides the line only
       // on the last row.
       return 15
    }

    class ContentHolder :RecyclerView.ViewHolder{
        var binding:AnswerGameItemGradeDetailBinding
        constructor(itemView: View):super(itemView){
            // The !! throws if the row layout is not a data-binding layout.
            binding = DataBindingUtil.bind(itemView)!!
        }
    }
}
