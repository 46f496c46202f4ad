/*
 * Groups constants used to label ads. The int ids cover scene slots, several of whose names carry
 * a format word such as splash, feed or reward, and P-prefixed format codes. The string keys, with
 * F_ and FG_ prefixes, name the spot in the app a request comes from. The file has no methods or
 * state, and some ints repeat across groups, so a bare number does not always point to one
 * constant. The closing Integer arrays are empty.
 */
package com.daldania.fastcleaner.common.ad;

/**
 * Holds only static constants, so it is never instantiated.
 */
public class AdPosition {

    // splash  interstitial banner embedded video_reward
    //--------------------------------开屏---------------------------------------
    public static final int SCENE_SPLASH_1 = 1;

    /**
     * In each SCENE_ name, the trailing number equals its value. Ids 2 through 38 are covered
     * except 39, which has no constant.
     */
    public static final int SCENE_VIDEO_REWARD_7 = 7;
    public static final int SCENE_VIDEO_REWARD_8 = 8;
    public static final int SCENE_VIDEO_REWARD_9 = 9;
    public static final int SCENE_VIDEO_REWARD_10 = 10;
    public static final int SCENE_VIDEO_REWARD_11 = 11;
    public static final int SCENE_VIDEO_REWARD_12 = 12;
    public static final int SCENE_FEED_13 = 13;
    public static final int SCENE_14 = 14;
    public static final int SCENE_FEED_15 = 15;
    public static final int SCENE_VIDEO_REWARD_16 = 16;
    public static final int SCENE_VIDEO_REWARD_17 = 17;
    public static final int SCENE_VIDEO_REWARD_18 = 18;
    public static final int SCENE_VIDEO_REWARD_19 = 19;
    public static final int SCENE_VIDEO_REWARD_20 = 20;
    public static final int SCENE_VIDEO_REWARD_21 = 21;
    public static final int SCENE_VIDEO_REWARD_22 = 22;
    public static final int SCENE_VIDEO_CSJ__23 = 23;
    public static final int SCENE_HOME_FLOAT_COIN_24 = 24;
    public static final int SCENE_FEED_25 = 25;
    public static final int SCENE_VIDEO_WD_COIN_26 = 26;
    public static final int SCENE27_VOICE_XLX = 27;
    public static final int SCENE_VIDEO_IDIOM_28 = 28;
    public static final int SCENE_VIDEO_IDIOM_29 = 29;
    public static final int SCENE_VIDEO_IDIOM_30 = 30;

    /**
     * 幸运大转盘【去抽奖】
     */
    public static final int SCENE_VIDEO_REWARD_31 = 31;
    /**
     * 幸运大转盘【去提现】
     */
    public static final int SCENE_VIDEO_REWARD_32 = 32;
    /**
     * 几角惊喜/收取金币，【金币翻倍】
     */
    public static final int SCENE_VIDEO_REWARD_33 = 33;

    /**
     * 几角惊喜/收取金币,【收取X元话费】
     */
    public static final int SCENE_VIDEO_REWARD_34 = 34;

    /**
     * 【额外赠送】
     */
    public static final int SCENE_VIDEO_REWARD_35 = 35;

    public static final int SCENE_INTERSTITIAL_36 = 36;
    public static final int SCENE_FEED_37 = 37;

    public static final int SCENE_INTERSTITIAL_38 = 38;

    public static final int SCENE_INTERSTITIAL_40 = 40;
    public static final int SCENE_VIDEO_REWARD_100 = 100;
    /**
     * CLOUD_18 equals SCENE_VIDEO_REWARD_18 and CLOUD_4 equals SCENE_FEED_4, so one switch on an
     * int cannot use both constants of a pair as case labels; Java rejects duplicate case values.
     */
    public static final int CLOUD_18 = 18;
    public static final int CLOUD_4 = 4;
    public static final int SCENE_FEED_3 = 3;
    public static final int SCENE_FEED_4 = 4;

    public static final int SCENE_FEED_5 = 5;
    public static final int SCENE_FEED_6 = 6;
    public static final int SCENE_INTERSTITIAL_2 = 2;
    /**
     * 1001, 2001 and 3001 sit far above the 1 to 100 range of the other scene ids, which keeps
     * them from colliding with those.
     */
    public static final int SCENE_1001_REWARD = 1001;

    public static final int SCENE_2001_FULL = 2001;

    public static final int SCENE_3001_INTERSTITIAL = 3001;

    /**
     * In P-prefixed codes the name's number does not match the value: P1_SPLASH is 5,
     * P7_VIDEO_REWARD is 1 and P9_SCREEN_VIDEO is 2. These overlap the scene ids 1 to 5, so the
     * two sets only make sense when compared within their own group.
     */
    public static final int P1_SPLASH = 5;
    public static final int P2_INTERSTITIAL = 3;
    public static final int P4_FEED = 4;

