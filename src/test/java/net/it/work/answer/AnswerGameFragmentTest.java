/*
 * Robolectric tests of the answer-game tab: the first-game guide and new-user red pack, wrong
 * answers with and without a stored streak, five right answers up to the reward video, the level
 * dialog, and the danmaku and music toggles. Each test gets a new AnswerTesting in setUp, which
 * restarts the server and clears stored question lists, and closes it in tearDown. open sets the
 * stored state first, then binds the fragment and waits for a question. The dialog helpers search
 * ShadowDialog.getShownDialogs, which also keeps dialogs already dismissed. Only shown, withText
 * and wdGuide filter that list by isShowing.
 */
package net.it.work.answer;

import static net.it.work.answer.AnswerTesting.pass;
import static net.it.work.answer.AnswerTesting.right;
import static net.it.work.answer.AnswerTesting.tap;
import static net.it.work.answer.AnswerTesting.until;
import static net.it.work.answer.AnswerTesting.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.constants.MMKVConstants;
import com.daldania.fastcleaner.common.manager.StartInfoManager;

import java.util.List;
import java.util.Set;

import net.it.work.answer.config.AnswerGameConfig;
import net.it.work.answer.databinding.FragmentAnswerGameBinding;
import net.it.work.answer.dialog.AnswerGameFailDialog;
import net.it.work.answer.dialog.AnswerGameGuiderDialog;
import net.it.work.answer.dialog.AnswerGameNewUserRedPackDialog;
import net.it.work.answer.fragment.AnswerGameFragment;
import net.it.work.answer.manager.AnswerGameDialogManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The answer-game tab of the main screen, against a fresh stand-in server run each. */
@RunWith(RobolectricTestRunner.class)
public class AnswerGameFragmentTest {
    /**
     * Holds the main screen's controller between open and tearDown.
     */
    private AnswerTesting t;
    /**
     * Set by every call to open, including the second one in a test.
     */
    private FragmentAnswerGameBinding b;

    @Before
    public void setUp() {
        t = new AnswerTesting();
    }

    @After
    public void tearDown() {
        t.close();
    }

