package com.elrivel.net.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.EventBusUtils;
import com.elrivel.net.red.message.NewsDetailActivity;
import com.elrivel.net.red.message.NewsListActivity;
import com.elrivel.net.red.module.home.HomeMineFragment;
import com.elrivel.net.red.module.setting.StepSettingActivity;
import com.elrivel.net.red.module.wallet.WalletActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.it.work.common.bean.StepUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import a.answer.show.R;
import standin.StandInServer;

/** The Mine tab, its pages and the messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static String server;

    // One server for the class: the request singletons keep the base URL they were made with.
    @BeforeClass
    public static void startServer() {
        StandInServer.stop();
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }


    @Before
    public void setUp() throws Exception {
        BaseCommonUtil.setApp(RuntimeEnvironment.getApplication());
        // As InitTask does: ARouter cannot scan a dex on a JVM host, so its route groups are handed over.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mineTabShowsServerCoinsAndUser() throws Exception {
        post("v1/gold/guide/receive", "{\"data\":{\"process\":1}}");
        FragmentActivity activity = mineTab();
        TextView money = activity.findViewById(R.id.tv_money_num);
        TextView redPoint = activity.findViewById(R.id.tv_red_poinit);
        waitFor(() -> money.getText().toString().contains("3000") && redPoint.getVisibility() == View.VISIBLE);
        assertEquals("可提现约0.3元", text(activity, R.id.tv_money_desc));
        assertEquals("答题新人", text(activity, R.id.tv_user_name));
        assertEquals("授权后可提现", text(activity, R.id.tv_user_id));
        assertEquals("4", redPoint.getText().toString());

        // Messages all read: the dot goes, and the stored user is kept with no unread left.
        EventBusUtils.post(new EventMessage<>(1054));
        assertEquals(View.GONE, redPoint.getVisibility());
        StepUserInfo stored = new StepUserInfo().getData();
        assertEquals(0, stored.getMessage_unread_count());
        assertTrue(stored.getAvatar(), stored.getAvatar().endsWith("files/avatar.png"));
    }

    @Test
    public void mineTabTapsOpenTheirPages() throws Exception {
        post("v1/gold/guide/receive", "{\"data\":{\"process\":1}}");
        FragmentActivity activity = mineTab();
        View withdraw = activity.findViewById(R.id.rl_with_draw);
        waitFor(() -> withdraw.getVisibility() == View.VISIBLE);

        Activity setting = tap(activity, R.id.iv_setting, StepSettingActivity.class);
        assertEquals("设置", text(setting, R.id.tv_title));

        Activity wallet = tap(activity, R.id.rl_with_draw, WalletActivity.class);
        waitFor(() -> "3000".equals(text(wallet, R.id.tv_wallet_coin)));
        assertEquals("0.3", text(wallet, R.id.tv_wallet_cash));

        Activity news = tap(activity, R.id.ll_news, NewsListActivity.class);
        assertEquals(4, news.getIntent().getIntExtra("unreadCount", 0));

        // Customer service needs WeChat, which is not installed: nothing opens.
        activity.findViewById(R.id.rl_lxkf).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newsListLoadsMoreMarksAllReadAndOpensDetail() throws Exception {
        ReadEvents events = new ReadEvents();
        EventBus.getDefault().register(events);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("unreadCount", 4);
        Activity list = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        assertEquals(1, events.allRead);

        pullUp(list.findViewById(R.id.smart_refresh_layour));
        waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals(1, events.allRead);
        EventBus.getDefault().unregister(events);

        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, detailIntent).setup().get();
        assertEquals("欢迎来答题", text(detail, R.id.tv_news_title));
        TextView confirm = detail.findViewById(R.id.btn_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals("去答题", confirm.getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        confirm.performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertNotNull(page);
        assertTrue(String.valueOf(page.getExtras().get("key_bean")), page.getComponent().getClassName().endsWith("Web02Activity"));
    }

    public static class ReadEvents {
        int allRead;

        @Subscribe
        public void onEvent(EventMessage<?> event) {
            if (event.getCode() == 1054) allRead++;
        }
    }

    // The Mine tab as the main screen shows it: hidden, then shown.
    private FragmentActivity mineTab() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new HomeMineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        return activity;
    }

    private Activity tap(Activity activity, int id, Class<? extends Activity> page) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no page for " + page.getSimpleName(), intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void pullUp(SmartRefreshLayout layout) {
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