    public static final int P7_VIDEO_REWARD = 1;
    public static final int P9_SCREEN_VIDEO = 2;

    public static final int P10_VOICE = 10;

    public static final  int P40_INTERSTITIAL =  40;
    /**
     * String keys mix styles, such as "UnLock", "HomeBtn" and snake_case, and String.equals is
     * case-sensitive, so each key must match its exact spelling.
     */
    public static final String F_UNLOCK = "UnLock";
    public static final String F_RECALL = "RewardVideoRecall";
    public static final String F_TIMING = "Timing";
    public static final String F_RESULT_BACK = "result_back";

    //  首页金币广告
    public static final String F_HOME_PAGE = "homepage";
    public static final String F_MINE_PAGE = "mypage";
    // 首页tab切换
    public static final String F_MAIN_TAB = "f_main_tab";
    // 首页金币领取弹窗
    public static final String F_MAIN_GOLD_RECEIVE_DISMISS = "f_main_gold_receive_dismiss";
    // 结果页返回弹窗
    public static final String F_GOLD_RECEIVE_DISMISS = "f_gold_receive_dismiss";
    public static final String F_GET_COIN = "getcoin";
    public static final String F_HOME = "HomeBtn";

    /**
     * 步数转换服务页
     */
    public static final String F_STEP_CONVERSION = "f_step_conversion";


    /**
     * 幸运大转盘
     */
    public static final String F_LUCKY_COMPETE = "f_lucky_compete";

    /**
     * 幸运大转盘 转盘弹窗
     */
    public static final String F_LUCKY_COMPETE_WD = "f_lucky_compete_wd";

    /**
     * 联通
     */
    public static final String F_LT = "lt";

    /**
     * 联通 红包
     */
    public static final String F_LT_TICKET = "lt_ticket";

    /**
     * 联通 红包播放完 领取金币
     */
    public static final String F_LT_TICKET_RECEIVE_GOLD = "lt_ticket_gold";
    /**
     * 联通 红包播放完 领取碎片
     */
    public static final String F_LT_TICKET_RECEIVE_SHAD = "lt_ticket_shad";

    /**
     * 联通  盲盒点击开启
     */
    public static final String F_LT_RECEIVE_BOX = "lt_box";

    /** 开屏 **/
    public  static  final  String F_SPLASH = "f_splash";

    /**
     * 提现
     */
    public static final String F_WD = "f_wd";
    /**
     * 提现猜红包bundle
     */
    public static final String F_WD_B = "f_wd_b";
    /**
     * 提现引导
     */
    public static final String F_WD_GUIDE2 = "f_wd_guide2";
    /**
     * 提现-提交
     */
    public static final String F_WD_SUBMIT = "f_wdsubmit";

    /**
     * 幸运大转盘 红包弹窗
     */
    public static final String F_WD_GUESS = "f_wd_guess";

    /**
     * "fg" is the leading part of every FG_ value, so for example "fg_sign".startsWith(FG) is
     * true, while no F_ value starts with it.
     */
    public static final String FG = "fg";

    /**
     *  天天领金币二倍
      */

    public static final String FG_SIGN = "fg_sign";

    /**
     * 新人翻倍
     */
    public static final String FG_NEWCOMER = "fg_newcomer";

    /**
     * 幸运大转盘红包抽奖
     */
    public static final String FG_LUCKY = "fg_lucky";
    /**
     * 幸运大转盘红包抽奖 领取被提现
     */
    public static final String FG_LUCKY_RECEIVE_GOLD = "fg_lucky_gold";

    public static final String FG_RED_GROUP = "fg_red_group";

    public static final String FG_TURNTABLE = "fg_turntable";

    /** 成语红包瀑布流 **/
    public static final String FG_IDIOM = "fg_idiom";

    /**
     * 常驻通知栏  领取入口
     */
    public static final String FG_NOTIFICATION_WALLET = "fg_notification_wallet";

    public static final String FG_CSJ_VIDEO = "fg_csj_video";

    public static final String FG_AQG1 = "fg_aqg1";

    /**
     * 三等奖
     */
    public static final String FG_AQG2 = "fg_aq2";

    /**
     * Both arrays have length zero, so any loop or lookup over them finds nothing. With final on
     * the reference and no elements, neither array can hold an entry.
     */
    public static final Integer[] OUTSIDE_AD = new Integer[]{
    };

    public static final Integer[] IN_DOG_AD = new Integer[]{

    };

}
