/*
 * Typed handle on the rmvgpo layout, which exposes no views or variables. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.rmvgpo. Each bind overload wraps an
 * already inflated view. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RmvgpoBinding extends ViewDataBinding {
  protected RmvgpoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RmvgpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RmvgpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<RmvgpoBinding>inflateInternal(inflater, R.layout.rmvgpo, root, attachToRoot, component);
  }

  @NonNull
  public static RmvgpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RmvgpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is returned unattached.
    return ViewDataBinding.<RmvgpoBinding>inflateInternal(inflater, R.layout.rmvgpo, null, false, component);
  }

  public static RmvgpoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RmvgpoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from rmvgpo.
    return (RmvgpoBinding)bind(component, view, R.layout.rmvgpo);
  }
}
