/*
 * Gives typed access to the views of the answer_game_dialog_wd_privilege layout. The static bind
 * and inflate methods pass that layout id to the data binding library's ViewDataBinding helpers
 * and cast what comes back to this type. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward, so every route ends in either bind(component,
 * view, layoutId) or inflateInternal. The constructor copies sixteen views into public final
 * fields that never change after construction.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.common.view.AnimNumTextView;

import net.it.work.answer.R;

/**
 * Abstract because a subclass finds the views and passes them to the constructor; callers work
 * through this type's fields.
 */
public abstract class AnswerGameDialogWdPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCoin;

  @NonNull
  public final FrameLayout frameMoney;

  @NonNull
  public final ImageView ivContentCoin;

  @NonNull
  public final ImageView ivContentMoney;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llText;

  /**
   * tvCoinDesc and tvMoneyDesc are typed AnimNumTextView, while tvCoinDesc2, tvMoneyDesc2, tvDesc,
   * tvDesc2 and tvToWd are plain TextView.
   */
  @NonNull
  public final AnimNumTextView tvCoinDesc;

  @NonNull
  public final TextView tvCoinDesc2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final AnimNumTextView tvMoneyDesc;

  @NonNull
  public final TextView tvMoneyDesc2;

  @NonNull
  public final TextView tvToWd;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final View viewTextPadding;

  @NonNull
  public final View viewTitle;

  /**
   * Fields are filled strictly by argument position, so a caller must keep this exact order;
   * _localFieldCount is the number of observable fields tracked, passed straight to the parent.
   */
  public AnswerGameDialogWdPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameCoin, FrameLayout frameMoney, ImageView ivContentCoin,
      ImageView ivContentMoney, LinearLayout llIcon, LinearLayout llText,
      AnimNumTextView tvCoinDesc, TextView tvCoinDesc2, TextView tvDesc, TextView tvDesc2,
      AnimNumTextView tvMoneyDesc, TextView tvMoneyDesc2, TextView tvToWd, View viewPadding,
      View viewTextPadding, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCoin = frameCoin;
    this.frameMoney = frameMoney;
    this.ivContentCoin = ivContentCoin;
    this.ivContentMoney = ivContentMoney;
    this.llIcon = llIcon;
    this.llText = llText;
    this.tvCoinDesc = tvCoinDesc;
    this.tvCoinDesc2 = tvCoinDesc2;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyDesc2 = tvMoneyDesc2;
    this.tvToWd = tvToWd;
    this.viewPadding = viewPadding;
    this.viewTextPadding = viewTextPadding;
    this.viewTitle = viewTitle;
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static AnswerGameDialogWdPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerGameDialogWdPrivilegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for R.layout.answer_game_dialog_wd_privilege.
    return (AnswerGameDialogWdPrivilegeBinding)bind(component, view, R.layout.answer_game_dialog_wd_privilege);
  }

  @NonNull
  public static AnswerGameDialogWdPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which uses a null parent and attachToRoot false, so the
    // returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerGameDialogWdPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerGameDialogWdPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AnswerGameDialogWdPrivilegeBinding)inflateInternal(inflater, R.layout.answer_game_dialog_wd_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnswerGameDialogWdPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (AnswerGameDialogWdPrivilegeBinding)inflateInternal(inflater, R.layout.answer_game_dialog_wd_privilege, null, false, component);
  }
}
