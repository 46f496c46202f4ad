package net.it.work.answer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.it.work.answer.manager.AnswerGameDialogManager;
import net.it.work.common.dao.DbHelperManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Shared by the answer-game tests: a host activity for a tab, the bank's answers, and waiting. */
final class AnswerTesting {
    private static Map<String, String> answers;
    ActivityController<AppCompatActivity> controller;
    private static android.app.Activity shown;

    AnswerTesting() {
        BaseCommonUtil.setApp(RuntimeEnvironment.getApplication());
        // The app's start sets ARouter up before any screen, as InitTask does (no dex to scan on a JVM host).
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        StandInServer.start();
        // The database session outlives a test: start each one without a saved question list.
        DbHelperManager.getInstance().getDaoSession().getAnswerGameInfoDao().deleteAll();
    }

    /** Adds the tab hidden, then shows it, as the main screen's tab switch does. */
    <F extends Fragment> F show(F fragment) {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        shown = controller.get();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).hide(fragment).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        return fragment;
    }


    void close() {
        AnswerGameDialogManager.getInstance().enterGuider();
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Lets the server answer and the main looper run, 100 ms of clock a round, until done. */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) return;
            pass(100);
        }
        fail("timed out on: " + screen());
    }

    /** The visible texts of the screen and of the dialogs on it, for a failure message. */
    private static String screen() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) texts(d.getWindow().getDecorView(), out.append(" [").append(d.getClass().getSimpleName()).append(':'));
        }
        if (shown != null) texts(shown.getWindow().getDecorView(), out.append(" [screen:"));
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append(' ').append(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        if (view.getParent() == null || view.getRootView() == view) out.append(']');
    }

    static void pass(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits out FastClickUtils' 500 ms (real time) before a tap on the same view. */
    static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        view.performClick();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The right option of the two shown, from the server's own bank. */
    static TextView right(TextView one, TextView two) {
        if (answers == null) {
            answers = new HashMap<>();
            try (FileReader in = new FileReader("stubs/server/standin/bank.json")) {
                JsonObject bank = JsonParser.parseReader(in).getAsJsonObject();
                for (JsonElement e : bank.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    answers.put(key(q.get("option_one").getAsString(), q.get("option_two").getAsString()),
                            q.get("answer").getAsString());
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        String answer = answers.get(key(one.getText().toString(), two.getText().toString()));
        return one.getText().toString().equals(answer) ? one : two;
    }

    static TextView wrong(TextView one, TextView two) {
        return right(one, two) == one ? two : one;
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }
}
