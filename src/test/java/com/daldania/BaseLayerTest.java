package com.daldania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.base.DataBindingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /** Records the events it receives; no layout. */
    public static class EventFragment extends DataBindingFragment<ViewDataBinding> {
        EventMessage<?> received;

        @Override
        public int initContentViewRes() {
            return 0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(requireContext());
        }

        @Override
        public void onReceiveEvent(EventMessage<?> event) {
            received = event;
        }
    }

    @Test
    public void eventMessageReachesFragmentWhileItLives() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventFragment fragment = new EventFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "events").commitNow();

        EventBusUtils.post(new EventMessage<>(20059, "data"));
        assertEquals(20059, fragment.received.getCode());
        assertEquals("data", fragment.received.getData());

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment.received = null;
        EventBusUtils.post(new EventMessage<>(1));
        assertNull(fragment.received);
    }

    @Test
    public void mmkvKeepsEachType() {
        BaseCommonUtil.setApp(RuntimeEnvironment.getApplication());
        MMKVUtil.set("int", 7);
        MMKVUtil.set("long", 1700000000123L);
        MMKVUtil.set("boolean", true);
        MMKVUtil.set("string", "text");

        assertEquals(7, (int) MMKVUtil.get("int", 0));
        assertEquals(1700000000123L, (long) MMKVUtil.get("long", 0L));
        assertTrue(MMKVUtil.get("boolean", false));
        assertEquals("text", MMKVUtil.get("string", ""));
        assertEquals(7L, (long) MMKVUtil.get("int", 0L));
        assertEquals(5, (int) MMKVUtil.get("unset", 5));
    }
}
