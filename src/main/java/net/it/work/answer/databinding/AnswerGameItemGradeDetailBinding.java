/*
 * Exposes typed references to the five id-bearing views of the answer_game_item_grade_detail
 * layout: an avatar ImageView, three TextViews and a plain View. Instances come from the static
 * inflate overloads, which create a fresh view tree, or from bind, which wraps a tree that exists.
 * Overloads without a component pass DataBindingUtil's default component and end in
 * inflateInternal or the inherited bind with this layout's id. The concrete subclass fills the
 * fields in its constructor.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.it.work.answer.R;

public abstract class AnswerGameItemGradeDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelAnswer;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final View viewLine;

    /**
     * tvLevel, tvLevelAnswer and tvLevelName are all TextViews, so mixing up their order in the
     * subclass call compiles but binds the wrong text field.
     */
    public AnswerGameItemGradeDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAvatar, TextView tvLevel, TextView tvLevelAnswer,
        TextView tvLevelName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvLevel = tvLevel;
        this.tvLevelAnswer = tvLevelAnswer;
        this.tvLevelName = tvLevelName;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AnswerGameItemGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is unattached and gets no layout params from a
        // parent; to keep those params, use the overload that takes a parent with attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnswerGameItemGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnswerGameItemGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (AnswerGameItemGradeDetailBinding)ViewDataBinding.<AnswerGameItemGradeDetailBinding>inflateInternal(inflater, R.layout.answer_game_item_grade_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AnswerGameItemGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AnswerGameItemGradeDetailBinding)ViewDataBinding.<AnswerGameItemGradeDetailBinding>inflateInternal(inflater, R.layout.answer_game_item_grade_detail, null, false, component);
    }

    public static AnswerGameItemGradeDetailBinding bind(@NonNull View view) {
        // Wraps an existing view tree without inflating; view is expected to be this layout's
        // root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerGameItemGradeDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses the default component from the one-argument bind and matches view against
        // answer_game_item_grade_detail.
        return (AnswerGameItemGradeDetailBinding)bind(component, view, R.layout.answer_game_item_grade_detail);
    }
}
