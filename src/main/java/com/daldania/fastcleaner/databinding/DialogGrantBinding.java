/*
 * Declares the binding for the grant dialog layout, exposing a device container, the grant text
 * view and the title text, with a click listener as the only variable. The static inflate and bind
 * methods build the binding from dialog_grant, either by inflating it or from an existing view.
 * Overloads without a component use DataBindingUtil's default. The subclass implements setListener
 * and attaches the listener to the view.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;

public abstract class DialogGrantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass setter; getListener returns the last value stored, which may be
   * null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes views already cast from the mapped layout; they never change afterwards.
   */
  protected DialogGrantBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDevice, TextView tvGrant, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevice = llDevice;
    this.tvGrant = tvGrant;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters; attachToRoot true also adds the dialog view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGrantBinding>inflateInternal(inflater, R.layout.dialog_grant, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGrantBinding>inflateInternal(inflater, R.layout.dialog_grant, null, false, component);
  }

  public static DialogGrantBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_grant.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGrantBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGrantBinding)bind(component, view, R.layout.dialog_grant);
  }
}
