/*
 * Schedules a PendingIntent that starts MyAlarm02Service, either 30 minutes from now or at 23:50
 * today. createGetUpAlarmManager must run first, because it fills the static am and pendingIntent
 * that the other two scheduling methods read. The 30-minute alarm fires once and must be scheduled
 * again to recur.
 */
package a.people.answer.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class AlarmManagerUtils {
    /**
     * 30*60*1000 = 1,800,000 ms.
     */
    private static final long TIME_INTERVAL=30*60*1000;//间隔时间为30分钟
    public static AlarmManager am;
    public static PendingIntent pendingIntent;
    private static AlarmManagerUtils instance;
    private Context context;
    private Calendar calendar;
    private AlarmManagerUtils(Context context){
        this.context=context;
    }
    /**
     * The context from the first call is the one kept. Contexts passed in later calls are ignored.
     */
    public static AlarmManagerUtils getInstance(Context context){
        if (instance==null){
            synchronized (AlarmManagerUtils.class){
                if (instance==null){
                    instance=new AlarmManagerUtils(context);
                }
            }
        }
        return instance;
    }
    /**
     * 开启服务闹钟，每隔一段时间执行一次
     */
    public void createGetUpAlarmManager() {
        am=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context,MyAlarm02Service.class);
        // Request code 0 and flags 0 mean that repeated calls for this same intent give back a
        // matching PendingIntent.
        pendingIntent=PendingIntent.getService(context,0,intent,0);
        getUpAlarmManagerWorkOnOthers();
    }
    /**
     * 每天 23:50 启动服务
     */
    @SuppressLint("NewApi")
    public void getUpAlarmManagerStartWork(){
        // The time is set to 23:50:00 today and is not moved to the next day, so after 23:50 the
        // trigger time already lies in the past.
        calendar= Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 50);
        calendar.set(Calendar.SECOND, 00);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        }else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            am.setExact(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        }else {
            // Only on versions below KitKat does this alarm repeat every 30 minutes. Newer
            // versions fire it once.
            am.setRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),TIME_INTERVAL,pendingIntent);
        }
    }

    /**
     * 每隔一段时间执行一次
     */
    @SuppressLint("NewApi")
    public void getUpAlarmManagerWorkOnOthers(){
        try {
            // Below KitKat this method schedules nothing.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+TIME_INTERVAL,pendingIntent);
            } else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                am.setExact(AlarmManager.RTC_WAKEUP,System.currentTimeMillis() + TIME_INTERVAL,pendingIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
