/*
 * Exposes the home_mine_fragment layout as a typed object: sixteen final view fields plus one
 * bindable click listener. A subclass constructor receives views already found in the inflated
 * tree and stores them here, so callers reach views through these fields rather than searching the
 * tree. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.home_mine_fragment. The bind overloads wrap an existing view. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent(). The listener is written through
 * the abstract setListener. HomeMineFragmentBindingImpl's version of setListener also schedules
 * the rebind that hands the listener to the views.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;

public abstract class HomeMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFlowAd;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llStepAndMoney;

  @NonNull
  public final RelativeLayout rlLxkf;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final RelativeLayout rlWithDraw;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvRedPoinit;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeChatLogin;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view arguments must come in the fields' declared order, since they are assigned by
   * position; the fields are final, so the views are fixed for the binding's whole life.
   */
  protected HomeMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFlowAd, ImageView ivMusic, ImageView ivSetting, ImageView ivUserIcon,
      LinearLayout llFun, LinearLayout llNews, LinearLayout llStepAndMoney, RelativeLayout rlLxkf,
      RelativeLayout rlWeather, RelativeLayout rlWithDraw, TextView tvMoneyDesc, TextView tvMoneyNum,
      TextView tvRedPoinit, TextView tvUserId, TextView tvUserName, TextView tvWeChatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFlowAd = flFlowAd;
    this.ivMusic = ivMusic;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.llFun = llFun;
    this.llNews = llNews;
    this.llStepAndMoney = llStepAndMoney;
    this.rlLxkf = rlLxkf;
    this.rlWeather = rlWeather;
    this.rlWithDraw = rlWithDraw;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyNum = tvMoneyNum;
    this.tvRedPoinit = tvRedPoinit;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvWeChatLogin = tvWeChatLogin;
  }

  /**
   * The implementation stores the listener in mListener and marks it dirty so the next rebind
   * applies it; passing null removes it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever setListener last stored, or null if it has never been called.
    return mListener;
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<HomeMineFragmentBinding>inflateInternal(inflater, R.layout.home_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<HomeMineFragmentBinding>inflateInternal(inflater, R.layout.home_mine_fragment, null, false, component);
  }

  public static HomeMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_mine_fragment.
    return (HomeMineFragmentBinding)bind(component, view, R.layout.home_mine_fragment);
  }
}
