/*
 * Decides whether an ad request runs, then either hands it to AggregationEngine.play or finishes
 * it at once by calling the request's listener with onComplete(null, null). loadAd is the single
 * decision point. It reads StartInfo, CommonConfig.isNature() and BaseWebNavHelper.isWatchDog(),
 * and checks the scene or position against the OUTSIDE_AD and IN_DOG_AD lists inherited from
 * AdPosition. The other public methods are overloads that build or adjust a Parameters object
 * (activity, position, scene, load way, container, native layout, click handling) and pass it to
 * loadAd. The render variants fix load way 101 and the preload variants fix 100.
 */
package com.daldania.fastcleaner.common.base;

import android.text.TextUtils;
import android.view.View;

import com.elneren.get.engine.AggregationEngine;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.Parameters;
import com.elneren.get.utils.AdCommonUtils;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.ad.AdConfig;
import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.helper.BaseWebNavHelper;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.common.model.StartInfo;
import com.daldania.fastcleaner.common.tracking.UnionTracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends AdPosition only to reach the OUTSIDE_AD and IN_DOG_AD lists that loadAd checks requests
 * against.
 */
public class BaseAdHelper extends AdPosition {

    /**
     * The instance is created the first time Holder is touched, which is the first call here; JVM
     * class initialization makes that construction happen once even under concurrent first calls.
     */
    public static BaseAdHelper getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static BaseAdHelper INSTANCE = new BaseAdHelper();

