/*
 * Holds the integer codes that identify events, grouped by number: a run from 20000 upward, a
 * 3101xx band, a 3000xx band, a 101xx band and the pair 1053–1054, plus lone values such as 40000,
 * 11000 and 50000. Nothing here sends, receives or compares the codes; the class only supplies
 * values. Java copies static final int constants into the code that reads them, so a changed value
 * takes effect there only after that code is rebuilt.
 */
package com.daldania.fastcleaner.common.constants;

/**
 * Only static final ints are declared here, so the class is used through its fields and never
 * needs an instance. Every value is different from every other, and a new code must avoid all of
 * them, because two equal ints cannot be told apart wherever they are compared.
 */
public class EventConstants {
    /**
     * 默认空事件
     */
    public static final int EVENT_ORIGINAL = 40000;

    /**
     * 返回键关闭
     */
    public static final int EVENT_DIALOG_DISMISS = 310000;
    /**
     * 金币首页x动画执行完成
     */
    public static final int EVENT_SIGN_HOME_FG = 310100;
    /**
     * 金币首页
     */
    public static final int EVENT_RED_GROUP_HOME_FG = 310101;
    /**
     * 大转盘
     */
    public static final int FUNCTION_GUIDER_LUCKY = 310102;
    /**
     * 转转赚
     */
    public static final int FUNCTION_GUIDER_TURNTABLE = 310103;
    /**
     * 新手大礼包
     */
    public static final int FUNCTION_GUIDER_NEWCOMER = 310104;
    /**
     * aq红包活动页面1
     */
    public static final int FUNCTION_GUIDER_AQ1 = 310105;
    /**
     * aq红包活动页面2
     */
    public static final int FUNCTION_GUIDER_AQ2 = 310106;
    /**
     * 跳过刷题 课程观看提早
     */
    public static final int EVENT_COURSE_IS_EARLY = 310107;
    /**
     * 跟EVENT_COURSE_IS_EARLY开始开启 控制返回结束后 同时需要出现退出按钮
     */
    public static final int EVENT_COURSE_IS_EARLY_FAIL = 310108;

    /**
     * 穿山甲激励视频-关闭
     */
    public static final int EVENT_CSJ_VIDEO_OUT = 310109;
    /**
     * Follows 310109 as the next number in the 3101xx band, which counts up by one from 310100 to
     * here.
     */
    public static final int EVENT_IDIOM_OUT = 310110;

