/*
 * Typed holder for four TextViews of common_dialog_reward_success, set once by the protected
 * constructor, which only a subclass can call. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind with it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). base_lib's DataBinderMapperImpl builds the concrete
 * CommonDialogRewardSuccessBindingImpl for this layout.
 */
package net.it.work.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.it.work.base_lib.R;

public abstract class CommonDialogRewardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments come in alphabetical field order, and the subclass chooses its array slots to
   * match.
   */
  protected CommonDialogRewardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvRewardMoney, TextView tvRewardNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvRewardMoney = tvRewardMoney;
    this.tvRewardNum = tvRewardNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogRewardSuccessBinding>inflateInternal(inflater, R.layout.common_dialog_reward_success, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result type comes from the explicit type argument to inflateInternal.
    return ViewDataBinding.<CommonDialogRewardSuccessBinding>inflateInternal(inflater, R.layout.common_dialog_reward_success, null, false, component);
  }

  public static CommonDialogRewardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogRewardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when view's tag is not layout/common_dialog_reward_success_0, as
    // RuntimeException when the tag is null.
    return (CommonDialogRewardSuccessBinding)bind(component, view, R.layout.common_dialog_reward_success);
  }
}
