/*
 * Robolectric tests of what the main screen shows once the nature flag is stored: the answer tab
 * (AsMainFragment), the grade list behind rb_tab1, and EnterActivity's web game page. setUp
 * creates a new AnswerTesting, stores the flag and makes the enterClick and enterGuider calls
 * before any test opens a screen; tearDown closes the helper. The last test swaps RxJava's
 * computation scheduler for a TestScheduler so the page's timer moves only when the test moves it.
 */
package net.it.work.answer;

import static net.it.work.answer.AnswerTesting.pass;
import static net.it.work.answer.AnswerTesting.right;
import static net.it.work.answer.AnswerTesting.tap;
import static net.it.work.answer.AnswerTesting.until;
import static net.it.work.answer.AnswerTesting.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.constants.MMKVConstants;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import net.it.work.answer.activity.EnterActivity;
import net.it.work.answer.adapter.AsGradeDetailAdapter;
import net.it.work.answer.config.AnswerGameConfig;
import net.it.work.answer.databinding.AnswerGameFragmentMainBinding;
import net.it.work.answer.databinding.AnswerGameItemGradeDetailBinding;
import net.it.work.answer.fragment.AsMainFragment;
import net.it.work.answer.manager.AnswerGameDialogManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** What "nature" users get: their answer tab, the grade list tab, and the web game page. */
@RunWith(RobolectricTestRunner.class)
public class AnswerNatureTest {
    private AnswerTesting t;

    @Before
    public void setUp() {
        t = new AnswerTesting();
        // Stored by the outside: nothing in the app writes it.
        MMKVUtil.set(CommonConfig.KEY_IS_NATURE, true);
        AnswerGameConfig.INSTANCE.enterClick();
        AnswerGameDialogManager.getInstance().enterGuider();
    }

    @After
    public void tearDown() {
        t.close();
    }

    @Test
    public void answerTabAnswersRightThenWrong() {
        AnswerGameFragmentMainBinding b = t.<AsMainFragment>open().getBinding();
        until(() -> b.answerOne.length() > 0);
        tap(right(b.answerOne, b.answerTwo));
        // The label is compared whole: "答对数：1" after one right answer, which also stores a streak
        // of 1.
        until(() -> b.titleRightDesc.getText().toString().equals("答对数：1"));
        assertEquals(1, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        until(() -> b.titleIndex.getText().toString().equals("第2题") && b.answerOne.isEnabled());

        // A wrong answer clears the streak and moves on once.
        tap(wrong(b.answerOne, b.answerTwo));
        // The default is -1, so the wait ends only once 0 is actually stored.
        until(() -> MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, -1) == 0);
        until(() -> b.titleIndex.getText().toString().equals("第3题") && b.answerOne.isEnabled());
        // The wrong answer leaves the right count at 1 while the title moves to "第3题".
        assertEquals("答对数：1", b.titleRightDesc.getText().toString());
    }

    @Test
    public void gradeTabListsAllLevels() {
        t.open();
        // The main screen is reached through the helper's controller; the tab returned by open is
        // not needed here.
        t.main.get().findViewById(R.id.rb_tab1).performClick();
        // Runs the work that is due now, so the grade list is bound after the tab switch.
        pass(0);
        RecyclerView list = t.main.get().findViewById(R.id.recycler_view);
        // One row per level: 15 in all.
        assertEquals(15, list.getAdapter().getItemCount());
        AnswerGameItemGradeDetailBinding second = row(list, 1);
        assertEquals("LV.2", second.tvLevel.getText().toString());
        // Row index 1 is LV.2, which needs 6 questions; the divider shows on every row but the
        // last.
        assertEquals("6题", second.tvLevelAnswer.getText().toString());
        assertEquals(View.VISIBLE, second.viewLine.getVisibility());
        // Scrolling binds row 14, since a view holder exists only for a position that has been
        // laid out.
        list.scrollToPosition(14);
        pass(100);
        AnswerGameItemGradeDetailBinding last = row(list, 14);
        assertEquals("LV.15", last.tvLevel.getText().toString());
        assertEquals(View.INVISIBLE, last.viewLine.getVisibility());
    }

    /**
     * Casts the view holder at that position to the adapter's ContentHolder and returns its
     * binding.
     */
    private static AnswerGameItemGradeDetailBinding row(RecyclerView list, int position) {
        return ((AsGradeDetailAdapter.ContentHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** The page loads the bundled game; for these users it stays, and its loading overlay lifts on the timer's fourth tick. */
    @Test
    public void gamePageLoadsThenLiftsItsOverlay() {
        EnterActivity.start(RuntimeEnvironment.getApplication());
        // The start intent is read from the application's queue, because start was given the
        // application.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<EnterActivity> c = Robolectric.buildActivity(EnterActivity.class, intent).setup();
        View overlay = c.get().findViewById(R.id.smart_relative_layout);
        ShadowWebView web = shadowOf((android.webkit.WebView) c.get().findViewById(R.id.web_view));
        // The page loads the bundled game from the app's assets.
        assertEquals("file:///android_asset/game/index.html", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // until's 100 ms clock moves drive the real timer until the overlay is gone.
        until(() -> overlay.getVisibility() == View.GONE);
        assertFalse(c.get().isFinishing());
        // Tears the page down so its timer does not run into later tests.
        c.pause().stop().destroy();
    }

    /** Left before its timer lifts the overlay, the page stops the timer. */
    @Test
    public void gamePageLeftEarlyStopsItsTimer() {
        // Every computation scheduler becomes this TestScheduler, so the timer ticks only when
        // advanceTimeBy is called; the finally block restores the default for later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            EnterActivity.start(RuntimeEnvironment.getApplication());
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<EnterActivity> c = Robolectric.buildActivity(EnterActivity.class, intent).setup();
            View overlay = c.get().findViewById(R.id.smart_relative_layout);
            // Runs the work that setup posted before the page is left.
            pass(0);
            c.pause().stop().destroy();
            // Five seconds on the test clock after the page is destroyed; the overlay staying
            // visible shows that no tick reached it.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            pass(0);
            assertEquals(View.VISIBLE, overlay.getVisibility());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
