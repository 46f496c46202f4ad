package net.it.work.answer;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.it.work.answer.activity.EnterActivity;
import net.it.work.answer.adapter.AsGradeDetailAdapter;
import net.it.work.answer.config.AnswerGameConfig;
import net.it.work.answer.databinding.AnswerGameFragmentGradeDetailBinding;
import net.it.work.answer.fragment.GradeDetailFragment;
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

/** The grade list and the web game page of "nature" users (issue 5); their answer tab is in AnswerGameFragmentTest. */
@RunWith(RobolectricTestRunner.class)
public class AnswerNatureTest {
    private AnswerTesting t;

    @Before
    public void setUp() {
        t = new AnswerTesting();
        MMKVUtil.set(CommonConfig.KEY_IS_NATURE, true);
        AnswerGameConfig.INSTANCE.enterClick();
        AnswerGameDialogManager.getInstance().enterGuider();
    }

    @After
    public void tearDown() {
        t.close();
    }

    @Test
    public void gradeListHasAllLevels() {
        AnswerGameFragmentGradeDetailBinding b = t.show(new GradeDetailFragment()).getBinding();
        assertEquals("LV.1", b.tvLevel.getText().toString());
        assertTrue(b.tvLevelName.length() > 0);
        AsGradeDetailAdapter adapter = (AsGradeDetailAdapter) b.recyclerView.getAdapter();
        assertEquals(15, adapter.getItemCount());
        AsGradeDetailAdapter.ContentHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 14);
        assertEquals("LV.15", holder.getBinding().tvLevel.getText().toString());
        assertEquals(View.INVISIBLE, holder.getBinding().viewLine.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("LV.2", holder.getBinding().tvLevel.getText().toString());
        assertEquals("6题", holder.getBinding().tvLevelAnswer.getText().toString());
        assertEquals(View.VISIBLE, holder.getBinding().viewLine.getVisibility());
    }

    @Test
    public void gamePageLoadsWithItsJsObject() throws Exception {
        EnterActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<EnterActivity> c = Robolectric.buildActivity(EnterActivity.class, intent).setup();
        View overlay = c.get().findViewById(R.id.smart_relative_layout);
        ShadowWebView web = shadowOf((android.webkit.WebView) c.get().findViewById(R.id.web_view));
        assertEquals("file:///android_asset/game/index.html", web.getLastLoadedUrl());
        Object js = web.getJavascriptInterface("Android");
        assertNotNull(js);
        for (String name : new String[] {"finishActivity", "goMainHome", "toActivity", "doError"}) {
            assertTrue(name, java.util.Arrays.stream(js.getClass().getMethods())
                    .anyMatch(m -> m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)));
        }
        try (InputStream in = c.get().getAssets().open("game/index.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("window.Android"));
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        until(() -> overlay.getVisibility() == View.GONE);
        c.pause().stop().destroy();
    }
}
