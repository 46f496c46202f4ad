/*
 * Checks MainActivity's bottom tabs and the activities that nav events start. shown lets pending
 * fragment work run and returns the one non-hidden fragment in the container, so each assertion
 * names the page the user sees. Intents started by EventBinder are read from the application's
 * queue and handed back to the activity through newIntent, because Robolectric does not route them
 * itself. A StandInServer is started before each test and stopped after it.
 */
package a.people.answer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.helper.EventBinder;
import com.daldania.fastcleaner.common.model.EventModel;
import com.dornemex.best.model.LauncherInfo;
import com.elrivel.net.red.activity.AdSplash02Activity;
import com.elrivel.net.red.activity.Launcher02Activity;
import com.elrivel.net.red.module.home.HomeMineFragment;

import a.answer.show.R;

import net.it.work.answer.fragment.AnswerGameFragment;
import net.it.work.answer.fragment.AsMainFragment;
import net.it.work.answer.fragment.GradeDetailFragment;
import net.it.work.redpmodule.redgroup.RedPacketFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Returns null if no fragment in rel_container is visible; the assertEquals inside fails as
     * soon as a second visible one turns up.
     */
    private static Class<?> shown(Activity activity) {
        // One second of idle time lets fragment transactions from the last click or intent commit
        // before the list is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Class<?> shown = null;
        for (Fragment fragment : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.rel_container && !fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    private static Class<?> tap(Activity activity, int tab) {
        activity.findViewById(tab).performClick();
        return shown(activity);
    }

    private static void assertTabs(Activity activity) {
        // Seven tab ids: with i < 3, rb_tab0 to rb_tab2 must be VISIBLE, and rb_tab3 to rb_tab6
        // must be GONE.
        int[] tabs = {R.id.rb_tab0, R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4, R.id.rb_tab5, R.id.rb_tab6};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, activity.findViewById(tabs[i]).getVisibility());
        }
    }

    /**
     * Each call removes one intent from the application's started-activity queue and returns null
     * once it is empty.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void normalUsersSwitchBetweenAnswerRedPacketAndMine() {
        // Without the nature flag, the three tabs hold the answer game, the red packet and Mine.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTabs(main);
        assertEquals(AnswerGameFragment.class, shown(main));
        assertEquals(RedPacketFragment.class, tap(main, R.id.rb_tab1));
        assertEquals(HomeMineFragment.class, tap(main, R.id.rb_tab2));
        assertEquals(AnswerGameFragment.class, tap(main, R.id.rb_tab0));
    }

    @Test
    public void natureUsersSwitchBetweenAnswerGradesAndMine() {
        // Set before the activity is built; the same three tab positions then show AsMainFragment,
        // GradeDetailFragment and Mine.
        MMKVUtil.set(CommonConfig.KEY_IS_NATURE, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTabs(main);
        assertEquals(AsMainFragment.class, shown(main));
        assertEquals(GradeDetailFragment.class, tap(main, R.id.rb_tab1));
        assertEquals(HomeMineFragment.class, tap(main, R.id.rb_tab2));
    }

    @Test
    public void closedRedPacketLeavesTheAnswerAndMineTabs() {
        MMKVUtil.set(CommonConfig.KEY_OPPO_RED_PACKET_CLOSE, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the red packet closed, rb_tab2 is gone and Mine moves to the second button,
        // rb_tab1.
        assertEquals(View.GONE, main.findViewById(R.id.rb_tab2).getVisibility());
        assertEquals(HomeMineFragment.class, tap(main, R.id.rb_tab1));
    }

    /** One nav code for each branch of the tab keys: the red-packet tab, the answer tab, a key with no tab. */
    @Test
    public void navCodesOpenTheirTabs() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AnswerGameFragment.class, shown(main.get()));
        // The event does not switch tabs itself: it starts an intent that carries
        // FLAG_ACTIVITY_NEW_TASK, and newIntent delivers it to the activity that already exists.
        EventBinder.getInstance().navEvent(310101);
        Intent redGroup = started();
        assertTrue((redGroup.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        main.newIntent(redGroup);
        assertEquals(RedPacketFragment.class, shown(main.get()));
        EventBinder.getInstance().navEvent(310100);
        // After 310100, the red-packet fragment is still the one shown.
        main.newIntent(started());
        assertEquals(RedPacketFragment.class, shown(main.get()));
        // Moves to Mine first, so the return to AnswerGameFragment after 310105 is a real change.
        tap(main.get(), R.id.rb_tab2);
        EventBinder.getInstance().navEvent(new EventMessage<>(310105, true));
        main.newIntent(started());
        assertEquals(AnswerGameFragment.class, shown(main.get()));
    }

    @Test
    public void navCodesOpenTheSplashAndTheLauncher() {
        EventModel model = new EventModel();
        model.position = 3002;
        model.from = "fg";
        // The model's position 3002 and from "fg" come back in the splash intent's LauncherInfo as
        // source and jumpValue, and the intent carries FLAG_ACTIVITY_CLEAR_TASK.
        EventBinder.getInstance().navEvent(new EventMessage<>(9, model));
        Intent splash = started();
        assertEquals(AdSplash02Activity.class.getName(), splash.getComponent().getClassName());
        LauncherInfo info = (LauncherInfo) splash.getSerializableExtra("key_bean");
        assertEquals(3002, info.source);
        assertEquals("fg", info.jumpValue);
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A plain code with no payload; 40000 starts Launcher02Activity.
        EventBinder.getInstance().navEvent(40000);
        assertEquals(Launcher02Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void splashForTheVideoTabOpensThatTabAlone() {
        LauncherInfo info = new LauncherInfo();
        info.source = 10;
        info.jumpValue = "fg";
        Robolectric.buildActivity(AdSplash02Activity.class, new Intent(app, AdSplash02Activity.class).putExtra("key_bean", info)).setup();
        // Three seconds of idle time let the splash finish its delayed work before the started
        // queue is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("fg_csj_video", started().getStringExtra("key_tab"));
        // The second read is null, which shows the splash started exactly one activity.
        assertNull(started());
    }
}
