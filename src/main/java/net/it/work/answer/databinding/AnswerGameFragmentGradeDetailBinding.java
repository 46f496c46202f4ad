/*
 * Gives typed access to the views of the answer_game_fragment_grade_detail layout: an avatar
 * image, a level label, a level name and a RecyclerView. Each bind or inflate overload passes the
 * layout id to the data binding library's helpers and casts the result to this type, with the
 * no-component overloads supplying DataBindingUtil.getDefaultComponent() and forwarding. The
 * constructor stores the four views in public final fields.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldania.fastcleaner.common.view.shape.ShapeTextView;

import net.it.work.answer.R;

/**
 * Abstract because a subclass finds the views and hands them to the constructor.
 */
public abstract class AnswerGameFragmentGradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  /**
   * Views are assigned by argument position, so callers must keep this order; _localFieldCount
   * goes straight to the parent.
   */
  public AnswerGameFragmentGradeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, RecyclerView recyclerView,
      ShapeTextView tvLevel, TextView tvLevelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static AnswerGameFragmentGradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerGameFragmentGradeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for
    // R.layout.answer_game_fragment_grade_detail.
    return (AnswerGameFragmentGradeDetailBinding)bind(component, view, R.layout.answer_game_fragment_grade_detail);
  }

  @NonNull
  public static AnswerGameFragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which passes a null parent and attachToRoot false, so
    // the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerGameFragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerGameFragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AnswerGameFragmentGradeDetailBinding)inflateInternal(inflater, R.layout.answer_game_fragment_grade_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnswerGameFragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AnswerGameFragmentGradeDetailBinding)inflateInternal(inflater, R.layout.answer_game_fragment_grade_detail, null, false, component);
  }
}
