/*
 * Maps each reward business type to the integer code that getType returns.
 */
package net.it.work.common.bean;

/**
 * 看视频领奖励的业务类型
 */
public enum SendRewardType {
    ANSWER_GAME_PERSONAL_UPGRADE(11),
    others_type(13);

    private final int type;

    SendRewardType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