    /**
     * 定时事件
     */
    public static final int EVENT_TIMER_SECOND = 20000;
    /**
     * 刷新首页金币
     */
    public static final int EVENT_STEP_HOME_COIN_HIDE = 20001;
    /**
     * 刷新首页倒计时信息
     */
    public static final int EVENT_STEP_REFRESH_HOME_COUNT_DOWN_RED_PACKET = 20002;
    /**
     * 首页答题成功
     */
    public static final int EVENT_STEP_HOME_GET_REWARD = 20003;
    /**
     * 登录成功
     */
    public static final int EVENT_STEP_LOGIN_SUCCESS = 20004;
    /**
     * 刷新首页倒计时红包完成刷新
     */
    public static final int EVENT_STEP_HOME_REFRESH = 20005;
    /**
     * 小组红包流程已经完成
     */
    public static final int EVENT_STEP_RED_GROUP_REWARD_SUCCESS = 20006;
    /**
     * 金币翻倍成功
     */
    public static final int EVENT_STEP_COIN_DOUBLE_SUCCESS = 20007;
    /**
     * 未弹出看视频领金币-直接弹出金币领取框
     */
    public static final int EVENT_STEP_NO_GET_REWARD = 20008;
    /**
     * 没有签到时
     */
    public static final int EVENT_STEP_NO_GET_SIGN = 20009;
    /**
     * 金币首页 弹出倒计时红包
     */
    public static final int EVENT_STEP_GET_REWARD = 20010;
    /**
     * 金币首页 执行签到红包动画
     */
    public static final int EVENT_STEP_GET_SIGN = 20011;
    /**
     * 答题完成后进入动画完成，弹出答题完成框
     */
    public static final int EVENT_STEP_FINISH_DIALOG = 20012;
    /**
     * 接收到前台完成答题的消息
     */
    public static final int EVENT_STEP_ANSWER_GAME_OVER = 20013;
    /**
     * 答题已经关闭，只显示完成样式
     */
    public static final int EVENT_STEP_ANSWER_GAME_OVER_DIALOG = 20014;
    /**
     * 触发点击事件
     */
    public static final int EVENT_STEP_ANSWER_GAME_OVER_TO_LIFE_SUCCESS = 20015;
    /**
     * 答题完成显示领取金币对话框
     */
    public static final int EVENT_STEP_ANSWER_GAME_GET_REWARD = 20016;
    /**
     * 答题完成领取金币对话框关闭
     */
    public static final int EVENT_STEP_ANSWER_GAME_GET_REWARD_DIALOG = 20017;
    /**
     * 个人晋升功能
     */
    public static final int EVENT_STEP_ANSWER_GAME_PERSONAL_UPGRADE = 20018;
    /**
     * 个人晋升对话框关闭
     */
    public static final int EVENT_STEP_ANSWER_GAME_PERSONAL_UPGRADE_DIALOG = 20019;
    /**
     * 加载下一道题目
     */
    public static final int EVENT_STEP_ANSWER_GAME_LOAD_NEXT_TOPIC = 20020;
    /**
     * 关闭背景音乐
     */
    public static final int EVENT_STEP_ANSWER_GAME_CLOSE_MUSIC = 20021;
    /**
     * 打开背景音乐
     */
    public static final int EVENT_STEP_ANSWER_GAME_OPEN_MUSIC = 20022;
    /**
     * Continues the unbroken run that starts at 20000 and stays sequential up to 20044. A code
     * added to this run must take a fresh number rather than shift existing ones.
     */
    public static final int EVENT_STEP_ANSWER_GAME_OPEN_MUSIC_AND_TOPIC = 20023;

    /**
     * 前台接收到 通知栏doSelect消息
     */
    public static final int EVENT_STEP_HOME_SELECT_PO = 20024;
    /**
     * 更新通知栏信息
     */
    public static final int EVENT_STEP_NOTIFICATION_UPDATE = 20025;
    /**
     * 通过镜像 控制动画的播放以及停止
     */
    public static final int EVENT_STEP_UPDATE_ANIM = 20026;
    /**
     * 镜像的时间数回调通知前台 展示广告
     */
    public static final int EVENT_STEP_RENDER_CP_AD = 20027;
    /**
     * 通知前台关闭答题
     */
    public static final int EVENT_STEP_RENDER_ANSWER_CLOSE = 20028;
    /**
     * 展示签到对话框
     */
    public static final int EVENT_STEP_RENDER_SIGN_DIALOG = 20029;
    /**
     * 开课打卡 进入视频播放
     */
    public static final int EVENT_STEP_COURSE_VIDEO = 20030;
    /**
     * 开课本地广播通知 更新UI 请点课程按钮
     */
    public static final int EVENT_STEP_COURSE_NOTIFI = 20031;
    /**
     * 开课完成
     */
    public static final int EVENT_STEP_COURSE_FINISH = 20032;
    /**
     * 开课完成后退出答题页面
     */
    public static final int EVENT_STEP_COURSE_FINISH_BACK = 20033;
    /**
     * 开课完成 显示弹窗
     */
    public static final int EVENT_STEP_COURSE_FINISH_SHOW_DIALOG = 20034;
    /**
     * 开课完成 显示弹窗
     */
    public static final int EVENT_STEP_COURSE_FINISH_SHOW_DIALOG_2 = 20035;
    /**
     * 开课退出
     */
    public static final int EVENT_STEP_LOGOUT = 20036;
    /**
     * 关闭分成说明对话框
     */
    public static final int EVENT_STEP_WITHDRAWAL_DIALOG = 20037;
    /**
     * 穿山甲视频 -领取红包成功
     */
    public static final int EVENT_STEP_CSJ_VIDEO_GET_RED_PACKET_SUCCESS = 20038;
    /**
     * 穿山甲视频 -领取红包失败
     */
    public static final int EVENT_STEP_CSJ_VIDEO_GET_RED_FAIL_BACK = 20039;
    /**
     * Sits between 20039 and 20041 in the same run and has no doc comment of its own.
     */
    public static final int EVENT_STEP_CSJ_VIDEO_ANSWER_GAME = 20040;
    /**
     * 穿山甲视频-小组红包
     */
    public static final int EVENT_STEP_CSJ_VIDEO_RED_GROUP = 20041;
    /**
     * 穿山甲视频 初始化成功
     */
    public static final int EVENT_STEP_CSJ_VIDEO_INIT_SUCCESS = 20042;
    /**
     * 穿山甲视频 选中状态
     */
    public static final int EVENT_STEP_CSJ_VIDEO_SELECT = 20043;
    /**
     * 首页 -浮动红包 - 点击联网
     */
    public static final int EVENT_STEP_HOME_FLOAT_RED_PACKET_CLICK = 20044;
    /**
     * 穿山甲视频 SDK-SHOW
     */
    public static final int EVENT_STEP_CSJ_VIDEO_SHOW_SUCCESS = 20048;

