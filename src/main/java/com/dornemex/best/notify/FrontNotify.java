/*
 * Builds, posts and updates one custom-layout notification under the fixed NOTIFICATION_ID.
 * showNotification creates a fresh NotifyInfo and RemoteViews, wires the click intent from
 * NotifyInfo and a delete intent to FrontNotifyBroadcastReceiver, and caches the built
 * Notification. Balance updates then change that same RemoteViews and re-post the cached
 * Notification. Because remoteViews, notification and showing are shared, showNotification or
 * getNotification must run before refreshData or updateCoinNum, which otherwise do nothing.
 */
package com.dornemex.best.notify;

import a.answer.show.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dornemex.best.model.NotifyInfo;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.StringUtil;

import net.it.work.common.bean.AnswerGameInfo;
import net.it.work.common.bean.HomeStepInfo;
import net.it.work.common.bean.SignInfo;
import net.it.work.common.utils.FastClickUtils;
import net.it.work.common.utils.FormatUtils;

/**
 * 展示通知的基本信息以及更新逻辑
 */
public class FrontNotify {

    public static final int NOTIFICATION_ID = 1343245;
    public NotifyInfo mNotifyInfo;
    /**
     * Target amount used only by getMoneyLabel; the balance text uses a fixed 300. Whole values
     * print without a decimal part, so 300.0 reads as 300.
     */
    public double flag_balance = 300;
    private Context context;
    private Notification notification;
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;
    /**
     * Set when the balance text is posted and cleared by hideNotify; refreshData only updates
     * while it is true.
     */
    private boolean showing = false;
    private FastClickUtils fastClickUtils;
    private int cachedInt;

    public FrontNotify(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        fastClickUtils = FastClickUtils.getNewInstance();
    }

    private PendingIntent getContentIntent() {
        // Both fields must be assigned before this runs, which showNotification does first;
        // otherwise the notification gets no content intent.
        return (mNotifyInfo == null || remoteViews == null) ? null
                : mNotifyInfo.getPendingIntent(context, 2);
    }

    private RemoteViews createRemoteViews(int clickType) {
        boolean agreed = CommonUtils.canDoSomething();
        remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.notify_clean);
        // The progress bar is made visible only when the agreement check passes; otherwise it
        // keeps the layout's own visibility. Each call inflates a new RemoteViews and also stores
        // it in the field.
        if (agreed) {
            remoteViews.setViewVisibility(com.ad.R.id.progress_bar, View.VISIBLE);
        }

