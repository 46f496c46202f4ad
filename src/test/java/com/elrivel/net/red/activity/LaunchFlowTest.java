package com.elrivel.net.red.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldania.basecommon.utils.ActivityLifecycleImpl;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.base.BaseVisceraActivity;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.databinding.ActivityLauncherBinding;
import com.elrivel.net.red.app.launcher.PersonaliseObserver;
import com.elrivel.net.red.receiver.WiFiBroadReceiver;

import a.answer.show.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /** A page of the app's own, for the back-to-foreground splash. */
    public static class Page extends BaseVisceraActivity<ActivityLauncherBinding> {
        @Override
        public int initContentViewRes() {
            return R.layout.activity_launcher;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** InitTask sets ARouter up on a worker thread: until it is done, navigation fails at once. */
    private void routeToSettings(Activity from) throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                ARouter.getInstance().build("/user/setting").navigation(from);
                return;
            } catch (RuntimeException notReady) {
                if (i == 200) throw notReady;
                Thread.sleep(25);
            }
        }
    }

    @Test
    public void consentOnFirstStartOnlyAndAgreeingRunsTheStartupTasksThenTheSplash() throws InterruptedException {
        Activity first = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNull(consent.findViewById(R.id.cb_agreement));
        tap(consent, R.id.tv_sure_agreement);
        assertTrue(CommonUtils.canDoSomething());
        assertEquals(AdSplash02Activity.class.getName(), started(first));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(MMKVUtil.get("first_install_time", 0L) > 0);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof WiFiBroadReceiver && w.intentFilter.hasAction("cancel_notify")));
        routeToSettings(first);
        assertNotNull(started(first));

        Activity second = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals(AdSplash02Activity.class.getName(), started(second));
    }

    @Test
    public void refusingShowsTheRetentionDialogAndRefusingAgainLeaves() {
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_no_agreement);
        Dialog retention = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) retention.findViewById(R.id.tv_content)).getText().toString().startsWith("需同意"));
        tap(retention, R.id.tv_no_agreement);
        assertTrue(launcher.isFinishing());
        assertFalse(CommonUtils.canDoSomething());
    }

    @Test
    public void channel20000AsksForTheCheckboxThroughTheLicenseDialog() throws Exception {
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putInt("CHANNEL", 20000);
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        CheckBox box = consent.findViewById(R.id.cb_agreement);
        tap(consent, R.id.tv_sure_agreement);
        assertFalse(CommonUtils.canDoSomething());
        tap(ShadowDialog.getLatestDialog(), R.id.tv_agree);
        assertTrue(box.isChecked());
        assertTrue(CommonUtils.canDoSomething());
        assertEquals(AdSplash02Activity.class.getName(), started(launcher));
    }

    @Test
    public void backToForegroundShowsTheSplashOnlyFromTheThreshold() throws InterruptedException {
        // The started-activity count is static and outlives the activities of earlier tests: start afresh.
        app.unregisterActivityLifecycleCallbacks(BaseCommonUtil.mActivityLifecycleCallbacks);
        BaseCommonUtil.mActivityLifecycleCallbacks = new ActivityLifecycleImpl();
        BaseCommonUtil.setApp(app);
        PersonaliseObserver.getInstance().init(app, false);
        // The time away is measured on the wall clock, which the looper does not move: a 1 s threshold.
        MMKVUtil.set("ad_banner_code_id_splash_time", 1);
        ActivityController<Page> page = Robolectric.buildActivity(Page.class).setup();
        page.pause().stop();
        page.restart().resume();
        assertNull(started(page.get()));
        page.pause().stop();
        Thread.sleep(1100);
        page.restart().resume();
        assertEquals(AdSplash02Activity.class.getName(), started(page.get()));
    }
}