    /**
     * Declared out of numeric order: 20049 comes after 20048 but before 20045–20047, so reading
     * top to bottom does not give ascending codes. Search by value when checking whether a number
     * is taken.
     */
    public static final int EVENT_STEP_CONFIRM_MONEY_INFO = 20049;
    /**
     * 猜签发送提现金额
     */
    public static final int EVENT_STEP_SEND_REWARD = 20045;
    /**
     * 成语答题
     * 1.实时监听广告成功还是失败
     * 2.实时监听是否选中
     */
    public static final int EVENT_STEP_IDIOM_LOOK_AD_RESULT = 20046;
    /**
     * Takes the number right after 20046, whose comment lists two things to listen for; this one
     * has no comment of its own.
     */
    public static final int EVENT_STEP_IDIOM_SELECT = 20047;
    /**
     * 刷新广告配置
     */
    public static final int EVENT_REFRESH_NOTIFY = 20059;


    /**
     * 更新微信登录状态
     */
    public static final int EVENT_WE_CHAT_LOGIN_STATUS = 20050;

    /**
     * The 2005x numbers are spread over the file: 20050 and 20052 are near here, 20053–20058 are
     * further down, and 20059 is above, before 20050.
     */
    public static final int EVENT_STEP_GUIDE_SELECT = 20051;

    /***超级福利*/
    public static final int EVENT_SUPER_LUCKY = 20052;


    /**
     * Opens the 3000xx band, which runs from 300001 to 300004 across the file and is separate from
     * the 3101xx band, although both have six digits.
     */
    public static final int EVENT_LT_RECEIVE_GOLD = 300001;

    /*提现成功 发送广播告诉金币兑换框，去更新界面*/
    public static final int EVENT_WD_SUCCESS = 300002;

    /**
     * 11000 is the only value in the 11xxx range, yet it is declared between two members of the
     * 3000xx band.
     */
    public static final int EVENT_WD_SUBMIT = 11000;


    /*引导*/
    /**
     * 金币获取 任务调度引导步骤二
     */
    public static final int EVENT_GUIDE_INVOKE = 20053;

    /**
     * 金币获取 任务调度引导步骤二
     */
    public static final int EVENT_GUIDE_INVOKE_DATA = 20054;

    /**
     * 金币获取 任务刷新 步骤三
     */
    public static final int EVENT_GUIDE_REFRESH = 20055;

    /**
     * 金币获取 任务调度引导步骤四
     */
    public static final int EVENT_GUIDE_NEW_REDPACK = 20056;

    /**
     * 答题答对 一道题后 通知金币框更新倒计时会点
     */
    public static final int EVENT_ANSWER_DONEXT = 20057;

    /**
     * 答题观看视频 点击下一题
     */
    public static final int EVENT_ANSWER_VIDEO_NEXT = 20058;