        return remoteViews;
    }

    private void showBalanceNotification() {
        HomeStepInfo homeStepInfo = new HomeStepInfo();
        double coin = homeStepInfo.getData().getBalance();
        String coinstr = CommonUtils.formatDoubleDown(coin);
        coinstr += "元";
        Spanned spanned;
        // Below 300 the text shows how much more to earn: a balance of 120.5 leaves 179.5. At 300
        // or more it shows the distance to level 15 as an absolute value, so levels 12 and 18 both
        // show 3.
        if (coin < 300) {
            String remaining = CommonUtils.formatDoubleDown(300 - coin);
            spanned = StringUtil
                    .covertHtmlSpanned("余额：<font color='#FF3333'>" + coinstr
                            + "</font>，再赚<font color='#FF3333'>" + remaining
                            + "</font>元可提现");
        } else {
            int level = new AnswerGameInfo().getData().getLevel();
            int remaining = Math.abs(15 - level);
            spanned = StringUtil
                    .covertHtmlSpanned("余额：<font color='#FF3333'>" + coinstr
                            + "</font>，再升<font color='#FF3333'>" + remaining
                            + "</font>道可提现");
        }
        remoteViews.setTextViewText(R.id.tv_content, spanned);
        showing = true;
        // Re-posting the cached Notification under the same ID pushes the changed RemoteViews to
        // the screen, since they are the views attached to it. This relies on notification having
        // been built already.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public double getBalanceLess(double balance) {
        // The result turns negative once the balance is above 300.
        return CommonUtils.formatDoubleDownNum(300 - balance);
    }

    public String getMoneyLabel(int game_num, double balance_less) {
        String game_num_left = "";
        String coinNumStr = "";
        if (Math.round(flag_balance) - flag_balance == 0) {
            coinNumStr = String.valueOf((long) flag_balance);
        } else {
            coinNumStr = String.valueOf(flag_balance);
        }
        // From 99 games on, the label counts down the days left of a 7-day sign-in, so 4 signed
        // days leave 3. Otherwise the string resource is filled with the remaining amount and the
        // flag_balance target, each followed by 元.
        if (game_num >= 99) {
            SignInfo signInfo = new SignInfo();
            int count = signInfo.getData().getCount();

            count = 7 - count;
            game_num_left = "===count===" + count;
            game_num_left = "再连续签到" + count + "天，微信自动打款" + coinNumStr + "元";
        } else {

            game_num_left = String.format(
                    BaseCommonUtil.getApp().getResources().getString(
                            R.string.reward_success_money_label),
                    CommonUtils.formatDoubleDown(balance_less) + "元", coinNumStr + "元");
        }
        return game_num_left;
    }

    public Notification getNotification(boolean isObtainRandom) {
        // Rebuilds when nothing is cached or a rebuild is asked for: type 5 when the agreement
        // check fails and type 4 when it passes. The notification is returned but not posted here,
        // and showing is left unchanged.
        if (notification == null || isObtainRandom) {
            boolean agreed = CommonUtils.canDoSomething();
            if (!agreed) {
                notification = showNotification(NotifyInfo.TYPE_NOTIFY5, false);
            } else {
                notification = showNotification(NotifyInfo.TYPE_NOTIFY4, false);
            }
        }
        return notification;
    }

    public void hideNotify() {
        showing = false;
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void refreshData() {
        try {
            // Writes the same text as showBalanceNotification, but it neither sets showing nor
            // lets an exception escape.
            if (showing) {
                if (remoteViews != null) {
                    HomeStepInfo homeStepInfo = new HomeStepInfo();
                    double coin = homeStepInfo.getData().getBalance();
                    String coinstr = CommonUtils.formatDoubleDown(coin);
                    coinstr += "元";
                    Spanned spanned;
                    if (coin < 300) {
                        String remaining = CommonUtils.formatDoubleDown(300 - coin);
                        spanned = StringUtil
                                .covertHtmlSpanned("余额：<font color='#FF3333'>"
                                        + coinstr
                                        + "</font>，再赚<font color='#FF3333'>"
                                        + remaining + "</font>元可提现");
                    } else {
                        int level = new AnswerGameInfo().getData().getLevel();
                        int remaining = Math.abs(15 - level);
                        spanned = StringUtil
                                .covertHtmlSpanned("余额：<font color='#FF3333'>"
                                        + coinstr
                                        + "</font>，再升<font color='#FF3333'>"
                                        + remaining + "</font>道可提现");
                    }
                    remoteViews.setTextViewText(R.id.tv_content, spanned);
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Notification showNotification(int notifyType, boolean onshow) {
        mNotifyInfo = new NotifyInfo(notifyType);
        remoteViews = createRemoteViews(2);
        int buildVersion = Build.VERSION.SDK_INT;
        // On Android 8 and later the channel is created on every call. Re-creating a channel with
        // an existing ID does not change its sound or importance, so the muted, vibration-free
        // settings apply only when it is first made.
        if (buildVersion >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "全民答题秀";
            String channelName = context.getString(com.ad.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, channelName, importance);
            channel.setSound(null, null);
            channel.setDescription("通知栏");
            channel.enableLights(false);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(channel);

            notification = new NotificationCompat.Builder(context,
                    NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notify_logo)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(getContentIntent())
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews).setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker("正在运行")
                    .setChannelId(channel.getId())
                    .setDeleteIntent(NotifyInfo.getCancelPendingIntent(context))
                    .build();
        } else if (buildVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            // Below Android 8 the channel ID given to the builder is ignored.
            notification = new NotificationCompat.Builder(context,
                    "全民答题秀")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setContentIntent(getContentIntent())
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker("正在运行")
                    .setDeleteIntent(
                            NotifyInfo.getCancelPendingIntent(context))
                    .build();
        } else {
            // Before Jelly Bean there are no separate expanded content views, so only setContent
            // is used.
            notification = new NotificationCompat.Builder(context,
                    "全民答题秀")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setContentIntent(getContentIntent())
                    .setContent(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker("正在运行")
                    .setDeleteIntent(
                            NotifyInfo.getCancelPendingIntent(context))
                    .build();
        }

        // Posts only when onshow is true; getNotification always passes false, which leaves
        // posting to the caller.
        if (onshow) {
            showBalanceNotification();
        }
        return notification;
    }

    public void updateCoinNum(int coinNum) {
        try {
            if (mNotifyInfo == null || remoteViews == null) {
                return;
            }

            String coinNumStr = "";
            // Values above 9999 are shown in units of ten thousand with formatDoubleOne, so 12345
            // is passed in as 1.2345; smaller values print as they are.
            if (coinNum > 9999) {
                coinNumStr += FormatUtils.getInstance().formatDoubleOne(
                        coinNum / 10000.0);
            } else {
                coinNumStr += coinNum;
            }
            remoteViews.setTextViewText(R.id.tv_price, coinNumStr);
            // Re-posting also rewrites the balance text and marks the notification as showing,
            // even if hideNotify ran earlier.
            showBalanceNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
