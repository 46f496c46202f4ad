/*
 * Shows a stream of bullet messages by running a loop that posts itself again after each message.
 * setData stores the source info on the UI thread and restarts the loop. Each showNextDanMu call
 * builds one entity from a random record, hands it to DanMuHelper, and schedules the next call
 * after a random delay. The flags hidden and needsRestart coordinate pausing: a hidden view or
 * missing data stops the loop and sets needsRestart, and doStart resumes the loop only in that
 * case. release cancels pending calls and tears down the helper.
 */
package net.it.work.common.danmu

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import java.util.Random

import net.it.work.base_lib.R
import net.it.work.base_lib.databinding.DanMuLayoutBinding
import net.it.work.common.bean.AnswerPersonalInfo
import net.it.work.common.`fun`.danmu.DanMuHelper
import net.it.work.common.`fun`.danmu.model.DanmakuEntity

class DanMuLayout : LinearLayout {
    private var handler: Handler? = null
    private var danMuHelper: DanMuHelper? = null
    private var mInfo: AnswerPersonalInfo? = null
    private var hidden: Boolean = false

    private var needsRestart = false
    /**
     * This initializer runs before the constructor body, so danmakuContainerRoom already exists
     * when the helper is attached to it.
     */
    private var binding: DanMuLayoutBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dan_mu_layout, this, true
    )

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The three shorter constructors all delegate here, so the helper and handler are created
        // once per view.
        danMuHelper = DanMuHelper(this.context)
        danMuHelper?.add(binding?.danmakuContainerRoom)

        // A no-argument Handler uses the Looper of the thread that constructs the view.
        handler = Handler()
    }

    /**
     * 加入弹幕
     */
    private fun addEntity(entity: DanmakuEntity) {
        danMuHelper?.addDanMu(context, entity, false)
    }

    /**
     * 生成随机数
     */
    private fun getAnswerRandomNum() = Random().nextInt(9000) + 3000
    /**
     * Range 5000 to 20999.
     */
    private fun getAnswerUpgradeRandomNum() = Random().nextInt(16000) + 5000

    /**
     * With bounds 1000 the delay is 4000 to 4999 ms; with 2000 it is 4000 to 5999 ms.
     */
    private fun randomDelay(bounds: Int) = Random().nextInt(bounds) + 4000
    private fun showNextDanMu() {
        // Returning without posting ends the loop. needsRestart lets doStart resume it later.
        if (hidden) {
            needsRestart = true
            return
        }
        if (mInfo == null || mInfo!!.data.isEmpty()) {
            needsRestart = true
            return
        }

        mInfo?.let {
            // The empty check above guarantees nextInt gets a positive bound.
            val index = Random().nextInt(it.data.size)
            val data = it.data[index]

            val entity = DanmakuEntity()
            entity.type = 1

            // randomNum is 0 to 100 inclusive and drives both the label and the amount. For
            // example, 35 gives the answer label and, for other types, a getAnswerRandomNum value.
            val randomNum = Random().nextInt(101)
            // Shows the first character of nick_name followed by asterisks, or "*" when the name
            // is null or empty.
            entity.name = "恭喜 ${
                if ((data?.nick_name?.length ?: 0) > 0)
                    data?.nick_name?.substring(0, 1)
                else "*"
            }** ${
                if (mInfo?.isCsjVideo == true) "看视频获得金币"
                else if (mInfo?.isWithDraw == true) "微信打款"
                else if (randomNum > 30) "答题获得金币" else "升官获得金币"
            }"
            entity.avatar = data?.avatar
            // Because randomNum never exceeds 100, every value lands in exactly one branch. For
            // example, 45 yields "0.3元".
            if (mInfo?.type == 2) {
                when {
                    randomNum <= 40 -> {
                        entity.text = "300元"
                    }
                    40 < randomNum && randomNum <= 50 -> {
                        entity.text = "0.3元"
                    }
                    50 < randomNum && randomNum <= 60 -> {
                        entity.text = "0.5元"
                    }
                    60 < randomNum && randomNum <= 70 -> {
                        entity.text = "1元"
                    }
                    70 < randomNum && randomNum <= 85 -> {
                        entity.text = "5元"
                    }
                    85 < randomNum && randomNum <= 101 -> {
                        entity.text = "10元"
                    }
                }
            } else if (mInfo?.type == 3) {
                when {
                    randomNum <= 15 -> {
                        entity.text = "8元"
                    }
                    15 < randomNum && randomNum <= 60 -> {
                        entity.text = "0.3元"
                    }
                    60 < randomNum && randomNum <= 85 -> {
                        entity.text = "0.5元"
                    }
                    85 < randomNum && randomNum <= 101 -> {
                        entity.text = "0.1元"
                    }
                }
            } else {
                // Uses the same randomNum > 30 split as the label, so the number range matches the
                // label whenever neither isCsjVideo nor isWithDraw is set.
                entity.text = String.format(
                    "%s",
                    if (randomNum > 30) getAnswerRandomNum() else getAnswerUpgradeRandomNum()
                )
            }

            if (!hidden) {
                addEntity(entity)
            } else {
                return
            }

            if (handler == null) {
                handler = Handler()
            }
            // Cleared only here, once the next call has actually been scheduled.
            needsRestart = false
            handler?.postDelayed({
                showNextDanMu()
            }, randomDelay(if (mInfo?.isCsjVideo == true) 2000 else 1000).toLong())// 每个消息的间隔
        }
    }

    fun doStart() {
        hideAllDanMuView(false)
        if (needsRestart) {
            showNextDanMu()
        }
    }

    /**
     * If the container call throws, the exception is swallowed and hidden keeps its previous
     * value.
     */
    fun hideAllDanMuView(hide: Boolean) {
        try {
            binding?.danmakuContainerRoom?.hideAllDanMuView(hide)
            hidden = hide
        }catch (e:Exception){
        }
    }

    fun release() {
        try {
            hidden = true
            // Pending calls are removed before the helper is released, so no queued showNextDanMu
            // adds into it. With danMuHelper set to null, any later addEntity does nothing.
            handler?.removeCallbacksAndMessages(null)
            hideAllDanMuView(true)
            danMuHelper?.release()
            danMuHelper = null

            this.removeAllViews()
        } catch (e: Throwable) {
          throw e
        }
    }

    fun setData(info: AnswerPersonalInfo) {
       // View.post runs the block on the UI thread's queue, so mInfo and the loop are only touched
       // there.
       post {
           mInfo = info
           // A loop already running is stopped, so only one schedules the messages.
           handler?.removeCallbacksAndMessages(null)
           showNextDanMu()
       }
    }
}
