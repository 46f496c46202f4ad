/*
 * Produces bindings for R.layout.fragment_red_packet_layout, either by inflating it or by wrapping
 * an existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads. Those give this layout id to ViewDataBinding's inflateInternal
 * or bind. The class adds no view fields.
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

public abstract class FragmentRedPacketLayoutBinding extends ViewDataBinding {
  protected FragmentRedPacketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the views to root, while false only
    // borrows root for layout params.
    return ViewDataBinding.<FragmentRedPacketLayoutBinding>inflateInternal(inflater, R.layout.fragment_red_packet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketLayoutBinding>inflateInternal(inflater, R.layout.fragment_red_packet_layout, null, false, component);
  }

  public static FragmentRedPacketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPacketLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over existing views and casts it to this type.
    return (FragmentRedPacketLayoutBinding)bind(component, view, R.layout.fragment_red_packet_layout);
  }
}
