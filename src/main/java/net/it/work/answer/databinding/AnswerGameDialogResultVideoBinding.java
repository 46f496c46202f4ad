/*
 * Gives typed access to the views of the answer_game_dialog_result_video layout. Each static bind
 * or inflate call passes that layout id to the data binding library's ViewDataBinding helpers and
 * casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so every path ends in either bind(component, view,
 * layoutId) or inflateInternal. The constructor stores each view it receives in a public final
 * field, so a binding keeps the same views for its whole life.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.common.view.AnimNumTextView;

import net.it.work.answer.R;

/**
 * Abstract because a subclass locates the views and passes them in; callers use this type and its
 * fields only.
 */
public abstract class AnswerGameDialogResultVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCoin;

  @NonNull
  public final FrameLayout frameMoney;

  @NonNull
  public final ImageView ivContentCoin;

  @NonNull
  public final ImageView ivContentMoney;

  @NonNull
  public final RelativeLayout relAnimGold;

  @NonNull
  public final RelativeLayout relAnimMoney;

  @NonNull
  public final RelativeLayout relDialogContent;

  /**
   * Only tvCoinDesc and tvMoneyDesc have type AnimNumTextView; their Desc2 partners are plain
   * TextView.
   */
  @NonNull
  public final AnimNumTextView tvCoinDesc;

  @NonNull
  public final TextView tvCoinDesc2;

  @NonNull
  public final AnimNumTextView tvMoneyDesc;

  @NonNull
  public final TextView tvMoneyDesc2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final View viewTextPadding;

  /**
   * Views are matched to fields purely by argument position, so a caller must pass them in exactly
   * this order; _localFieldCount is the number of observable fields the binding tracks.
   */
  public AnswerGameDialogResultVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameCoin, FrameLayout frameMoney, ImageView ivContentCoin,
      ImageView ivContentMoney, RelativeLayout relAnimGold, RelativeLayout relAnimMoney,
      RelativeLayout relDialogContent, AnimNumTextView tvCoinDesc, TextView tvCoinDesc2,
      AnimNumTextView tvMoneyDesc, TextView tvMoneyDesc2, TextView tvTitle, View viewPadding,
      View viewTextPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCoin = frameCoin;
    this.frameMoney = frameMoney;
    this.ivContentCoin = ivContentCoin;
    this.ivContentMoney = ivContentMoney;
    this.relAnimGold = relAnimGold;
    this.relAnimMoney = relAnimMoney;
    this.relDialogContent = relDialogContent;
    this.tvCoinDesc = tvCoinDesc;
    this.tvCoinDesc2 = tvCoinDesc2;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyDesc2 = tvMoneyDesc2;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
    this.viewTextPadding = viewTextPadding;
  }

  /**
   * For a view that was already inflated from this layout; the default component is filled in so
   * the caller need not supply one.
   */
  public static AnswerGameDialogResultVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerGameDialogResultVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for the layout id given here.
    return (AnswerGameDialogResultVideoBinding)bind(component, view, R.layout.answer_game_dialog_result_video);
  }

  @NonNull
  public static AnswerGameDialogResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerGameDialogResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is only used
    // for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerGameDialogResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AnswerGameDialogResultVideoBinding)inflateInternal(inflater, R.layout.answer_game_dialog_result_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnswerGameDialogResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (AnswerGameDialogResultVideoBinding)inflateInternal(inflater, R.layout.answer_game_dialog_result_video, null, false, component);
  }
}
