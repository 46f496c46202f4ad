/*
 * Gives callers a typed handle on the float_custom_coin_anim_view layout, which exposes no views
 * or variables of its own. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.float_custom_coin_anim_view, and each bind overload wraps a view already inflated from
 * that layout. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;

public abstract class FloatCustomCoinAnimViewBinding extends ViewDataBinding {
  protected FloatCustomCoinAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FloatCustomCoinAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatCustomCoinAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FloatCustomCoinAnimViewBinding>inflateInternal(inflater, R.layout.float_custom_coin_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static FloatCustomCoinAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatCustomCoinAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<FloatCustomCoinAnimViewBinding>inflateInternal(inflater, R.layout.float_custom_coin_anim_view, null, false, component);
  }

  public static FloatCustomCoinAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatCustomCoinAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatCustomCoinAnimViewBinding)bind(component, view, R.layout.float_custom_coin_anim_view);
  }
}
