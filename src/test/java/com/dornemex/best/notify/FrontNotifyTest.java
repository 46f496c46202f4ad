package com.dornemex.best.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.helper.EventBinder;
import com.dornemex.best.model.LauncherInfo;
import com.elrivel.net.red.activity.AdSplash02Activity;
import com.elrivel.net.red.activity.Launcher02Activity;
import com.elrivel.net.red.app.launcher.InitTask;

import a.answer.show.R;
import a.people.answer.helper.IntentHelper;

import net.it.work.common.bean.HomeStepInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FrontNotifyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Notification startServices() {
        MMKVUtil.set(Constants.KEY_IS_AGREE_AGREEMENT, true);
        InitTask.getInstance().init(app, false, false, "0", true, app.getPackageName());
        InitTask.getInstance().initLauncherRegisterComplete();
        ShadowLooper.idleMainLooper();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(FrontNotify.NOTIFICATION_ID);
    }

    private String content(Notification notification) {
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(R.id.tv_content)).getText().toString();
    }

    private int source(Intent intent) {
        return ((LauncherInfo) intent.getSerializableExtra("key_bean")).source;
    }

    @Test
    public void postedAtStartupAndRefreshedOn20059() {
        Notification notification = startServices();
        assertTrue(content(notification).startsWith("余额：0元"));
        HomeStepInfo info = new HomeStepInfo().getData();
        info.setBalance(12.5);
        info.addData();
        EventBinder.getInstance().navEvent(20059);
        assertTrue(content(notification).startsWith("余额：12.5元"));
    }

    @Test
    public void tapsOpenTheSplashWithTheirSource() throws Exception {
        Intent tap = shadowOf(startServices().contentIntent).getSavedIntent();
        assertEquals(AdSplash02Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals(3004, source(tap));

        new FrontNotifyBroadcastReceiver().onReceive(app, IntentHelper.getLaucherIntentNotifyInfo(app, 3002));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AdSplash02Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(3002, source(started));
    }

    @Test
    public void pushClickStartsTheLauncher() {
        app.sendBroadcast(new Intent("umeng_push_click").setPackage(app.getPackageName())
                .putExtra("jump_type", 1).putExtra("jump_value", "3003"));
        ShadowLooper.idleMainLooper();
        assertEquals(Launcher02Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
