/*
 * Obtains bindings for R.layout.dialog_red_group_success_layout, either by inflating the layout or
 * by wrapping a view tree that already exists. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly. Those overloads call ViewDataBinding's inflateInternal or bind with this
 * layout id. No view fields are declared here.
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

public abstract class DialogRedGroupSuccessLayoutBinding extends ViewDataBinding {
  protected DialogRedGroupSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRedGroupSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedGroupSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<DialogRedGroupSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_red_group_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedGroupSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedGroupSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the XML layout params of the top element are not applied.
    return ViewDataBinding.<DialogRedGroupSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_red_group_success_layout, null, false, component);
  }

  public static DialogRedGroupSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedGroupSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedGroupSuccessLayoutBinding)bind(component, view, R.layout.dialog_red_group_success_layout);
  }
}
