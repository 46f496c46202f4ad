package net.it.work.answer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import a.people.answer.activity.MainActivity;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivel.net.red.activity.Launcher02Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.it.work.answer.manager.AnswerGameDialogManager;
import net.it.work.common.dao.DbHelperManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import standin.StandInServer;

/** Shared by the tests: a fresh server run, the consent tap, the main screen's first tab, the bank's answers, waiting. */
public final class AnswerTesting {
    private static Map<String, String> answers;

    static {
        // Requests run where they are made, so a reply is queued before the test moves the clock on, as the app's
        // timed checks assume (the withdraw guide reads the coins a refresh stores 500 ms after it is asked for).
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }
    ActivityController<MainActivity> main;

    /** A fresh server run; the database outlives a test, so no question list is left from an earlier one. */
    public AnswerTesting() {
        StandInServer.stop();
        StandInServer.start();
        DbHelperManager.getInstance().getDaoSession().getAnswerGameInfoDao().deleteAll();
    }

    /** A first start: the launcher's consent dialog, agreed to. */
    public static Activity agree() {
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(a.answer.show.R.id.tv_sure_agreement).performClick();
        return launcher;
    }

    /** The start sets ARouter up on a worker thread; until then every route throws. */
    public static void awaitRoutes() {
        until(() -> {
            try {
                ARouter.getInstance();
                return true;
            } catch (InitException notYet) {
                return false;
            }
        });
    }

    /** Opens the main screen and returns the fragment its first tab shows. */
    @SuppressWarnings("unchecked")
    <F extends Fragment> F open() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        pass(0);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == a.answer.show.R.id.rel_container && !f.isHidden()) return (F) f;
        }
        throw new AssertionError("no tab shown");
    }

    /** The dialog manager outlives the test: it lets go of the guide it holds. */
    void close() {
        AnswerGameDialogManager.getInstance().enterGuider();
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Runs the main looper until done: what is due now first, then whatever a background thread (a server reply)
     * posts within 50 ms; when nothing comes, the clock moves on 100 ms.
     */
    public static void until(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 600; i++) {
            looper.idle();
            if (done.getAsBoolean()) return;
            looper.poll(50);
            if (looper.isIdle()) looper.idleFor(Duration.ofMillis(100));
        }
        fail("timed out on: " + screen());
    }

    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** FastClickUtils drops a second tap on a view within 500 ms: let them pass. */
    static void tap(View view) {
        pass(500);
        view.performClick();
    }

    /** The visible texts of the dialogs shown, for a failure message. */
    private static String screen() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) texts(d.getWindow().getDecorView(), out.append(" [").append(d.getClass().getSimpleName()).append(':'));
        }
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
