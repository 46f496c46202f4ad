package net.it.work.redpmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import a.people.answer.activity.MainActivity;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.helper.EventBinder;
import com.daldania.fastcleaner.common.model.EventModel;
import com.daldania.fastcleaner.common.model.ReceiveGold;
import com.elneren.get.common.BazPreLoadHelper;
import com.elrivel.net.red.app.launcher.NavEventBinder;
import com.elrivel.net.red.app.launcher.PersonaliseObserver;

import net.it.work.common.bean.HomeGuideInfo;
import net.it.work.redpmodule.redgroup.RedPacketFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        posted.add(message.getCode());
    }

    @Before
    public void setUp() {
        StandInServer.start();
        BaseCommonUtil.setApp(RuntimeEnvironment.getApplication());
        EventBinder.getInstance().registerEventBinderListener(new NavEventBinder(PersonaliseObserver.getInstance()));
        EventBus.getDefault().register(this);
        Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** The dialog shown last, once it shows the given text (delayed dialogs and network replies). */
    private static Dialog shown(String text) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text + " not in " + texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains(text));
        return dialog;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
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
    public void redPacketTabShowsInTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(a.answer.show.R.id.rb_tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedPacketFragment).findFirst().get().getView();
        assertTrue(tab.isShown());
        assertTrue(texts(tab).contains("红包群"));
    }

    @Test
    public void eachNavCodeOpensItsDialog() throws InterruptedException {
        ReceiveGold gold = new ReceiveGold();
        gold.reward_num = 300;
        gold.reward_bonus = 0.03f;
        nav(5, gold);
        shown("恭喜获得红包").dismiss();
        nav(6, model(1001, 0, "answer"));
        shown("看视频领取").dismiss();
        nav(12, gold);
        assertTrue(texts(shown("领取成功").getWindow().getDecorView()).contains("+300金币"));
        nav(20018, null);
        shown("看视频领取").dismiss();
        nav(20049, null);
        shown("确认信息").dismiss();
        nav(20052, null);
        shown("超级福利").dismiss();
        nav(50000, null);
        assertTrue(new HomeGuideInfo().getData().isFinishNewPersonalGuide());
    }

    /** Nav 6 opens the watch-to-claim dialog; claiming renders the ad when one is preloaded, else falls back. */
    private Dialog claim(EventModel model, boolean preloaded) throws InterruptedException {
        BazPreLoadHelper.clearCache();
        MMKVUtil.set(Constants.KEY_START_INFO, "");
        if (preloaded) {
            // the start config that lets ads play
            MMKVUtil.set(Constants.KEY_START_INFO, "{\"viscera\":1}");
            BaseAdHelper.getInstance().preloadAd(model.position, model.scene);
            shadowOf(Looper.getMainLooper()).idle();
        }
        posted.clear();
        nav(6, model);
        Dialog dialog = shown("看视频领取");
        dialog.findViewById(R.id.tv_get_reward).performClick();
        return dialog;
    }

    @Test
    public void eachSceneEndsWhereTheCodeSays() throws InterruptedException {
        claim(model(31, 10014, "wheel"), true);
        shown("提现成功").dismiss();
        assertEquals(List.of(20055, 300004), posted);
        claim(model(31, 0, "wheel"), false);
        shown("提现成功").dismiss();
        assertEquals(List.of(20055, 300004), posted);

        claim(model(33, 10010, null), true);
        assertTrue(texts(shown("领取成功").getWindow().getDecorView()).contains("+300金币"));
        assertEquals(List.of(20055), posted);
        claim(model(33, 10010, null), false);
        shown("今日超级福利已领完，明天再来吧").dismiss();

        claim(model(1001, 0, "answer"), true);
        waitFor(() -> posted.contains(20058));
        assertEquals(List.of(20058), posted);
        claim(model(1001, 0, "answer"), false);
        assertEquals(List.of(20057), posted);

        claim(model(31, 0, "fg_lucky"), false);
        shown("幸运大转盘");
    }
}
