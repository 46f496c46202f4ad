/*
 * Robolectric test that opens the red-packet tab of MainActivity and checks which dialogs each nav
 * event code opens and which EventBus codes a claim posts. Tests send codes through nav to
 * EventBinder, then shown polls the shown dialogs until one contains the expected text. The
 * onEvent subscriber collects the code of each EventMessage posted on the default bus into posted,
 * and claim clears that list, so each assertion sees only the codes posted since its own claim.
 */
package net.it.work.redpmodule;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import a.people.answer.activity.MainActivity;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.common.helper.EventBinder;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.common.model.EventModel;
import com.daldania.fastcleaner.common.model.ReceiveGold;
import com.elneren.get.common.BazPreLoadHelper;

import net.it.work.answer.AnswerTesting;
import net.it.work.common.bean.HomeGuideInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        posted.add(message.getCode());
    }

    /** Past consent (the launcher fetches the start config, which lets ads play), the main screen on its red-packet tab. */
    @Before
    public void setUp() {
        StandInServer.start();
        AnswerTesting.agree();
        // Blocks until the fetched start info reports viscera as 1, so this runs before the bus
        // registration and the activity.
        until(() -> StartInfoManager.getInstance().getStartInfo().viscera == 1);
        // Registered before MainActivity is built, so codes posted while the activity sets up are
        // also recorded.
        EventBus.getDefault().register(this);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(a.answer.show.R.id.rb_tab1).performClick();
        // Runs the main-looper work queued by the tab click, so the tab is in place before any
        // test body starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is one bus for the process; without this, each test instance would
        // stay subscribed and keep adding codes.
        EventBus.getDefault().unregister(this);
    }

    /** The dialog showing the given text, once it shows (delayed dialogs and network replies). */
    private static Dialog shown(String text) {
        // A one-slot array because the lambda may only capture effectively final locals, so it
        // writes its result here.
        Dialog[] found = new Dialog[1];
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dialogs no longer showing are skipped, so a dismissed dialog with the same text
                // is never returned; among several matches the last one listed wins.
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String texts(View view) {
        // The "|" keeps neighbouring texts apart, so the text of a dialog with "领取成功" and "+300金币"
        // reads "领取成功|+300金币|" and a substring spanning two views cannot match.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            // Walks the tree depth first; a view that is neither a TextView nor a ViewGroup adds
            // nothing.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static void nav(int code, Object data) {
        EventBinder.getInstance().navEvent(new EventMessage<>(code, data));
    }

    private static EventModel model(int scene, int type, String from) {
        EventModel model = new EventModel();
        model.scene = scene;
        model.type = type;
        model.position = 1;
        model.from = from;
        return model;
    }

    @Test
    public void eachNavCodeOpensItsDialog() {
        ReceiveGold gold = new ReceiveGold();
        gold.reward_num = 300;
        gold.reward_bonus = 0.03f;
        // Code 5 carries the reward, here 300 coins and a bonus of 0.03; each dialog is dismissed
        // before the next code so they do not stack.
        nav(5, gold);
        shown("恭喜获得红包").dismiss();
        nav(20018, null);
        shown("看视频领取").dismiss();
        nav(20049, null);
        shown("确认信息").dismiss();
        nav(20052, null);
        shown("超级福利").dismiss();
        // Code 50000 shows no dialog; its effect is checked through the new-user guide flag
        // instead.
        nav(50000, null);
        assertTrue(new HomeGuideInfo().getData().isFinishNewPersonalGuide());
    }

    /** Nav 6 opens the watch-to-claim dialog; claiming renders the ad when one is preloaded, else falls back. */
    private Dialog claim(EventModel model, boolean preloaded) {
        // Emptying the preload cache first keeps an ad preloaded by an earlier claim from reaching
        // a claim made with preloaded false.
        BazPreLoadHelper.clearCache();
        if (preloaded) {
            BaseAdHelper.getInstance().preloadAd(model.position, model.scene);
            // The preload is posted to the main looper, so idling runs it and caches the ad for
            // position 1 before the dialog opens.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cleared after the preload, so codes it posts are not counted in this claim's assertions.
        posted.clear();
        nav(6, model);
        Dialog dialog = shown("看视频领取");
        dialog.findViewById(R.id.tv_get_reward).performClick();
        return dialog;
    }

    @Test
    public void eachSceneEndsWhereTheCodeSays() {
        claim(model(31, 10014, "wheel"), true);
        shown("提现成功").dismiss();
        // List equality checks order and count: the wheel scene must post 20055, then 300004, and
        // nothing else.
        assertEquals(List.of(20055, 300004), posted);
        // Type 0 without a preloaded ad ends in the same dialog with the same two codes.
        claim(model(31, 0, "wheel"), false);
        shown("提现成功").dismiss();
        assertEquals(List.of(20055, 300004), posted);

        claim(model(33, 10010, null), true);
        // Scene 33 with a preloaded ad ends in the success dialog showing the 300 coins, and posts
        // 20055 only.
        assertTrue(texts(shown("领取成功").getWindow().getDecorView()).contains("+300金币"));
        assertEquals(List.of(20055), posted);
        claim(model(33, 10010, null), false);
        // The same scene without a preloaded ad shows the message that today's bonus is used up.
        shown("今日超级福利已领完，明天再来吧").dismiss();

        // Coming from fg_lucky, the claim leads to the lucky-wheel dialog; it is the last step, so
        // it is left showing.
        claim(model(31, 0, "fg_lucky"), false);
        shown("幸运大转盘");
    }
}
