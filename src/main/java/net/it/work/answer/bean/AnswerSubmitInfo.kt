/*
 * Holds a reward submission result; a null receive status counts as not yet received.
 */
package net.it.work.answer.bean

import androidx.annotation.Keep

@Keep
data class AnswerSubmitInfo(
    val free_receive_status:Int? = 0,// 0：未领取，1：已领取
    var reward_num:Int = 0,
    var reward_bonus:Float = 0f
) {
    // 是否已经领取过奖励
    fun rewardIsReceive():Boolean {
        return free_receive_status ?: 0 == 1
    }
}
