/*
 * Key names for the answer game's stored values: the added reward, the danmu and music switches,
 * the reward dialog flag, topic counts, user level and upgrade reward. The strings are the stored
 * keys, so renaming one loses what was saved under the old name.
 */
package com.daldania.fastcleaner.common.constants;

public class MMKVConstants {
    public static final String MMKV_STEP_ANSWER_GAME_ADD_REWARD = "mmkv_step_answer_game_add_reward";
    public static final String MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU = "mmkv_step_answer_game_is_close_danmu";
    public static final String MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC = "mmkv_step_answer_game_is_close_music";
    public static final String MMKV_STEP_ANSWER_GAME_IS_GET_REWARD_DIALOG = "mmkv_step_answer_game_is_get_reward_dialog";
    public static final String MMKV_STEP_ANSWER_GAME_TOPIC_NUM = "mmkv_step_answer_game_topic_num";
    public static final String MMKV_STEP_ANSWER_GAME_TOPIC_NUM_TRUE = "mmkv_step_answer_game_topic_num_true";
    public static final String MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD = "mmkv_step_answer_game_user_is_upgrade_reward";
    public static final String MMKV_STEP_ANSWER_GAME_USER_LEVEL = "mmkv_step_answer_game_user_level";
}
