/*
 * Singleton that forwards two feed-ad placements, both on position P4_FEED, to BaseAdHelper's
 * internal feed loader. Each method turns isLoad into one of two load-way codes, 100 when true and
 * 101 when false, and passes the container and listener through unchanged.
 */
package net.it.work.common.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.Parameters;

/**
 * 信息流广告（广告位 4）：isLoad 为 true 时请求并缓存，false 时把缓存的广告渲染到容器里
 */
public class RedPAdManager {
    private static final int LOAD_WAY_PRELOAD = 100;
    private static final int LOAD_WAY_RENDER = 101;
    private static final RedPAdManager instance = new RedPAdManager();

    public static RedPAdManager getInstance() {
        return instance;
    }

    //弹框下方的信息流
    public void toDialogDownAdFeed(boolean isLoad, int scene, ViewGroup container, OnAggregationListener listener) {
        // The dialog path passes the caller's scene and a fixed 0.
        BaseAdHelper.getInstance().loadInternalFeed(AdPosition.P4_FEED, scene, 0,
                isLoad ? LOAD_WAY_PRELOAD : LOAD_WAY_RENDER, container, listener);
    }

    //“我的”页信息流
    public void toHomeMineAd(Activity activity, boolean isLoad, ViewGroup container, OnAggregationListener listener) {
        // The mine-page path wraps the activity and container in Parameters and fixes the scene to
        // SCENE_FEED_13.
        Parameters parameters = new Parameters(activity, AdPosition.P4_FEED, container);
        parameters.scenes = AdPosition.SCENE_FEED_13;
        parameters.setLoadWay(isLoad ? LOAD_WAY_PRELOAD : LOAD_WAY_RENDER);
        BaseAdHelper.getInstance().loadInternalFeed(parameters, listener);
    }
}
