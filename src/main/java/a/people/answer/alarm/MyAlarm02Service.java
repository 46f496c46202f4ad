package a.people.answer.alarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the wake-up alarm; sets the next one and stops.
 */
public class MyAlarm02Service extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManagerUtils.getInstance(getApplicationContext()).createGetUpAlarmManager();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
