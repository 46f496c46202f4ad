/*
 * Built with only a type; setData later fills reward_num and reward_bonus. from stays 0 until it
 * is assigned.
 */
package net.it.work.common.bean;

/**
 * 奖励结果：type 为奖励类型，from 为来源
 */
public class RewardResult {
    public int type;
    public int from;
    public int reward_num;
    public float reward_bonus;

    public RewardResult(int type) {
        this.type = type;
    }

    public void setData(int reward_num, float reward_bonus) {
        this.reward_num = reward_num;
        this.reward_bonus = reward_bonus;
    }
}
