package a.people.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.dornemex.best.model.PackageName;

import a.people.answer.alarm.AlarmManagerUtils;
import a.people.answer.alarm.MyAlarm02Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wakeUpAlarmStartsTheServiceInHalfAnHourAndTheServiceSetsTheNext() throws Exception {
        // The utility keeps the first context it is given: when the app's start-up of an earlier test set it, start afresh.
        Field instance = AlarmManagerUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AlarmManagerUtils.getInstance(app).createGetUpAlarmManager();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long inMinutes = (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 60000;
        assertTrue(inMinutes >= 29 && inMinutes <= 30);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyAlarm02Service.class.getName(), intent.getComponent().getClassName());

        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        assertNull(alarms.getNextScheduledAlarm());
        Robolectric.buildService(MyAlarm02Service.class, intent).create().startCommand(0, 1);
        assertNotNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void glideLoadsAnInstalledAppsIconThroughAppGlideConfig() throws Exception {
        Future<Bitmap> icon = Executors.newSingleThreadExecutor().submit(() ->
                Glide.with(app).asBitmap().load(new PackageName(app.getPackageName())).submit(48, 48).get(10, TimeUnit.SECONDS));
        Bitmap bitmap = icon.get(20, TimeUnit.SECONDS);
        assertTrue(bitmap.getWidth() > 0);
    }
}