    /**
     * For a non-first game it makes the enterClick and enterGuider calls that the first-game test
     * leaves out. It then waits until the first option has text and no loading dialog is showing.
     */
    private void open(boolean firstGame) {
        // The danmaku animates without end; tests start with it closed, as the toggle leaves it.
        MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, true);
        if (!firstGame) {
            AnswerGameConfig.INSTANCE.enterClick();
            AnswerGameDialogManager.getInstance().enterGuider();
        }
        b = t.<AnswerGameFragment>open().getBinding();
        until(() -> b.answerOne.length() > 0 && !loading());
    }

    /**
     * Keeps only the digits of the right-count label, so "答对数：12" becomes "12", which parses to
     * 12. A label with no digits throws NumberFormatException.
     */
    private int count() {
        return Integer.parseInt(b.titleRightDesc.getText().toString().replaceAll("\\D", ""));
    }

    /**
     * An enabled first option means the question with that title is ready to be answered.
     */
    private void next(String title) {
        until(() -> b.titleIndex.getText().toString().equals(title) && b.answerOne.isEnabled());
    }

    @SuppressWarnings("unchecked")
    private static <D> D shown(Class<D> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return (D) dialogs.get(i);
        }
        return null;
    }

    /**
     * Any showing dialog that holds a pb_loading view counts as loading.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.pb_loading) != null) return true;
        }
        return false;
    }

    @Test
    public void firstGameGuideThenNewUserRedPack() {
        open(true);
        assertEquals("第1题", b.titleIndex.getText().toString());
        assertEquals(View.GONE, b.llNoWork.getVisibility());
        assertTrue(b.tvWithDrawProgress.getText().toString().startsWith("进度"));
        String xbs = RuntimeEnvironment.getApplication().getString(R.string.str_answer_game_xbs);
        TextView good = right(b.answerOne, b.answerTwo), bad = wrong(b.answerOne, b.answerTwo);
        // The right option of the first question has the xbs string as its text, and no answer has
        // been counted yet.
        assertTrue(good.getText().toString().equals(xbs) && count() == 0);
        AnswerGameGuiderDialog guide = shown(AnswerGameGuiderDialog.class);
        assertNotNull(guide);
        guide.findViewById(R.id.tv_start).performClick();
        assertFalse(guide.isShowing());
        // Closing the guide shows the lottie wall.
        assertEquals(View.VISIBLE, b.lottieWall.getVisibility());

        tap(bad);
        pass(500);
        // A wrong answer in the first game does not move on: after 500 ms both options are enabled
        // again and the first-game flag is still set.
        assertTrue(bad.isEnabled() && good.isEnabled() && AnswerGameConfig.INSTANCE.isFirst());

        tap(good);
        // The first rewarded answer shows the new-user red pack before the buttons are locked.
        until(() -> shown(AnswerGameNewUserRedPackDialog.class) != null);
        // The rewarded answer clears the first-game flag, hides the wall and counts one right
        // answer.
        assertFalse(AnswerGameConfig.INSTANCE.isFirst());
        assertEquals(View.GONE, b.lottieWall.getVisibility());
        assertEquals(1, count());
        shown(AnswerGameNewUserRedPackDialog.class).findViewById(R.id.tv_receive).performClick();
        // Receiving the red pack leads to question 2.
        next("第2题");
    }

    /** A wrong answer with no streak moves on; reopened, the tab goes on from the list it stored. */
    @Test
    public void wrongAnswerWithoutStreakThenTheStoredListOnReopen() {
        open(false);
        tap(wrong(b.answerOne, b.answerTwo));
        // Id 0 skips the id check, so this matches any dialog, even a closed one, whose text is
        // exactly "很遗憾\n回答错误".
        until(() -> everShown(0, "很遗憾\n回答错误"));
        next("第2题");
        // The wrong answer counts nothing and stores a streak of 0.
        assertEquals(0, count());
        assertEquals(0, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        assertFalse(loading());

        // The server starts every list at the bank's first question; the stored list at the second.
        Set<String> second = Set.of(b.answerOne.getText().toString(), b.answerTwo.getText().toString());
        // close leaves the database alone (only the constructor clears it), so the second open
        // reads the list stored by the first.
        t.close();
        open(false);
        assertEquals("第2题", b.titleIndex.getText().toString());
        assertEquals(second, Set.of(b.answerOne.getText().toString(), b.answerTwo.getText().toString()));
    }

    @Test
    public void wrongAnswerLosesTheStreak() {
        // A streak of 3 is stored before the tab opens, so the wrong answer has something to lose.
        MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 3);
        open(false);
        tap(wrong(b.answerOne, b.answerTwo));
        until(() -> shown(AnswerGameFailDialog.class) != null);
        pass(3000);
        // Three seconds after the fail dialog, the title is still "第1题": the question moves on
        // only after the dialog is confirmed.
        assertEquals("第1题", b.titleIndex.getText().toString());
        shown(AnswerGameFailDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertEquals(0, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        next("第2题");
    }

    /**
     * Right answers count and pay; at 5: nav event 6, NavEventBinder's watch-to-claim dialog, the ad stand-in,
     * PersonaliseObserver's POST question/gold/receive, event 20058, the withdraw guide, the video reward, the next question.
     */
    @Test
    public void fiveRightAnswersEarnTheRewardVideo() {
        // Past consent the launcher fetches the start config, which lets ads play: the tab's preload caches the video.
        AnswerTesting.agree();
        // Waits until the start info's viscera field is 1 before the tab opens.
        until(() -> StartInfoManager.getInstance().getStartInfo().viscera == 1);
        open(false);
        for (int n = 1; n <= 5; n++) {
            String title = b.titleIndex.getText().toString();
            // Copies n into a variable the lambda can capture.
            int target = n;
            tap(right(b.answerOne, b.answerTwo));
            until(() -> count() == target);
            // The streak label reads "x" plus the count, for example "x3" after the third right
            // answer.
            assertEquals("x" + n, b.tvAddCorrectNum.getText().toString());
            if (n == 1) {
                until(() -> shown(AnswerGameNewUserRedPackDialog.class) != null);
                shown(AnswerGameNewUserRedPackDialog.class).findViewById(R.id.tv_receive).performClick();
            } else if (n == 2) {
                // The second answer shows a gold animation, and the withdraw coins become greater
                // than zero.
                until(() -> everShown(R.id.rel_anim_gold, null));
                until(() -> Integer.parseInt(b.tvWithDrawCoin.getText().toString()) > 0);
            }
            // From the fifth answer the flow goes to the reward dialog, not straight to the next
            // question.
            if (n < 5) until(() -> !b.titleIndex.getText().toString().equals(title) && b.answerOne.isEnabled());
        }
        String title = b.titleIndex.getText().toString();
        until(() -> withText("看视频领取") != null);
        // The reward button's id comes from the redpmodule R class, not from the tab's.
        withText("看视频领取").findViewById(net.it.work.redpmodule.R.id.tv_get_reward).performClick();
        // From 5 right answers on, the first reward brings the withdraw guide (3000 guide coins); its button leads on.
        until(() -> wdGuide() != null);
        wdGuide().findViewById(R.id.tv_to_wd).performClick();
        // Passes once any dialog has shown the text "500", even if it has since closed.
        until(() -> everShown(0, "500"));
        until(() -> !b.titleIndex.getText().toString().equals(title) && b.answerOne.isEnabled());
    }

    /**
     * Returns the first showing dialog whose view tree holds a TextView with exactly this text, or
     * null.
     */
    private static Dialog withText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && hasText(d.getWindow().getDecorView(), text)) return d;
        }
        return null;
    }

    /**
     * The withdraw guide is found by its tv_to_wd button.
     */
    private static Dialog wdGuide() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_to_wd) != null) return d;
        }
        return null;
    }

    /** A dialog shown since the test began that holds the view id, or the text. */
    private static boolean everShown(int id, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View root = d.getWindow().getDecorView();
            if (id != 0 && root.findViewById(id) != null) return true;
            if (text != null && hasText(root, text)) return true;
        }
        return false;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void levelDialog() {
        open(false);
        // Tapping the level row opens the grade dialog, which shows the tab's own level and hides
        // the reward row.
        b.llLevel.performClick();
        Dialog grade = ShadowDialog.getLatestDialog();
        assertTrue(grade.isShowing());
        assertEquals(b.tvLevel.getText().toString(), ((TextView) grade.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(View.GONE, grade.findViewById(R.id.ll_get_reward).getVisibility());
        grade.findViewById(R.id.next_topic).performClick();
        pass(200);
        assertFalse(grade.isShowing());
        // The default is true, so this passes only if false was stored.
        assertFalse(MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, true));
    }

    @Test
    public void danmakuAndMusicToggles() {
        open(false);
        // open stored the danmaku as closed, so the close image starts visible; each tap flips the
        // flag and the image.
        assertEquals(View.VISIBLE, b.ivCloseDmImg.getVisibility());
        tap(b.flCloseDm);
        assertFalse(MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, true));
        assertEquals(View.INVISIBLE, b.ivCloseDmImg.getVisibility());
        tap(b.flCloseDm);
        assertTrue(MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, false));
        assertEquals(View.VISIBLE, b.ivCloseDmImg.getVisibility());

        tap(b.flPlayMusic);
        assertTrue(MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_MUSIC, false));
        assertEquals(View.VISIBLE, b.ivCloseMusicImg.getVisibility());
        // Closing the music stores the flag and starts a service with type 2; opening it again
        // sends type 1.
        assertEquals(2, lastMusicCommand());
        tap(b.flPlayMusic);
        assertEquals(View.INVISIBLE, b.ivCloseMusicImg.getVisibility());
        assertEquals(1, lastMusicCommand());
    }

    /**
     * Drains every service intent started so far and returns the type extra of the last one. It
     * returns 0 when none was started or the extra is missing. Because of the draining, the next
     * call sees only later starts.
     */
    private static int lastMusicCommand() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) last = i;
        return last == null ? 0 : last.getIntExtra("type", 0);
    }
}
