/*
 * One element of AnswerPersonalInfo.data, holding a nullable avatar and nick_name.
 */
package net.it.work.common.bean

import androidx.annotation.Keep

@Keep
data class Data(val avatar: String?, val nick_name: String?)
