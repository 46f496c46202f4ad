package net.it.work.common.bean;

/**
 * 看视频领奖励的业务类型
 */
public enum SendRewardType {
    IDIOM_TL_JN(1),
    IDIOM_COIN(2),
    IDIOM_RED_PACKET(3),
    STEP_GUIDE_SELECT_DOUBLE(4),
    new_red_packet(5),
    new_red_back_packet(6),
    home_count_down_red_packet(7),
    ANSWER_GAME_FAIL(8),
    ANSWER_GAME_GET_REWARD(9),
    ANSWER_GAME_GET_REWARD_BACK(10),
    ANSWER_GAME_PERSONAL_UPGRADE(11),
    RED_GROUP(12),
    others_type(13),
    home_coin_red_packet(14);

    private final int type;

    SendRewardType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
