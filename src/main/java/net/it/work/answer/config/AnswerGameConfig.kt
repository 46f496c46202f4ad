/*
 * Keeps a first-play flag through MMKVUtil under one key: isFirst reads it with true as fallback,
 * and enterClick writes false.
 */
package net.it.work.answer.config

import com.daldania.basecommon.utils.MMKVUtil

/**
 * 答题游戏配置：首次答题引导
 */
object AnswerGameConfig {
    private const val KEY_FIRST = "answer_game_first"

    fun isFirst(): Boolean {
        return MMKVUtil.get(KEY_FIRST, true)
    }

    fun enterClick() {
        MMKVUtil.set(KEY_FIRST, false)
    }
}
