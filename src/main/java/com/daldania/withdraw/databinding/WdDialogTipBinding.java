/*
 * Abstract binding for the tip layout that the withdraw dialogs share; each dialog fills in the
 * title, content and confirm text itself. It exposes the three TextViews as final fields. The
 * inflate and bind calls without a component add DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the fixed wd_dialog_tip id to ViewDataBinding's internal
 * inflate or bind.
 */
package com.daldania.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import a.answer.show.R;

public abstract class WdDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is confirm, content, title; the Impl passes its mapped views in that
   * order, not in layout order.
   */
  protected WdDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WdDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the parent right away, and the parent also
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WdDialogTipBinding>inflateInternal(inflater, R.layout.wd_dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static WdDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller receives a detached root and must attach it itself.
    return ViewDataBinding.<WdDialogTipBinding>inflateInternal(inflater, R.layout.wd_dialog_tip, null, false, component);
  }

  public static WdDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdDialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here matching the view's layout.
    return (WdDialogTipBinding)bind(component, view, R.layout.wd_dialog_tip);
  }
}
