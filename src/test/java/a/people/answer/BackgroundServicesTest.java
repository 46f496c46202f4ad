package a.people.answer;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.elrivel.net.red.receiver.WiFiBroadReceiver;

import a.people.answer.alarm.AlarmManagerUtils;
import a.people.answer.alarm.MyAlarm02Service;

import net.it.work.answer.AnswerTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** After the consent the start-up registers the receivers and sets the wake-up alarm, whose service sets the next. */
    @Test
    public void startupSetsTheWakeUpAlarmWhoseServiceSetsTheNext() {
        StandInServer.start();
        AnswerTesting.agree();
        // The receiver comes last of the background services.
        until(() -> shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof WiFiBroadReceiver && w.intentFilter.hasAction("cancel_notify")));
        // The alarm utility keeps the first context it was given, so its own alarm manager holds the alarm.
        ShadowAlarmManager alarms = shadowOf(AlarmManagerUtils.am);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long inMinutes = (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 60000;
        assertTrue(inMinutes >= 29 && inMinutes <= 30);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyAlarm02Service.class.getName(), intent.getComponent().getClassName());

        assertNull(alarms.peekNextScheduledAlarm());
        Robolectric.buildService(MyAlarm02Service.class, intent).create().startCommand(0, 1);
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
