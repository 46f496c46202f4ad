/*
 * Typed handle on the withdrawal dialog layout, which exposes no views or variables. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.we_chat_withdrawal_dialog. Each
 * bind overload wraps a view already inflated from it. The forms without a component argument pass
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

public abstract class WeChatWithdrawalDialogBinding extends ViewDataBinding {
  protected WeChatWithdrawalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeChatWithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeChatWithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for its layout parameters.
    return ViewDataBinding.<WeChatWithdrawalDialogBinding>inflateInternal(inflater, R.layout.we_chat_withdrawal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WeChatWithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeChatWithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root is detached, with no parent-supplied layout parameters.
    return ViewDataBinding.<WeChatWithdrawalDialogBinding>inflateInternal(inflater, R.layout.we_chat_withdrawal_dialog, null, false, component);
  }

  public static WeChatWithdrawalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeChatWithdrawalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that came from this dialog layout.
    return (WeChatWithdrawalDialogBinding)bind(component, view, R.layout.we_chat_withdrawal_dialog);
  }
}
