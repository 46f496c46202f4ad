/*
 * Gives inflate and bind entry points for R.layout.dialog_sign_send_reward and exposes two of its
 * views, tvClose and tvGetReward, as final fields. The concrete subclass passes those TextViews to
 * the protected constructor after mapping the view tree, so they stay fixed for the binding's
 * life. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call ViewDataBinding with this layout id.
 */
package net.it.work.redpmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.it.work.redpmodule.R;

public abstract class DialogSignSendRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGetReward;

  /**
   * The subclass must pass the views in this order: tvClose first, then tvGetReward.
   */
  protected DialogSignSendRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, TextView tvGetReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvGetReward = tvGetReward;
  }

  @NonNull
  public static DialogSignSendRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignSendRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogSignSendRewardBinding>inflateInternal(inflater, R.layout.dialog_sign_send_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignSendRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignSendRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignSendRewardBinding>inflateInternal(inflater, R.layout.dialog_sign_send_reward, null, false, component);
  }

  public static DialogSignSendRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignSendRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps views that already exist rather than inflating new ones.
    return (DialogSignSendRewardBinding)bind(component, view, R.layout.dialog_sign_send_reward);
  }
}
