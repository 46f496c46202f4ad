/*
 * Counts user-installed apps first installed today, yesterday and the day before, stores the three
 * counts in MMKV, and reports them as an analytics event tagged with the user id. If any count
 * reaches 16 and CommonUtils.isStandard() holds, an extra watchdog event and server call are sent.
 * The counts are worked out only while day_1 still holds the -1 sentinel, and are reused after
 * that. Once sendEvent succeeds, a stored flag stops all further sends.
 */
package a.people.answer.appcount;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.common.helper.BaseWebNavHelper;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.UniqueDeviceIDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *apk个数上报
 */
public class AppCountManager {
    /**
     * The nested holder creates the instance only the first time getInstance reaches it.
     */
    public static class Holder {
        public static final AppCountManager INSTANCE = new AppCountManager();
    }

    public static AppCountManager getInstance() {
        return Holder.INSTANCE;
    }

    private AppCountManager() {
    }

    /**
     * 今日安装的应用数
     */
    public static final String KEY_APP_COUNT_DAY_1 = "day_1";

    /**
     * 昨日安装的应用数
     */
    public static final String KEY_APP_COUNT_DAY_2 = "day_2";

    /**
     * 前天安装的应用数
     */
    public static final String KEY_APP_COUNT_DAY_3 = "day_3";


    /**
     * 一天的时间
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * 触发提醒的安装个数
     */
    public static final int DANGER_VALUE = 16;

    /**
     * 上报成功后就不再上报。
     */
    public static final String KEY_APP_COUNT_SUCCESS = "key_app_count_success";

    /**
     * 上报统计事件.
     */
    private void sendEvent(){
        // Nothing is sent without a user id above 0 and stored counts. In that case the success
        // flag stays unset, so a later call tries again.
        if(TokenUtils.getUserID("step_app_ad") > 0 && MMKVUtil.get(KEY_APP_COUNT_DAY_1, -1) != -1){
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("userId", TokenUtils.getUserID("step_app_ad"));
            eventMap.put(KEY_APP_COUNT_DAY_1, MMKVUtil.get(KEY_APP_COUNT_DAY_1, 1));
            eventMap.put(KEY_APP_COUNT_DAY_2, MMKVUtil.get(KEY_APP_COUNT_DAY_2, 0));
            eventMap.put(KEY_APP_COUNT_DAY_3, MMKVUtil.get(KEY_APP_COUNT_DAY_3, 0));
            CommonTracking.onUmEventObject(BaseCommonUtil.getApp(), "appCount", eventMap);
            //如果达到16个，直接发送一个服务器事件。
            if(CommonUtils.isStandard() && (MMKVUtil.get(KEY_APP_COUNT_DAY_1, 0) >= DANGER_VALUE || MMKVUtil.get(KEY_APP_COUNT_DAY_2, 0) >= DANGER_VALUE || MMKVUtil.get(KEY_APP_COUNT_DAY_3, 16) >= DANGER_VALUE)){
                Map<String, Object> deviceMap = new HashMap<>();
                String oaid = MMKVUtil.get("oaid","");
                deviceMap.put("devices_id_info", "u_id:" + TokenUtils.getUserID("step_app_ad") + "#aid#" + UniqueDeviceIDUtils.getAndroidID(BaseCommonUtil.getApp())+"#oaid#"+oaid);
                deviceMap.put("type", "app16");
                CommonTracking.onUmEventObject(BaseCommonUtil.getApp(), "MyWatchDog", deviceMap);
            }
            // The flag is set only after the events are handed to tracking. Every later
            // sendAppCountEvent call then returns at once.
            MMKVUtil.set(KEY_APP_COUNT_SUCCESS, true);
        }


    }

    /**
     * 获取应用列表，过滤系统应用。
     */
    public List<PackageInfo> getAppInfo(){
        List<PackageInfo> userAppInfo = new ArrayList<>();
        List<PackageInfo> packages = BaseCommonUtil.getApp().getPackageManager().getInstalledPackages(0);
        if(packages != null){
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                // Both preinstalled system apps and updated system apps are left out, so only apps
                // the user installed are counted.
                boolean isSysApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                boolean isSysUpd = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                if(!isSysApp && !isSysUpd){
                    userAppInfo.add(packageInfo);
                }
            }
        }
        return userAppInfo;
    }

    public boolean isSentAppCount(){
        return MMKVUtil.get(KEY_APP_COUNT_SUCCESS, false);
    }

    /**
     * 发送apk数量事件
     */
    public void sendAppCountEvent() {
        if(isSentAppCount()){
            return;
        }
        int dayCount1 = 0;
        int dayCount2 = 0;
        int dayCount3 = 0;
        if(MMKVUtil.get(KEY_APP_COUNT_DAY_1, -1) == -1){
            // Day numbers come from integer division of epoch milliseconds, so days are counted in
            // UTC. For example, 200,000,000 / 86,400,000 = 2, so that moment falls on day 2.
            long today = System.currentTimeMillis() / ONE_DAY;
            long yesterday = today-1;
            long dayBeforeYesterday = yesterday-1;
            List<PackageInfo> userAppInfo = getAppInfo();
            for (PackageInfo packageInfo : userAppInfo) {
                long day = packageInfo.firstInstallTime / ONE_DAY;
                if( day== today ){
                    dayCount1 ++;
                }else if(day == yesterday){
                    dayCount2 ++;
                }else if(day == dayBeforeYesterday){
                    dayCount3 ++;
                }
            }
            MMKVUtil.set(KEY_APP_COUNT_DAY_1, dayCount1);
            MMKVUtil.set(KEY_APP_COUNT_DAY_2, dayCount2);
            MMKVUtil.set(KEY_APP_COUNT_DAY_3, dayCount3);
            // This server call happens only on the run that computes the counts. sendEvent then
            // checks the stored values again for its own watchdog event.
            if(CommonUtils.isStandard() && (dayCount1 >= DANGER_VALUE || dayCount2 >= DANGER_VALUE || dayCount3 >= DANGER_VALUE)){
                //如果达到16个，直接发送一个服务器事件。
                BaseWebNavHelper.forceWatchDogApp16();
            }
            sendEvent();
        }else{
            // The stored counts are reused as they are, so a later call still reports the day the
            // counts were first worked out.
            sendEvent();
        }
    }
}
