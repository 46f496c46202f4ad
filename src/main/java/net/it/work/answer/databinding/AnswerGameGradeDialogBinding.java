/*
 * Typed holder for the eight views of answer_game_grade_dialog, each a @NonNull final field filled
 * once by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind with it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). For this layout, the answer
 * package's DataBinderMapperImpl builds the concrete AnswerGameGradeDialogBindingImpl.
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

import net.it.work.answer.R;

public abstract class AnswerGameGradeDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameBanner;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivPersonal;

    @NonNull
    public final LinearLayout llGetReward;

    @NonNull
    public final TextView nextTopic;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments come in alphabetical order of field name, and the subclass must pick its
     * array slots to match. AnswerGameGradeDialogBindingImpl passes 0 as _localFieldCount.
     */
    public AnswerGameGradeDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameBanner, ImageView ivBg, ImageView ivDialogClose,
        ImageView ivPersonal, LinearLayout llGetReward, TextView nextTopic, TextView tvLevel,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameBanner = frameBanner;
        this.ivBg = ivBg;
        this.ivDialogClose = ivDialogClose;
        this.ivPersonal = ivPersonal;
        this.llGetReward = llGetReward;
        this.nextTopic = nextTopic;
        this.tvLevel = tvLevel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AnswerGameGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument component
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnswerGameGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnswerGameGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is checked at run time against whatever binding the mapper built for this
        // layout id.
        return (AnswerGameGradeDialogBinding)ViewDataBinding.<AnswerGameGradeDialogBinding>inflateInternal(inflater, R.layout.answer_game_grade_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AnswerGameGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AnswerGameGradeDialogBinding)ViewDataBinding.<AnswerGameGradeDialogBinding>inflateInternal(inflater, R.layout.answer_game_grade_dialog, null, false, component);
    }

    public static AnswerGameGradeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerGameGradeDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must carry the tag layout/answer_game_grade_dialog_0, or DataBinderMapperImpl
        // throws: IllegalArgumentException for a wrong tag, RuntimeException for none.
        return (AnswerGameGradeDialogBinding)bind(component, view, R.layout.answer_game_grade_dialog);
    }
}