        private Holder() {}
    }

    /**
     * 聚合广告统一加载模块
     * @param parameters Parameters
     */
    public void loadAd(Parameters parameters) {
        // 调试信息，仅拼接不输出
        String step1Message = "===广告===--------1-------" + parameters.position + "===" + parameters.getLoadWay() + "\n" + parameters;
        // 从参数中提取OnAggregationListener 添加到AdConfig中
        OnAggregationListener listener = parameters.mOnAggregationListener;
        if (listener != null) {
            // Registration happens before any branch, so the listener stays registered under this
            // position even when the request is cut short below.
            AdConfig.registerOnAggregationListener(parameters.position, listener);
        }

        // The result is dereferenced with no null check, so getStartInfo() must return a StartInfo
        // object before any ad is requested.
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        // First branch: viscera is nonzero and isNature() is false. Every path inside it returns,
        // so the fallback section further down is reached only when this condition fails.
        if (startInfo.viscera != 0 && !CommonConfig.isNature()) {
            // For an outside scene, the request ends without playing when outside_open_ad is 0 or
            // the watchdog check is on; otherwise it continues to the position check below.
            if (Arrays.asList(OUTSIDE_AD).contains(parameters.scenes)) {
                // 外部广告场景
                if (startInfo.outside_open_ad == 0 || BaseWebNavHelper.isWatchDog()) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onComplete(null, null);
                    }
                    return;
                }
            }
            String step4Message = "===广告===--------4-------" + parameters.position + "===" + parameters.getLoadWay() + "\n" + parameters;
            // The watchdog blocks only positions in IN_DOG_AD here; with the watchdog on and the
            // position not listed, the request still plays.
            if (BaseWebNavHelper.isWatchDog() && Arrays.asList(IN_DOG_AD).contains(parameters.position)) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onComplete(null, null);
                }
                return;
            }
            String finalMessage = "===广告===---final---" + parameters.position + "===" + parameters.getLoadWay() + "\n" + parameters;
            AggregationEngine.getInstance().play(parameters);
            return;
        } else if (!TextUtils.isEmpty(startInfo.viscera_close_natural_ad_array)) {
            // 广告关闭状态下，是否开启自然量广告
            try {
                // Second branch: the comma list names positions that may still play when the first
                // branch fails. Example: "3,7" with position 7 plays. The list "," splits to an
                // empty array, which the length check handles.
                String[] natural_ad_array = startInfo.viscera_close_natural_ad_array.split(",");
                List<Integer> selfAd = new ArrayList<>();
                if (natural_ad_array.length > 0) {
                    for (int i = 0; i < natural_ad_array.length; i++) {
                        // One bad entry, for example " 5" with a leading space, throws
                        // NumberFormatException. The catch then drops the whole list, and the
                        // request falls through to the fallback section.
                        selfAd.add(Integer.parseInt(natural_ad_array[i]));
                    }
                }
                if (selfAd.size() > 0 && selfAd.contains(parameters.position)) {
                    AggregationEngine.getInstance().play(parameters);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String step2Message = "===广告===--------2-------" + parameters.position + "===" + parameters.getLoadWay() + "\n" + parameters;
        // Fallback section: the watchdog check here applies to every scene and position, unlike
        // the narrower check in the first branch.
        if (BaseWebNavHelper.isWatchDog()) {
            if (parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onComplete(null, null);
            }
            return;
        }
        // 外部入口广告
        if (Arrays.asList(OUTSIDE_AD).contains(parameters.scenes)
                && startInfo.outside_open_ad == 1) {
            AggregationEngine.getInstance().play(parameters);
            return;
        }
        String step3Message = "===广告===--------3-------" + parameters.position + "===" + parameters.getLoadWay() + "\n" + parameters;


        // 不加载广告，直接回调
        if (!parameters.isPreload()) {
            // 预加载的时候 不会上报广告失败
            UnionTracking.adPageShowNone(parameters);
        }
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onComplete(null, null);
        }
    }

    public void loadInternalAdNoContainer(int position, int scene, int load_way, OnAggregationListener listener) {
        // Builds a request with no container from the current top activity, so the caller supplies
        // only position, scene, load way and listener.
        Parameters parameters = new Parameters(AdCommonUtils.getTopActivity(), position);
        parameters.scenes = scene;
        parameters.setLoadWay(load_way);
        parameters.setOnAggregationListener(listener);
        loadAd(parameters);
    }

    /**
     * 初始化内部广告
     *
     * @param position  广告位置
     * @param container 容器布局
     * @param scenes    广告场景
     */
    public void loadInternalFeed(
            int position, int scenes, int nativeRes, int load_way, View container
    ) {
        // Passes a null listener, so nothing is registered in AdConfig and no completion callback
        // is made for this request.
        loadInternalFeed(position, scenes, nativeRes, load_way, container, null);
    }

    /**
     * 预加载广告
     */
    public void preloadAd(int position, int scene) {
        preloadAd(position, scene, null);
    }

    public void renderAd(int position, int scene, OnAggregationListener listener) {
        // Load way 101 is the only difference from preloadAd, which passes 100.
        loadInternalAdNoContainer(position, scene, 101, listener);
    }


    /**
     * 初始化内部广告
     *
     * @param position   广告位置
     * @param container  容器布局
     * @param scene    广告场景
     */
    public void renderInternalFeed(
            int position, int scene, int nativeRes, View container
    ) {
        loadInternalFeed(position, scene, nativeRes, 101, container);
    }


    /**
     * 初始化内部广告
     */
    public void loadInternalFeed(
            int position, int scene, int nativeRes, int load_way, View container, OnAggregationListener onAggregationListener
    ) {
        loadInternalFeed(position, scene, nativeRes, load_way, container, onAggregationListener, null);
    }


    public void preloadAd(int position, int scene, OnAggregationListener listener) {
        // Load way 100 here, where renderAd uses 101; the listener may be null.
        loadInternalAdNoContainer(position, scene, 100, listener);
    }



    public void renderInternalFeed(
            int position, int scene, int nativeRes, View container, OnAggregationListener onAggregationListener
    ) {
        loadInternalFeed(position, scene, nativeRes, 101, container, onAggregationListener);
    }


    /**
     * 初始化内部广告
     *
     * @param historyClickListener 点击后额外回调，可为null
     */
    public void loadInternalFeed(
            int position, int scene, int nativeRes, int load_way, View container,
            OnAggregationListener onAggregationListener, final View.OnClickListener historyClickListener
    ) {
        // Each call builds a fresh Parameters around the given container, so settings from earlier
        // requests do not carry over.
        Parameters parameters = new Parameters(AdCommonUtils.getTopActivity(), position, container);
        parameters.nativeRes = nativeRes;
        parameters.setLoadWay(load_way);
        parameters.scenes = scene;

        // On click, the listener empties and hides the parent view before forwarding the click.
        // Any exception from that, such as a null parent view, is printed and does not stop the
        // forward.
        parameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    parameters.parentView.removeAllViews();
                    parameters.parentView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (historyClickListener != null) {
                    historyClickListener.onClick(v);
                }
            }
        });

        // 数据监听
        parameters.setOnAggregationListener(onAggregationListener);
        loadAd(parameters);
    }


    /**
     * 初始化内部广告
     *
     * @param parameters 请求参数构造类
     * @param listener   监听
     */
    public void loadInternalFeed(final Parameters parameters, OnAggregationListener listener) {
        // Replaces any click listener already on the caller's Parameters. This version hides the
        // parent view but forwards the click nowhere.
        parameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    parameters.parentView.removeAllViews();
                    parameters.parentView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Overwrites any listener already set on the passed Parameters, so this argument decides
        // what loadAd registers.
        parameters.setOnAggregationListener(listener);
        loadAd(parameters);
    }

    /**
     * 初始化内部广告
     *
     * @param viewClick 点击区域
     */
    public void loadInternalFeed(
            int position, int scenes, int nativeRes, int load_way, View container,
            OnAggregationListener onAggregationListener,
            final View.OnClickListener historyClickListener,
            View viewClick
    ) {
        Parameters parameters = new Parameters(AdCommonUtils.getTopActivity(), position, container);
        parameters.nativeRes = nativeRes;
        parameters.scenes = scenes;
        parameters.setLoadWay(load_way);
        // A new list is assigned each time, so viewClick ends up as its only entry; a null
        // viewClick is added as-is.
        parameters.clickViews = new ArrayList<>();

        parameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    parameters.parentView.removeAllViews();
                    parameters.parentView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (historyClickListener != null) {
                    historyClickListener.onClick(v);
                }
            }
        });
        parameters.clickViews.add(viewClick);
        // 数据监听
        parameters.setOnAggregationListener(onAggregationListener);
        loadAd(parameters);
    }
}
