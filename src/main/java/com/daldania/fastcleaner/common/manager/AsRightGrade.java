/*
 * Describes one tier of an answer-count ad schedule, meaning how many correct answers trigger it
 * and which scene code applies. Helpers turn the tier into an ad position and into progress text.
 */
package com.daldania.fastcleaner.common.manager;

import com.daldania.fastcleaner.common.ad.AdPosition;

/**
 * 答对几道应该到什么广告位实体类
 */
public class AsRightGrade {

    public int level;
    /**
     * 需要答对几道才触发
     */
    public int total;

    /**
     * 对应的广告位
     */
    public int scenes;

    /**
     * 获取广告位置
     */
    public int getAdPosition() {
        // Any scene other than the reward and full-screen ones falls to the interstitial position,
        // including 0 for a tier parsed without data.
        int position = AdPosition.P2_INTERSTITIAL;
        if (scenes == AdPosition.SCENE_1001_REWARD) {
            position = AdPosition.P7_VIDEO_REWARD;
        } else if (scenes == AdPosition.SCENE_2001_FULL) {
            position = AdPosition.P9_SCREEN_VIDEO;
        }
        return position;
    }

    /**
     * 获取提示内容
     *
     * @param answerCount
     */
    public String getProgressDesc(int answerCount) {
        return "<font color='#EA554E'>" + answerCount + "</font>/" + total;
    }

    /**
     * 获取提示内容
     *
     * @param answerCount
     *
     */
    public String getProgressDesc2(int answerCount) {
        // With total 10 and 7 correct answers, the text asks for 3 more.
        return "再答对<font color='#EA554E'>" + (total - answerCount) + "</font>题，领大额红包";
    }

    /**
     * 获取滚动条的百分比
     *
     * @param answerCount
     *
     */
    public int getProgress(int answerCount) {
        // Returns the count unchanged rather than a ratio of total.
        return answerCount;
    }
}
