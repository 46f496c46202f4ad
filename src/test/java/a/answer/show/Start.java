/*
 * Walks the app the way a user would, under Robolectric with native graphics. launch builds an
 * activity and hands it to follow, which lets ten seconds of main-looper time pass and then
 * launches the newest activity that was started, recursing until an activity starts nothing. The
 * tap loop looks each id up in the front screen, which is a showing dialog if there is one and
 * otherwise the activity. After every step, show prints the visible texts and renders the front
 * screen to a numbered PNG. The step field is the only state shared between calls.
 */
package a.answer.show;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here (not a test): starts the stand-in server, launches the manifest's launcher activity
 * under Robolectric, follows each activity it starts, taps the views named in -Dtaps=id,id,... in order, and
 * after each step prints the screen's visible texts and saves a PNG under target/screens/.
 * Run: mvn -q test -Dtest=Start [-Dnature=true] [-Dtaps=tv_sure_agreement,rb_tab1]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Numbers the screenshots; it rises by one on each show call, so the launch picture is 00 and
     * the first tap is 01.
     */
    private int step;

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // Whether the user is a nature user is decided outside this code; -Dnature=true stands in for that.
        if (Boolean.getBoolean("nature")) MMKVUtil.set(CommonConfig.KEY_IS_NATURE, true);
        // Restricted to this app's package, so the query can only return its own launcher entries;
        // at least one must match, and the first one is used.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Makes the intent explicit, because launch reads the class name from getComponent.
        main.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        Activity activity = launch(main);
        show(activity, "launch");
        // With no property the default is the empty string, which splits to one empty token, and
        // the loop skips it; empty tokens such as the middle of "a,,b" are skipped as well.
        String taps = System.getProperty("taps", "");
        for (String name : taps.split(",")) {
            if (name.isEmpty()) continue;
            View view = find(activity, name);
            // An unknown or absent id is printed and skipped, so the remaining taps still run.
            if (view == null) {
                System.out.println("== no view '" + name + "' on screen");
                continue;
            }
            view.performClick();
            // Taps that start another activity move all later lookups onto that new screen.
            activity = follow(activity);
            show(activity, "tap " + name);
        }
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return follow(controller.get());
    }

    /** Lets time pass, then moves on to the newest activity the current one started. */
    private Activity follow(Activity activity) throws ClassNotFoundException {
        // Ten one-second steps let work posted with a short delay by earlier tasks also come due,
        // for ten seconds of clock time in all.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Each getNextStartedActivity call removes the intent it returns, so the loop drains the
        // queue and keeps the last one. If the first intent has no component, the search stops
        // there.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            Intent later = shadowOf(activity).getNextStartedActivity();
            if (later == null) break;
            next = later;
        }
        if (next == null || next.getComponent() == null) return activity;
        System.out.println("== started " + next.getComponent().getClassName());
        // Recursion through launch follows chains of started activities until an activity starts
        // none.
        return launch(next);
    }

    private View root(Activity activity) {
        // A dialog that is still showing wins over the activity, so both taps and screenshots act
        // on it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    private View find(Activity activity, String name) {
        // getIdentifier returns 0 for a name that is not a resource id in this package.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) return null;
        View view = root(activity).findViewById(id);
        // Falls back to the activity when the dialog's view tree lacks the id.
        return view != null ? view : activity.findViewById(id);
    }

    private void show(Activity activity, String what) throws Exception {
        View root = root(activity);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + what + ": " + activity.getClass().getSimpleName());
        System.out.println(texts);
        // Fixed 1080 by 1920 size with EXACTLY specs; the view must be measured and laid out at
        // that size before draw, or it may render at zero size.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Runs of non-word characters become one underscore, so step 1 with "tap rb_tab1" is saved
        // as 01-tap_rb_tab1.png.
        File file = new File(dir, String.format("%02d-%s.png", step++, what.replaceAll("\\W+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file);
    }

    private void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out; buttons extend TextView, so their labels are listed too.
            if (text != null && text.length() > 0) out.append("  ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
