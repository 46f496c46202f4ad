/*
 * Tests the Mine tab, its pages and the messages. mineTab agrees, waits for routes, builds
 * MainActivity and taps the third button. open clicks a view, asserts which activity the click
 * started, and builds that activity from the captured intent so its extras arrive. Each test
 * restarts StandInServer and seeds it with post where needed. Polling with until covers values
 * that arrive from the server after the screen is built.
 */
package com.elrivel.net.red;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.model.WebNavAction;
import com.elrivel.net.red.activity.Web02Activity;
import com.elrivel.net.red.manager.WeatherManager;
import com.elrivel.net.red.message.NewsDetailActivity;
import com.elrivel.net.red.message.NewsListActivity;
import com.elrivel.net.red.module.setting.StepSettingActivity;
import com.elrivel.net.red.module.wallet.WalletActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.it.work.answer.AnswerTesting;
import net.it.work.common.bean.StepUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import a.answer.show.R;
import a.people.answer.activity.MainActivity;
import standin.StandInServer;

/** The Mine tab, its pages and the messages, after the consent tap, against a fresh stand-in server run. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Base URL returned by start; paths are appended without a leading slash, so the URL must end
     * with one.
     */
    private String server;

    @Before
    public void startServer() {
        // Stopping first means each test gets a fresh server run even if an earlier test left one
        // running.
        StandInServer.stop();
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void mineTabShowsServerCoinsAndUserAndTheMessagesReadClearTheDot() throws Exception {
        // Made before consent and before the activity exists, so the app's first requests already
        // see this state; post itself asserts a 200.
        post("v1/gold/guide/receive", "{\"data\":{\"process\":1}}");
        Activity main = mineTab();
        TextView money = main.findViewById(R.id.tv_money_num);
        TextView redPoint = main.findViewById(R.id.tv_red_poinit);
        // 3000 coins, and the red dot shows 4 unread messages; the coin text shows about 0.3 in
        // cash.
        until(() -> money.getText().toString().contains("3000") && redPoint.getVisibility() == View.VISIBLE);
        assertEquals("可提现约0.3元", text(main, R.id.tv_money_desc));
        assertEquals("答题新人", text(main, R.id.tv_user_name));
        assertEquals("授权后可提现", text(main, R.id.tv_user_id));
        assertEquals("4", redPoint.getText().toString());

        // The list marks every message read: back on Mine the dot is gone, and the stored user has none unread.
        Activity list = open(main, R.id.ll_news, NewsListActivity.class);
        // The unread count reaches the list through its intent extra.
        assertEquals(4, list.getIntent().getIntExtra("unreadCount", 0));
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // The first page holds 3 items, and opening the list clears the dot on the Mine screen.
        until(() -> recycler.getAdapter().getItemCount() == 3 && redPoint.getVisibility() == View.GONE);
        StepUserInfo stored = new StepUserInfo().getData();
        assertEquals(0, stored.getMessage_unread_count());
        assertTrue(stored.getAvatar(), stored.getAvatar().endsWith("files/avatar.png"));

        // One upward drag of 700 px (pointer down at y 800, up at y 100) loads the next page,
        // which brings the list to 4 items.
        pullUp(list.findViewById(R.id.smart_refresh_layour));
        until(() -> recycler.getAdapter().getItemCount() == 4);
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        Activity detail = open(list, recycler.getChildAt(0), NewsDetailActivity.class);
        assertEquals("欢迎来答题", text(detail, R.id.tv_news_title));
        TextView confirm = detail.findViewById(R.id.btn_confirm);
        assertEquals("去答题", confirm.getText().toString());
        // The confirm button opens Web02Activity with a URL in its WebNavAction.
        assertNotNull(bean(open(detail, confirm, Web02Activity.class)).url);
    }

    @Test
    public void mineTabTapsOpenTheirPages() throws Exception {
        post("v1/gold/guide/receive", "{\"data\":{\"process\":1}}");
        Activity main = mineTab();
        View withdraw = main.findViewById(R.id.rl_with_draw);
        // Waits until the withdraw row is visible, which shows the server data has reached the
        // screen, before any tap.
        until(() -> withdraw.getVisibility() == View.VISIBLE);

        Activity setting = open(main, R.id.iv_setting, StepSettingActivity.class);
        assertEquals("设置", text(setting, R.id.tv_title));
        // Each settings link opens Web02Activity; the page title comes from the WebNavAction
        // extra.
        assertEquals("关于我们", bean(open(setting, R.id.tv_about_us, Web02Activity.class)).title);
        assertEquals("用户协议", bean(open(setting, R.id.tv_user_agreement, Web02Activity.class)).title);
        assertEquals("隐私协议", bean(open(setting, R.id.tv_user_privacy, Web02Activity.class)).title);

        Activity wallet = open(main, R.id.rl_with_draw, WalletActivity.class);
        // The wallet reads the same 3000 coins and shows 0.3 as cash.
        until(() -> "3000".equals(text(wallet, R.id.tv_wallet_coin)));
        assertEquals("0.3", text(wallet, R.id.tv_wallet_cash));

        // Signing in goes through the app's event to the WeChat sign-in dialog.
        main.findViewById(R.id.tv_we_chat_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // Customer service needs WeChat, which the device lacks: no request leaves the app.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        main.findViewById(R.id.rl_lxkf).performClick();
        // The activity queue and the application queue are both checked, because a start could
        // land in either.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void natureUsersWeatherRowOpensTheServersLinkOnTheFirstTap() throws Exception {
        // Set before mineTab, so the activity is built as it is for a nature user and the weather
        // row is shown.
        MMKVUtil.set(CommonConfig.KEY_IS_NATURE, true);
        Activity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_weather).getVisibility());
        // The app's start loads the weather; the row is tapped once that load has landed.
        Field info = WeatherManager.class.getDeclaredField("weatherInfo");
        info.setAccessible(true);
        until(() -> get(info) != null);
        // The row's URL is the server base plus files/weather.html.
        assertEquals(server + "files/weather.html", bean(open(main, R.id.rl_weather, Web02Activity.class)).url);
    }

    private static Activity mineTab() {
        // Consent and routes come first; MainActivity is built only after them.
        AnswerTesting.agree();
        AnswerTesting.awaitRoutes();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tab2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    private static Activity open(Activity from, int id, Class<? extends Activity> page) {
        return open(from, from.findViewById(id), page);
    }

    /**
     * Idling first lets pending work from the last step finish, so the click acts on a settled
     * screen. The started intent is read from the activity's own queue.
     */
    private static Activity open(Activity from, View view, Class<? extends Activity> page) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no page for " + page.getSimpleName(), intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building the page from the captured intent carries its extras, such as key_bean, into
        // the new activity.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static WebNavAction bean(Activity page) {
        return (WebNavAction) page.getIntent().getSerializableExtra("key_bean");
    }

    private static Object get(Field field) {
        try {
            // Reads the private field from the singleton; an access failure becomes an
            // AssertionError, so callers such as the until lambda need no checked exception.
            return field.get(WeatherManager.getInstance());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static void pullUp(SmartRefreshLayout layout) {
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void post(String path, String json) throws Exception {
        // server + path gives the full endpoint; the JSON is written as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // Closing the input stream ends the exchange after the status has been checked.
        c.getInputStream().close();
    }
}
