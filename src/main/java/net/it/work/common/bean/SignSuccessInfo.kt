/*
 * Sign-in reward fields, both nullable and each defaulting to zero.
 */
package net.it.work.common.bean

import androidx.annotation.Keep

@Keep
data class SignSuccessInfo(
    var reward_num: Int? = 0,//金币
    var reward_bonus: Float? = 0f//现金
)
