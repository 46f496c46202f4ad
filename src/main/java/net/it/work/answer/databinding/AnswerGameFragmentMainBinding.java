/*
 * Holds typed, final references to the views of the answer_game_fragment_main layout, so screen
 * code can reach them without findViewById lookups. A concrete subclass supplies the views through
 * the constructor. Callers get an instance from a static inflate method, which builds a new view
 * tree from the layout, or from bind, which wraps a tree that already exists. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to an
 * overload that takes one. Every path ends in inflateInternal or the inherited bind, called with
 * R.layout.answer_game_fragment_main.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.daldania.fastcleaner.common.view.shape.ShapeTextView;

import net.it.work.answer.R;
import net.it.work.common.view.AutoResizeTextView;
import net.it.work.common.view.StatusBarView;

/**
 * Abstract: this type only exposes fields and factory methods, while
 * AnswerGameFragmentMainBindingImpl finds the views and handles rebinding.
 */
public abstract class AnswerGameFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView answerOne;

    @NonNull
    public final TextView answerTwo;

    @NonNull
    public final FrameLayout flPlayMusic;

    @NonNull
    public final ImageView isPlayMusic;

    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final ImageView ivCloseMusicImg;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * This is the layout's root view; the subclass fills it from bindings[0], the slot reserved
     * for the root.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final RelativeLayout llLevel;

    @NonNull
    public final RelativeLayout llMiddle;

    @NonNull
    public final LinearLayout llNoWork;

    @NonNull
    public final TextView loadData;

    @NonNull
    public final LottieAnimationView lottieWall;

    @NonNull
    public final ProgressBar progressBarLevel;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final TextView titleIndex;

    @NonNull
    public final TextView titleRightDesc;

    @NonNull
    public final AutoResizeTextView tvAnswerDesc;

    @NonNull
    public final ShapeableImageView tvAnswerTypeImg;

    @NonNull
    public final ShapeTextView tvLevel;

    @NonNull
    public final TextView tvLevelName;

    /**
     * Several parameters share a type (six TextViews, four LinearLayouts, two RelativeLayouts, two
     * ShapeableImageViews), so swapping two same-typed arguments in the subclass call still
     * compiles but wires a field to the wrong view.
     */
    public AnswerGameFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView answerOne, TextView answerTwo, FrameLayout flPlayMusic, ImageView isPlayMusic,
        ShapeableImageView ivBg, ImageView ivCloseMusicImg, LinearLayout llBottom,
        LinearLayout llContent, LinearLayout llEnd, RelativeLayout llLevel, RelativeLayout llMiddle,
        LinearLayout llNoWork, TextView loadData, LottieAnimationView lottieWall,
        ProgressBar progressBarLevel, StatusBarView statusBarView, TextView titleIndex,
        TextView titleRightDesc, AutoResizeTextView tvAnswerDesc, ShapeableImageView tvAnswerTypeImg,
        ShapeTextView tvLevel, TextView tvLevelName) {
        // super must run first; it stores the binding component, the root and the local field
        // count, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
        this.flPlayMusic = flPlayMusic;
        this.isPlayMusic = isPlayMusic;
        this.ivBg = ivBg;
        this.ivCloseMusicImg = ivCloseMusicImg;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llEnd = llEnd;
        this.llLevel = llLevel;
        this.llMiddle = llMiddle;
        this.llNoWork = llNoWork;
        this.loadData = loadData;
        this.lottieWall = lottieWall;
        this.progressBarLevel = progressBarLevel;
        this.statusBarView = statusBarView;
        this.titleIndex = titleIndex;
        this.titleRightDesc = titleRightDesc;
        this.tvAnswerDesc = tvAnswerDesc;
        this.tvAnswerTypeImg = tvAnswerTypeImg;
        this.tvLevel = tvLevel;
        this.tvLevelName = tvLevelName;
    }

    @NonNull
    public static AnswerGameFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnswerGameFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null parent and attachToRoot false, the parent only supplies layout params
        // for the root; with true, the root is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnswerGameFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (AnswerGameFragmentMainBinding)ViewDataBinding.<AnswerGameFragmentMainBinding>inflateInternal(inflater, R.layout.answer_game_fragment_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AnswerGameFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with no parent, so the root gets no layout params
        // from a parent.
        return (AnswerGameFragmentMainBinding)ViewDataBinding.<AnswerGameFragmentMainBinding>inflateInternal(inflater, R.layout.answer_game_fragment_main, null, false, component);
    }

    public static AnswerGameFragmentMainBinding bind(@NonNull View view) {
        // Wraps views that are already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerGameFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup treats view as the root of
        // answer_game_fragment_main; view is expected to be that root.
        return (AnswerGameFragmentMainBinding)bind(component, view, R.layout.answer_game_fragment_main);
    }
}
