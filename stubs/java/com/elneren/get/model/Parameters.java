// Stand-in for the LuBan ad SDK (com.elneren.get): one ad request. Load way 100 preloads, 101 renders.
package com.elneren.get.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elneren.get.listener.OnAggregationListener;

import java.util.List;

public class Parameters {
    public int position;
    public int scenes;
    public int nativeRes;
    public ViewGroup parentView;
    public List<View> clickViews;
    public OnAggregationListener mOnAggregationListener;
    private int loadWay = 101;
    private View.OnClickListener onClickListener;

    public Parameters(Activity activity, int position) {
        this.position = position;
    }

    public Parameters(Activity activity, int position, View container) {
        this(activity, position);
        if (container instanceof ViewGroup) {
            parentView = (ViewGroup) container;
        }
    }

    public int getLoadWay() {
        return loadWay;
    }

    public void setLoadWay(int loadWay) {
        this.loadWay = loadWay;
    }

    public boolean isPreload() {
        return loadWay == 100;
    }

    public void setOnAggregationListener(OnAggregationListener listener) {
        mOnAggregationListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public String toString() {
        return "Parameters{position=" + position + ", scenes=" + scenes + ", loadWay=" + loadWay + "}";
    }
}
