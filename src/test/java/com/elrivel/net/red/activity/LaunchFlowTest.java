/*
 * Robolectric tests of the launcher's first-start consent: agreeing once, refusing twice, and the
 * channel 20000 checkbox that is ticked through a license dialog. StandInServer is started before
 * each test and stopped after it. Dialogs are driven through tap, which clicks a view and then
 * runs the main looper for one simulated second, so work posted by the click has run before the
 * asserts. The helper started reads the class of the next activity the given activity launched.
 */
package com.elrivel.net.red.activity;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.fragment.app.Fragment;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.elrivel.net.red.module.setting.StepSettingActivity;

import a.answer.show.R;
import a.people.answer.activity.MainActivity;

import net.it.work.answer.AnswerTesting;
import net.it.work.answer.fragment.AnswerGameFragment;
import net.it.work.common.router.ARouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Used only by the channel test, to rewrite the package's metadata before the launcher reads
     * it.
     */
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

    /**
     * Robolectric removes each intent it returns from the queue, so a second call sees only later
     * starts; null means nothing was started.
     */
    private String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAgreesRunsTheStartupTasksThenTheSplashOpensTheMainScreen() {
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // With no channel metadata the consent dialog has no agreement checkbox, unlike in the
        // channel 20000 case.
        assertNull(consent.findViewById(R.id.cb_agreement));
        tap(consent, R.id.tv_sure_agreement);
        assertTrue(CommonUtils.canDoSomething());
        // Read directly rather than through started, because this intent is kept to build the
        // splash page later on.
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AdSplash02Activity.class.getName(), splash.getComponent().getClassName());
        // Waits until a startup task has stored the first install time; until fails the test after
        // 600 rounds.
        until(() -> MMKVUtil.get("first_install_time", 0L) > 0);
        AnswerTesting.awaitRoutes();
        // Routing works only once awaitRoutes has returned, so the order of these two lines
        // matters.
        ARouterUtils.toActivity(launcher, "/user/setting");
        assertEquals(StepSettingActivity.class.getName(), started(launcher));
        // From then on the launcher goes straight to the splash.
        Activity second = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        // The latest dialog is still the first one, so the second launch opened no consent dialog.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals(AdSplash02Activity.class.getName(), started(second));

        Activity splashPage = Robolectric.buildActivity(AdSplash02Activity.class, splash).setup().get();
        // Three simulated seconds let the splash's delayed move to the main screen run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent main = shadowOf(splashPage).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splashPage.isFinishing());
        MainActivity mainPage = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first fragment the main screen adds is the answer tab, and it must be the one shown.
        Fragment answerTab = mainPage.getSupportFragmentManager().getFragments().get(0);
        assertTrue(answerTab instanceof AnswerGameFragment && !answerTab.isHidden());
    }

    @Test
    public void refusingShowsTheRetentionDialogAndRefusingAgainLeaves() {
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_no_agreement);
        Dialog retention = ShadowDialog.getLatestDialog();
        // The retention dialog is recognised by the start of its content text.
        assertTrue(((TextView) retention.findViewById(R.id.tv_content)).getText().toString().startsWith("需同意"));
        tap(retention, R.id.tv_no_agreement);
        assertTrue(launcher.isFinishing());
        // Refusing twice leaves the consent flag unset, so the startup tasks were never allowed.
        assertFalse(CommonUtils.canDoSomething());
    }

    @Test
    public void channel20000AsksForTheCheckboxThroughTheLicenseDialog() throws Exception {
        // The metadata is replaced on the package's stored application info before the launcher is
        // built, so the launcher reads CHANNEL 20000.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putInt("CHANNEL", 20000);
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        CheckBox box = consent.findViewById(R.id.cb_agreement);
        tap(consent, R.id.tv_sure_agreement);
        // With the box unchecked, the sure tap does not agree; the latest dialog is then the
        // license dialog, whose agree tap ticks the box and completes consent.
        assertFalse(CommonUtils.canDoSomething());
        tap(ShadowDialog.getLatestDialog(), R.id.tv_agree);
        assertTrue(box.isChecked());
        assertTrue(CommonUtils.canDoSomething());
        assertEquals(AdSplash02Activity.class.getName(), started(launcher));
    }
}
