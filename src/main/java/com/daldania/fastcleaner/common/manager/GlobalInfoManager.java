/*
 * Keeps the server's global configuration and turns two of its strings into ordered tiers of
 * answer counts that decide when ads are shown. The configuration is held in memory and as JSON in
 * MMKV; refresh() requests it through SysRequest, and the listener stores it, then calls refreshAs
 * to rebuild both tier maps. Each map has a persisted index that names the current tier, and
 * readers parse lazily when a map is empty and clamp that index to the last tier.
 * getAsRightGrade(int) and isCanInterstitial move the index forward or back recursively until the
 * tier fits the current count.
 */
package com.daldania.fastcleaner.common.manager;

import android.text.TextUtils;

import com.daldania.fastcleaner.common.ad.AdPosition;
import com.google.gson.Gson;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.helper.ResponseHelper;
import com.daldania.fastcleaner.common.http.SysRequest;
import com.daldania.fastcleaner.common.model.GlobalInfo;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class GlobalInfoManager {

    /**
     * MMKV keys for the config JSON and the two tier indexes; the indexes survive restarts, while
     * the parsed maps do not.
     */
    private static final String KEY_GLOBAL_INFO = "key_as_global_info";
    private static final String KEY_AD_INDEX = "key_as_global_info_ad_index";
    private static final String KEY_AD_INTERSTITIAL_INDEX = "key_as_global_info_ad_interstitial";

    private GlobalInfo globalInfo;
    /**
     * last and lastInterstitial keep the tier that was current before the index moved on.
     * finallyAsRightGrade is the last interstitial tier and stays null until refreshAs has parsed
     * one.
     */
    private AsRightGrade last;
    private AsRightGrade lastInterstitial;
    private AsRightGrade finallyAsRightGrade;
    /**
     * Tier maps keyed 0 to n-1 in config order; refreshAs clears and refills both.
     */
    private Map<Integer, AsRightGrade> mapConfigAdShowAnswer = new HashMap();
    private Map<Integer, AsRightGrade> mapConfigAdShowAnswerInterstitial = new HashMap();

    public static GlobalInfoManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 解析广告配置信息
     */
    private synchronized void refreshAs() {
        // Each string is a ;-separated list of total#scenes pairs. For example, 10#1001;20#2001
        // gives tier 0 with total 10 and scene 1001, and tier 1 with total 20 and scene 2001. A
        // part with fewer than two fields keeps both values at 0, and an empty string still yields
        // one such tier, because splitting it returns one empty element.
        try {
            GlobalInfo globalInfo = getGlobalInfo();
            String ad_show_answer = globalInfo.ad_show_answer;
            String[] grade = ad_show_answer.split(";");
            mapConfigAdShowAnswer.clear();
            for (int i = 0; i < grade.length; i++) {
                AsRightGrade item = new AsRightGrade();
                item.level = i;
                String[] data = grade[i].split("#");
                if (data.length >= 2) {
                    item.total = Integer.parseInt(data[0]);
                    item.scenes = Integer.parseInt(data[1]);
                }
                mapConfigAdShowAnswer.put(i, item);
            }

            ad_show_answer = globalInfo.ad_interstitial_show_answer;
            grade = ad_show_answer.split(";");
            mapConfigAdShowAnswerInterstitial.clear();
            for (int i = 0; i < grade.length; i++) {
                AsRightGrade item = new AsRightGrade();
                item.level = i;
                String[] data = grade[i].split("#");
                if (data.length >= 2) {
                    item.total = Integer.parseInt(data[0]);
                    item.scenes = Integer.parseInt(data[1]);
                }
                if (i == (grade.length - 1)) {
                    finallyAsRightGrade = item;
                }
                mapConfigAdShowAnswerInterstitial.put(i, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更换到下一个广告的时机
     */
    public void doNextIndex() {
        // Saves the current tier before stepping, so getLast returns the tier just passed. The
        // stored index is not clamped here; readers clamp it.
        last = getAsRightGrade();
        int index = MMKVUtil.get(KEY_AD_INDEX, 0);
        MMKVUtil.set(KEY_AD_INDEX, ++index);
    }

    /**
     * doNextIndex的插屏点位
     */
    public void doNextIndexInterstitial() {
        lastInterstitial = getAsRightGradeInterstitial();
        int index = MMKVUtil.get(KEY_AD_INTERSTITIAL_INDEX, 0);
        MMKVUtil.set(KEY_AD_INTERSTITIAL_INDEX, ++index);
    }

    /**
     * 获取当前的广告位置信息
     */
    public AsRightGrade getAsRightGrade() {
        if (mapConfigAdShowAnswer.size() == 0) {
            refreshAs();
        }
        int index = MMKVUtil.get(KEY_AD_INDEX, 0);
        // Clamped to the last tier. With an empty map the index becomes -1, no key matches, and
        // the default of 10 answers with the reward scene is returned.
        if (index > mapConfigAdShowAnswer.size() - 1) {
            index = mapConfigAdShowAnswer.size() - 1;
        }
        if (mapConfigAdShowAnswer.containsKey(index)) {
            return mapConfigAdShowAnswer.get(index);
        } else {
            AsRightGrade defaultValue = new AsRightGrade();
            defaultValue.total = 10;
            defaultValue.scenes = AdPosition.SCENE_1001_REWARD;
            return defaultValue;
        }
    }

    /**
     * 返回插屏信息
     */
    public AsRightGrade getAsRightGradeInterstitial() {
        if (mapConfigAdShowAnswerInterstitial.size() == 0) {
            refreshAs();
        }
        int index = MMKVUtil.get(KEY_AD_INTERSTITIAL_INDEX, 0);
        if (index > mapConfigAdShowAnswerInterstitial.size() - 1) {
            index = mapConfigAdShowAnswerInterstitial.size() - 1;
        }
        if (mapConfigAdShowAnswerInterstitial.containsKey(index)) {
            return mapConfigAdShowAnswerInterstitial.get(index);
        } else {
            AsRightGrade defaultValue = new AsRightGrade();
            // The interstitial fallback uses a total of 999999 instead of the 10 used for reward
            // tiers.
            defaultValue.total = 999999;
            defaultValue.scenes = AdPosition.SCENE_3001_INTERSTITIAL;
            return defaultValue;
        }
    }

    /**
     * 获取服务器返回的全局配置信息
     */
    public GlobalInfo getGlobalInfo() {
        // Tries memory first, then the stored JSON, and finally an empty GlobalInfo, so it never
        // returns null. Unreadable JSON yields the empty object without overwriting what is
        // stored.
        if (globalInfo == null) {
            String data = MMKVUtil.get(KEY_GLOBAL_INFO, "");
            if (!TextUtils.isEmpty(data)) {
                try {
                    globalInfo = new Gson().fromJson(data, GlobalInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (globalInfo == null) {
            globalInfo = new GlobalInfo();
        }
        return globalInfo;
    }

    public AsRightGrade getLast() {
        // Before any doNextIndex call, this falls back to the current tier.
        if (last == null) {
            last = getAsRightGrade();
        }
        return last;
    }

    public AsRightGrade getLastInterstitial() {
        if (lastInterstitial == null) {
            lastInterstitial = getAsRightGradeInterstitial();
        }
        return lastInterstitial;
    }

    public boolean isCanInterstitial(int answerCount) {
        boolean ret = false;
        lastInterstitial = getLastInterstitial();
        if (lastInterstitial != null) {
            // Past the final tier, the target is taken from the reward tiers: the reward tier for
            // this count plus 2. This writes into the tier object held in the map, so the raised
            // total stays until refreshAs rebuilds it.
            if (finallyAsRightGrade != null && answerCount > finallyAsRightGrade.total && answerCount > lastInterstitial.total) {
                AsRightGrade grade = getAsRightGrade(answerCount);
                lastInterstitial.total = grade.total + 2;

            }
            // Example with interstitial totals 3 and 6 at index 0: 3 answers returns true. With 4
            // answers the index moves to 1 and the check is retried, and 6 does not equal 4, so it
            // returns false. The recursion relies on reaching a tier whose total is at least the
            // count.
            if (lastInterstitial.total < answerCount) {
                // 取到的档位小于答对数，切到下一个插屏档位后重新判断
                int index = MMKVUtil.get(KEY_AD_INTERSTITIAL_INDEX, 0);
                int nextIndex = index + 1 > mapConfigAdShowAnswerInterstitial.size() - 1 ? mapConfigAdShowAnswerInterstitial.size() - 1 : index + 1;
                MMKVUtil.set(KEY_AD_INTERSTITIAL_INDEX, nextIndex);
                lastInterstitial = getAsRightGradeInterstitial();
                return isCanInterstitial(answerCount);
            } else {
                ret = lastInterstitial.total == answerCount;
            }
        }
        return ret;
    }

    public void refresh() {
        // When CommonConfig.isNature() is true, no request is made and the stored config stays in
        // use.
        if (CommonConfig.isNature()) {
            return;
        }
        SysRequest.getInstance().getGlobalInfo(BaseCommonUtil.getApp(), mOnServerResponseListener);
    }

    //请求广告配置信息
    private OnServerResponseListener<GlobalInfo> mOnServerResponseListener = new OnServerResponseListener<GlobalInfo>() {
        @Override
        public void success(int what, BaseResponse<GlobalInfo> response) {
            try {
                // An unqualified response is ignored, and the previous config is kept.
                if (!ResponseHelper.isQualifedData(response)) {
                    return;
                }
                // The memory copy is set first so that refreshAs, which reads getGlobalInfo,
                // parses the new data. The JSON copy serves later launches.
                globalInfo = response.getData();
                String jsonStr = new Gson().toJson(globalInfo);
                MMKVUtil.set(KEY_GLOBAL_INFO, jsonStr);
                refreshAs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void error(int what, BaseResponse response) {
        }
    };

    /**
     * 获取当前的广告位置信息
     *
     * @param answerCount
     */
    public AsRightGrade getAsRightGrade(int answerCount) {
        int size = mapConfigAdShowAnswer.size();
        if (size == 0) {
            refreshAs();
            size = mapConfigAdShowAnswer.size();
        }
        int index = MMKVUtil.get(KEY_AD_INDEX, 0);
        boolean overloadSize = false;

        //超过最大值
        if (index > size - 1) {
            // A stored index past the last tier is clamped and written back, and if that tier
            // still covers the count, overloadSize moves its total to the count plus 3. With an
            // empty map this writes -1 and returns the default tier.
            overloadSize = true;
            index = size - 1;
            MMKVUtil.set(KEY_AD_INDEX, index);
        }

        if (mapConfigAdShowAnswer.containsKey(index)) {
            AsRightGrade grade = mapConfigAdShowAnswer.get(index);
            //当前档位已被超过
            if (grade.total - answerCount < 0) {
                // Example with totals 5, 10 and 15 at index 0: 7 answers exceed 5, so the index
                // moves to 1 and the call repeats, returning the 10 tier. At the top tier, 20
                // answers lift the 15 tier to 23, which changes the map entry itself.
                if (index < mapConfigAdShowAnswer.size() - 1) {  //未超过最大值，还可以继续
                    MMKVUtil.set(KEY_AD_INDEX, index + 1);
                    return getAsRightGrade(answerCount);
                } else {  //已经到达最高档
                    grade.total = answerCount + 3;
                }
            } else {
                if (overloadSize) {
                    grade.total = answerCount + 3;
                }
                int preIndex = index - 1;
                if (preIndex < 0) {
                    preIndex = 0;
                }
                // Tier 0 has no tier before it, so it never steps back.
                if (preIndex < index && mapConfigAdShowAnswer.containsKey(preIndex)) {
                    AsRightGrade previousGrade = mapConfigAdShowAnswer.get(preIndex);
                    // Example at index 1 with totals 5 and 10: 3 answers have not reached 5, so
                    // the index steps back to 0 and tier 5 is returned.
                    if (previousGrade.total > answerCount) {  // 上一档尚未达到，则回退到上一档
                        MMKVUtil.set(KEY_AD_INDEX, preIndex);
                        return getAsRightGrade(answerCount);
                    }
                }
            }
            return grade;
        } else {
            AsRightGrade defaultValue = new AsRightGrade();
            defaultValue.total = 10;
            defaultValue.scenes = AdPosition.SCENE_1001_REWARD;
            return defaultValue;
        }
    }


    /**
     * The instance is created when Holder is first used, which is the first getInstance call.
     */
    public static class Holder {
        public static GlobalInfoManager INSTANCE = new GlobalInfoManager();

        private Holder() {
        }
    }
}
