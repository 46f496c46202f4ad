/*
 * Provides inflate and bind entry points that produce bindings for
 * R.layout.dialog_red_packet_reward. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along to the deprecated ones. Those hand this layout id to
 * ViewDataBinding's inflateInternal or bind, and the instance returned is whatever binding the
 * library maps to that id. The class declares no view fields.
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

public abstract class DialogRedPacketRewardBinding extends ViewDataBinding {
  protected DialogRedPacketRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketRewardBinding>inflateInternal(inflater, R.layout.dialog_red_packet_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketRewardBinding>inflateInternal(inflater, R.layout.dialog_red_packet_reward, null, false, component);
  }

  public static DialogRedPacketRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPacketRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the already inflated view instead of creating new views, then casts the result to this
    // type.
    return (DialogRedPacketRewardBinding)bind(component, view, R.layout.dialog_red_packet_reward);
  }
}