    /**
     * 跳过引导
     */
    public static final int EVENT_CANCEL_GUIDER = 50000;

    /**
     * Third value of the 3000xx band; 300004 is declared much later, among the garbage-scan codes,
     * but belongs to the same numeric band.
     */
    public static final int EVENT_WD_DIALOG = 300003;

    /*用户资讯状态更新 用于个人中心和首页通知栏 状态刷新*/
    /**
     * 资讯 单条 已读取
     */
    public static final int EVENT_CODE_USER_NEWS_READ = 1053;
    /**
     * 资讯 全部已读
     */
    public static final int EVENT_CODE_USER_NEWS_ALL_READ = 1054;

    /*主页扫码清理的通知事件*/
    /**
     * 垃圾-单个文件发送变化
     */
    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE_FILE = 10102;
    /**
     * 垃圾-文件大小变化
     */
    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE_FILELIST = 10103;
    /**
     * 垃圾-文件大小变化
     */
    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE = 10100;
    /**
     * 垃圾-扫描结束
     */
    public static final int EVENT_CODE_SCAN_GARBAGE_END = 10101;
    /**
     * 垃圾-提币dialog关闭事件
     */
    public static final int EVENT_WD_SUCCESS_REFRESH_MAIN = 300004;

    /**
     * 关闭当前退出子dialog
     */
    public static final int EVENT_CODE_EXIT_DIALOG_BTN_RIGHT = 10104;

    /**
     * Part of the 101xx band, which counts up to 10122 but starts in the order 10102, 10103,
     * 10100, 10101, so its values are not declared in sequence.
     */
    public static final int EVENT_CODE_MAIN_PAGE_TO_BACK = 10105;

    /**
     * 退出主界面停留页面返回
     */
    public static final int EVENT_CODE_OUT_PAGE_TO_BACK = 10106;

    /**
     * 关闭锁屏页面
     */
    public static final int EVENT_CODE_LOCK_ONSCREEN_OFF = 10107;

    /**
     * Has no doc comment; the codes declared right before and after it are 10107 and 10110.
     */
    public static final int EVENT_CODE_HOME_WARN_DISMISS = 10109;

    /**
     * 主页点击3个警告dailog 事件
     */
    public static final int EVENT_CODE_WARN_DIALOG_CLICK = 10110;

    /**
     * 主页专清显示 停留提示 功能p引导
     */
    public static final int EVENT_CODE_HOME_GUIDE_SHOW = 10111;
    /**
     * Has no doc comment and takes the number after the 10111 code above it.
     */
    public static final int EVENT_CODE_HOME_CLICK = 10112;

    /**
     * 通知栏 点击 X 关闭权限引导
     */
    public static final int EVENT_CODE_CLOSE_NOTI_GUIDE = 10113;
    /**
     * 首页游戏模块去除
     */
    public static final int EVENT_HOME_GAME_CHANGE_GONE = 10114;
    /**
     * 微信清理 权限授予更新界面方法
     */
    public static final int EVENT_WE_CHAT_CLEAN = 10115;
    /**
     * app圈重新刷新 服务器时间戳成功 更新主页开关
     */
    public static final int EVENT_VITRO_HK = 10116;
    /**
     * 主页 app圈关闭时 app精选关闭
     */
    public static final int EVENT_VITRO_CLOSE = 10117;
    /**
     * 锁屏壁纸显示
     */
    public static final int EVENT_WALL_PAPER_SHOW = 10118;
    /**
     * 锁屏设置内存实时更新
     */
    public static final int EVENT_RAM_REFRESH = 10119;
    /**
     * 引导页刷新
     */
    public static final int EVENT_RFFRESH_INIT_DATA = 10120;

    /*友盟事件*/

    /**
     * 广告事件
     */
    public static final int EVENT_UM_AD_SHOW_SUCCESS = 10121;
    /**
     * Pairs by number with 10121, has no doc comment, and is the highest value in the 101xx band.
     */
    public static final int EVENT_UM_AD_SHOW_FAIL = 10122;
}
