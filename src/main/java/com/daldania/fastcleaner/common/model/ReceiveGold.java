/*
 * Public-field record of a reward: type, amounts, ad position, scene and source.
 */
package com.daldania.fastcleaner.common.model;

public class ReceiveGold {
    public int type;
    public int reward_num;
    public float reward_bonus;
    public int ad_position;
    public int scene;
    public String from;
}
