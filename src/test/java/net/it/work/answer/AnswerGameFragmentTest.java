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
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.constants.MMKVConstants;

import java.util.List;

import net.it.work.answer.config.AnswerGameConfig;
import net.it.work.answer.databinding.AnswerGameFragmentMainBinding;
import net.it.work.answer.databinding.FragmentAnswerGameBinding;
import net.it.work.answer.dialog.AnswerGameFailDialog;
import net.it.work.answer.dialog.AnswerGameGuiderDialog;
import net.it.work.answer.dialog.AnswerGameNewUserRedPackDialog;
import net.it.work.answer.fragment.AnswerGameFragment;
import net.it.work.answer.fragment.AsMainFragment;
import net.it.work.answer.manager.AnswerGameDialogManager;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;

import standin.StandInServer;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The answer-game tab (issue 4), and last the "nature" users' answer tab (issue 5), in a host activity
 * against the stand-in server. Runs in name order: the first-game guide needs the bank's first question.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnswerGameFragmentTest {
    private AnswerTesting t;
    private FragmentAnswerGameBinding b;

    @Before
    public void setUp() {
        t = new AnswerTesting();
    }

    @After
    public void tearDown() {
        t.close();
    }

    private void open(boolean firstGame) {
        // The danmaku animates without end; tests start with it closed, as the toggle leaves it.
        MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_IS_CLOSE_DANMU, true);
        if (!firstGame) {
            AnswerGameConfig.INSTANCE.enterClick();
            AnswerGameDialogManager.getInstance().enterGuider();
        }
        b = t.show(new AnswerGameFragment()).getBinding();
        until(() -> b.answerOne.length() > 0 && !loading());
    }

    private int count() {
        return Integer.parseInt(b.titleRightDesc.getText().toString().replaceAll("\\D", ""));
    }

    private void next(String title) {
        try {
            until(() -> b.titleIndex.getText().toString().equals(title) && b.answerOne.isEnabled());
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " one=" + b.answerOne.isEnabled() + "/" + b.answerOne.isClickable() + " two=" + b.answerTwo.isEnabled() + "/" + b.answerTwo.isClickable() + " desc=" + b.tvAnswerDesc.getText() + " img=" + b.tvAnswerTypeImg.getVisibility());
        }
    }

    @SuppressWarnings("unchecked")
    private static <D> D shown(Class<D> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return (D) dialogs.get(i);
        }
        return null;
    }

    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.pb_loading) != null) return true;
        }
        return false;
    }

    @Test
    public void a_firstGameGuideThenNewUserRedPack() {
        // A fresh server run: the bank's first question, no answer yet; the later tests go on from here.
        StandInServer.stop();
        StandInServer.start();
        open(true);
        String xbs = RuntimeEnvironment.getApplication().getString(R.string.str_answer_game_xbs);
        TextView good = right(b.answerOne, b.answerTwo), bad = wrong(b.answerOne, b.answerTwo);
        assertTrue(good.getText().toString().equals(xbs) && count() == 0);
        AnswerGameGuiderDialog guide = shown(AnswerGameGuiderDialog.class);
        assertNotNull(guide);
        guide.findViewById(R.id.tv_start).performClick();
        assertFalse(guide.isShowing());
        assertEquals(View.VISIBLE, b.lottieWall.getVisibility());

        tap(bad);
        pass(500);
        assertTrue(bad.isEnabled() && good.isEnabled() && AnswerGameConfig.INSTANCE.isFirst());

        tap(good);
        // The first rewarded answer shows the new-user red pack before the buttons are locked.
        until(() -> shown(AnswerGameNewUserRedPackDialog.class) != null);
        assertFalse(AnswerGameConfig.INSTANCE.isFirst());
        assertEquals(View.GONE, b.lottieWall.getVisibility());
        assertEquals(1, count());
        AnswerGameNewUserRedPackDialog pack = shown(AnswerGameNewUserRedPackDialog.class);
        pack.findViewById(R.id.tv_receive).performClick();
        next("第2题");
    }

    @Test
    public void b_loadsAndShowsAQuestion() {
        open(false);
        assertEquals("第1题", b.titleIndex.getText().toString());
        assertTrue(b.tvAnswerDesc.length() > 0 || b.tvAnswerTypeImg.getVisibility() == View.VISIBLE);
        assertTrue(b.answerTwo.length() > 0 && b.tvLevelName.length() > 0 && b.tvLevel.length() > 0);
        assertEquals(View.VISIBLE, b.llBottom.getVisibility());
        assertEquals(View.GONE, b.llNoWork.getVisibility());
        assertTrue(b.progressBarLevel.getMax() > 0 && b.progressBar.getMax() > 0);
        assertTrue(b.tvWithDrawCoin.getText().toString().matches("\\d+"));
        assertTrue(b.tvWithDrawProgress.getText().toString().startsWith("进度"));
    }

    @Test
    public void c_rightAnswer() {
        open(false);
        int before = count();
        tap(right(b.answerOne, b.answerTwo));
        until(() -> count() == before + 1);
        assertEquals(1, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        assertEquals("x1", b.tvAddCorrectNum.getText().toString());
        until(() -> everShown(R.id.rel_anim_gold, null));
        until(() -> Integer.parseInt(b.tvWithDrawCoin.getText().toString()) > 0);
        next("第2题");
    }

    @Test
    public void d_wrongAnswerWithoutStreak() {
        open(false);
        int before = count();
        tap(wrong(b.answerOne, b.answerTwo));
        until(() -> everShown(0, "很遗憾\n回答错误"));
        next("第2题");
        assertEquals(before, count());
        assertEquals(0, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        assertFalse(loading());
    }

    @Test
    public void e_wrongAnswerLosesTheStreak() {
        MMKVUtil.set(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 3);
        open(false);
        TextView bad = wrong(b.answerOne, b.answerTwo);
        tap(bad);
        until(() -> shown(AnswerGameFailDialog.class) != null);
        pass(3000);
        assertEquals("第1题", b.titleIndex.getText().toString());
        shown(AnswerGameFailDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertEquals(0, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        next("第2题");
    }

    /**
     * At 5 right answers: nav event 6, NavEventBinder's watch-to-claim dialog, the ad stand-in,
     * PersonaliseObserver's POST question/gold/receive, event 20058, the video reward, the next question.
     */
    @Test
    public void f_rewardVideoBackToTheNextQuestion() {
        // the start config that lets ads play, so the tab's preload caches the reward video
        MMKVUtil.set(Constants.KEY_START_INFO, "{\"viscera\":1}");
        open(false);
        while (count() < 5) {
            String title = b.titleIndex.getText().toString();
            int target = count() + 1;
            tap(right(b.answerOne, b.answerTwo));
            until(() -> count() == target);
            AnswerGameNewUserRedPackDialog pack = shown(AnswerGameNewUserRedPackDialog.class);
            if (pack != null) pack.findViewById(R.id.tv_receive).performClick();
            if (target < 5) until(() -> !b.titleIndex.getText().toString().equals(title) && b.answerOne.isEnabled());
        }
        String title = b.titleIndex.getText().toString();
        until(() -> withText("看视频领取") != null);
        withText("看视频领取").findViewById(net.it.work.redpmodule.R.id.tv_get_reward).performClick();
        // From 5 right answers on the withdraw guide comes first; its button leads on.
        until(() -> wdGuide() != null || everShown(0, "500"));
        if (wdGuide() != null) wdGuide().findViewById(R.id.tv_to_wd).performClick();
        until(() -> everShown(0, "500"));
        until(() -> !b.titleIndex.getText().toString().equals(title) && b.answerOne.isEnabled());
    }

    private static Dialog withText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && hasText(d.getWindow().getDecorView(), text)) return d;
        }
        return null;
    }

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
    public void g_levelDialog() {
        open(false);
        b.llLevel.performClick();
        Dialog grade = ShadowDialog.getLatestDialog();
        assertTrue(grade.isShowing());
        assertEquals(b.tvLevel.getText().toString(), ((TextView) grade.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(View.GONE, grade.findViewById(R.id.ll_get_reward).getVisibility());
        grade.findViewById(R.id.next_topic).performClick();
        pass(200);
        assertFalse(grade.isShowing());
        assertFalse(MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_USER_IS_UPGRADE_REWARD, true));
    }

    @Test
    public void h_danmakuAndMusicToggles() {
        open(false);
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
        assertEquals(2, lastMusicCommand());
        tap(b.flPlayMusic);
        assertEquals(View.INVISIBLE, b.ivCloseMusicImg.getVisibility());
        assertEquals(1, lastMusicCommand());
    }

    /** The "nature" users' tab (issue 5): answering right, then wrong. */
    @Test
    public void i_natureTabAnswersRightThenWrong() {
        MMKVUtil.set(CommonConfig.KEY_IS_NATURE, true);
        AnswerGameConfig.INSTANCE.enterClick();
        AnswerGameDialogManager.getInstance().enterGuider();
        AnswerGameFragmentMainBinding b = t.show(new AsMainFragment()).getBinding();
        until(() -> b.answerOne.length() > 0);
        int before = Integer.parseInt(b.titleRightDesc.getText().toString().replaceAll("\\D", ""));
        tap(right(b.answerOne, b.answerTwo));
        until(() -> b.titleRightDesc.getText().toString().equals("答对数：" + (before + 1)));
        assertEquals(1, (int) MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, 0));
        until(() -> b.titleIndex.getText().toString().equals("第2题") && b.answerOne.isEnabled());

        // A wrong answer clears the streak and moves on once.
        tap(wrong(b.answerOne, b.answerTwo));
        until(() -> MMKVUtil.get(MMKVConstants.MMKV_STEP_ANSWER_GAME_ADD_REWARD, -1) == 0);
        until(() -> b.titleIndex.getText().toString().equals("第3题") && b.answerOne.isEnabled());
        assertEquals("答对数：" + (before + 1), b.titleRightDesc.getText().toString());
    }

    private static int lastMusicCommand() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) last = i;
        return last == null ? 0 : last.getIntExtra("type", 0);
    }
}
