package net.it.work.common.bean

import androidx.annotation.Keep

/**
 * 弹幕和红包排行里展示的其他玩家
 */
@Keep
data class AnswerPersonalInfo(
    val data: List<Data> = arrayListOf(),
    val isCsjVideo: Boolean = false,
    val isWithDraw: Boolean = false,
    val type: Int = 1
)
