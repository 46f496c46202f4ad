package net.it.work.redpmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.helper.EventBinder;
import com.daldania.fastcleaner.common.model.EventModel;
import com.daldania.fastcleaner.common.model.ReceiveGold;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.withdraw.manager.WithdrawATM;
import com.daldania.withdraw.network.WdRequest;
import com.elneren.get.model.AdData;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;

import net.it.work.redpmodule.redgroup.RedPacketFragment;
import net.it.work.redpmodule.sign.SignSendRewardDialog;

import java.util.ArrayList;
import java.util.List;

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
    private FragmentActivity activity;
    private final List<EventMessage> navs = new ArrayList<>();

    @Before
    public void setUp() {
        if (System.getProperty("answer.server") == null) {
            StandInServer.start();
        }
        BaseCommonUtil.setApp(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventBinder.getInstance().registerEventBinderListener(navs::add);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void redPacketTabShowsItsLayout() {
        RedPacketFragment fragment = new RedPacketFragment(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getView().isShown());
        assertEquals("红包群", ((TextView) ((android.view.ViewGroup) fragment.getView()).getChildAt(0)).getText().toString());
    }

    @Test
    public void signDialogClaimRunsLoadingAndCloseRunsFallback() {
        List<String> ran = new ArrayList<>();
        new SignSendRewardDialog(activity, 0, 13, 1, 1001, "answer", () -> ran.add("loading"), () -> ran.add("fail")).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_get_reward).performClick();
        assertFalse(dialog.isShowing());
        new SignSendRewardDialog(activity, 0, 13, 1, 1001, "answer", () -> ran.add("loading"), () -> ran.add("fail")).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        assertEquals(List.of("loading", "fail"), ran);
    }

    @Test
    public void superLuckyClaimAsksForTheSceneThirtyThreeVideo() {
        WithdrawATM.getInstance().showSuperLuckyDialog(activity, 10010);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("超级福利", text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.tv_confirm).performClick();
        EventModel model = (EventModel) navs.get(0).getData();
        assertEquals(6, navs.get(0).getCode());
        assertEquals(33, model.scene);
        assertEquals(10010, model.type);
    }

    @Test
    public void rebateComesFromTheServer() throws InterruptedException {
        List<BaseResponse<ReceiveGold>> got = new ArrayList<>();
        WdRequest.getInstance().postGoldWdRebateReceive(activity, new CacheAdInfoChild(new AdData(2, "sid", 1)),
                new NetAdInfo(7, 1), new OnServerResponseListener<ReceiveGold>() {
                    @Override
                    public void success(int what, BaseResponse<ReceiveGold> response) {
                        got.add(response);
                    }

                    @Override
                    public void error(int what, BaseResponse response) {
                        got.add(response);
                    }
                });
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ReceiveGold gold = got.get(0).getData();
        assertNotNull(gold);
        assertEquals(300, gold.reward_num);
        assertEquals(33, gold.scene);
    }
}
