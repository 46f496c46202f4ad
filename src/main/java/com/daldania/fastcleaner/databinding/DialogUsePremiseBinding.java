/*
 * Holds typed references to the four text views of the dialog_use_premise layout and one bindable
 * click listener. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.dialog_use_premise. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The listener should be changed through the abstract
 * setListener so the subclass can apply it to the views, while getListener just returns the field.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;

public abstract class DialogUsePremiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoAgreement;

  @NonNull
  public final TextView tvSureAgreement;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views come already located by the subclass; _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected DialogUsePremiseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvNoAgreement, TextView tvSureAgreement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNoAgreement = tvNoAgreement;
    this.tvSureAgreement = tvSureAgreement;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogUsePremiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsePremiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and does not
    // receive the view.
    return ViewDataBinding.<DialogUsePremiseBinding>inflateInternal(inflater, R.layout.dialog_use_premise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUsePremiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsePremiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<DialogUsePremiseBinding>inflateInternal(inflater, R.layout.dialog_use_premise, null, false, component);
  }

  public static DialogUsePremiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsePremiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the found binding to this type, so view should be the root of a dialog_use_premise
    // layout.
    return (DialogUsePremiseBinding)bind(component, view, R.layout.dialog_use_premise);
  }
}
