/*
 * Creates bindings for R.layout.wave_out_bg_layout, either by inflating it or by wrapping an
 * existing view tree. Overloads lacking a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated ones. Those pass this layout id to ViewDataBinding's inflateInternal
 * or bind. No view fields are declared.
 */
package net.it.work.redpmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.it.work.redpmodule.R;

public abstract class WaveOutBgLayoutBinding extends ViewDataBinding {
  protected WaveOutBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WaveOutBgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a non-null root still uses root to build the top view's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaveOutBgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaveOutBgLayoutBinding>inflateInternal(inflater, R.layout.wave_out_bg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WaveOutBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaveOutBgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params of the top element are not applied.
    return ViewDataBinding.<WaveOutBgLayoutBinding>inflateInternal(inflater, R.layout.wave_out_bg_layout, null, false, component);
  }

  public static WaveOutBgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaveOutBgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated tree instead of creating views, and casts the result to this type.
    return (WaveOutBgLayoutBinding)bind(component, view, R.layout.wave_out_bg_layout);
  }
}
