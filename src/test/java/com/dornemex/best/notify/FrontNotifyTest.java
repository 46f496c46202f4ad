/*
 * Covers the front notification that start-up posts once consent is given. posted starts the
 * server, agrees, waits for the notification under FrontNotify.NOTIFICATION_ID and returns it;
 * content inflates its RemoteViews to read the text. The tests then repost it through a nav event
 * or a fresh weather load, follow its tap and delete intents, and send push-click broadcasts. Each
 * repost test cancels the notification first, so a later lookup can only find a new post.
 */
package com.dornemex.best.notify;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daldania.fastcleaner.common.helper.EventBinder;
import com.dornemex.best.manager.FrontNotifyManager;
import com.dornemex.best.model.LauncherInfo;
import com.elrivel.net.red.activity.AdSplash02Activity;
import com.elrivel.net.red.activity.Launcher02Activity;
import com.elrivel.net.red.manager.WeatherManager;

import a.answer.show.R;

import net.it.work.answer.AnswerTesting;
import net.it.work.common.bean.HomeStepInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FrontNotifyTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's notification manager, which every helper and test reads.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Agreeing at the first start runs the start-up tasks, which post the notification. */
    private Notification posted() {
        StandInServer.start();
        AnswerTesting.agree();
        until(() -> notifications.getNotification(FrontNotify.NOTIFICATION_ID) != null);
        return notifications.getNotification(FrontNotify.NOTIFICATION_ID);
    }

    private String content(Notification notification) {
        // apply inflates the RemoteViews into a real view tree, so tv_content can be read like any
        // TextView.
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void postedAtStartupAndPostedAgainOn20059() {
        // A fresh install shows a balance of 0.
        assertTrue(content(posted()).startsWith("余额：0元"));
        app.getSystemService(NotificationManager.class).cancel(FrontNotify.NOTIFICATION_ID);
        // Stores a HomeStepInfo with a balance of 12.5; nav event 20059 then reposts, and the text
        // must start with the 12.5 balance.
        HomeStepInfo info = new HomeStepInfo().getData();
        info.setBalance(12.5);
        info.addData();
        EventBinder.getInstance().navEvent(20059);
        assertTrue(content(notifications.getNotification(FrontNotify.NOTIFICATION_ID)).startsWith("余额：12.5元"));
    }

    /** A tap opens the splash; swiping it away keeps it off until three minutes have passed. */
    @Test
    public void tapOpensTheSplashAndSwipingItAwayKeepsItOff() throws Exception {
        Notification notification = posted();
        // The content intent's saved intent opens AdSplash02Activity with a LauncherInfo whose
        // source is 3004.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AdSplash02Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals(3004, ((LauncherInfo) tap.getSerializableExtra("key_bean")).source);

        app.getSystemService(NotificationManager.class).cancel(FrontNotify.NOTIFICATION_ID);
        // Cancel and then deleteIntent play out a swipe; idling lets the delete handler run before
        // showMain is called.
        notification.deleteIntent.send();
        ShadowLooper.idleMainLooper();
        // as the three-minute task does
        FrontNotifyManager.getInstance().showMain();
        assertNull(notifications.getNotification(FrontNotify.NOTIFICATION_ID));
    }

    /** Once the weather icon has loaded, the notification is posted again. */
    @Test
    public void loadedWeatherIconPostsTheNotificationAgain() {
        posted();
        WeatherManager weather = WeatherManager.getInstance();
        // Waits for the start-up load to deliver the icon, so that the init call below triggers a
        // new post and does not just finish the first load.
        until(() -> weather.getBitmap() != null);
        app.getSystemService(NotificationManager.class).cancel(FrontNotify.NOTIFICATION_ID);
        weather.init();
        until(() -> notifications.getNotification(FrontNotify.NOTIFICATION_ID) != null);
    }

    @Test
    public void pushClickStartsTheLauncher() {
        // A push with no source opens nothing.
        app.sendBroadcast(new Intent("umeng_push_click").setPackage(app.getPackageName()).putExtra("jump_type", 1));
        // setPackage makes the broadcast reach only this app's receivers; idling runs them before
        // the started queue is checked.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The same push with jump_value "3003" opens Launcher02Activity.
        app.sendBroadcast(new Intent("umeng_push_click").setPackage(app.getPackageName())
                .putExtra("jump_type", 1).putExtra("jump_value", "3003"));
        ShadowLooper.idleMainLooper();
        assertEquals(Launcher02Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
