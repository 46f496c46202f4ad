/*
 * Abstract binding for the entry popup layout that exposes its confirm TextView and offers the
 * usual inflate and bind entry points. The calls without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the fixed fg_entry_popup
 * layout id to ViewDataBinding's internal inflate or bind, so each path builds the binding for
 * that one layout.
 */
package com.daldania.vit.fg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import a.answer.show.R;

public abstract class FgEntryPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  protected FgEntryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvConfirm is assigned once here and never changes, so holders can keep the reference.
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FgEntryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged; the parent only supplies layout
    // params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgEntryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgEntryPopupBinding>inflateInternal(inflater, R.layout.fg_entry_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FgEntryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgEntryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the inflated root detached, so the caller must add it to a
    // window or view itself.
    return ViewDataBinding.<FgEntryPopupBinding>inflateInternal(inflater, R.layout.fg_entry_popup, null, false, component);
  }

  public static FgEntryPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgEntryPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching the view being bound.
    return (FgEntryPopupBinding)bind(component, view, R.layout.fg_entry_popup);
  }
}
