/*
 * Exposes typed references to eight views of the answer_game_new_red_packet_result layout,
 * including a RecyclerView, a Lottie animation view and a price row. Callers get an instance from
 * the inflate overloads, which create new views from the layout, or from bind, which wraps an
 * existing tree. Overloads without a component use DataBindingUtil's default and pass through to
 * inflateInternal or the inherited bind with this layout's id. Only the subclass knows which array
 * slot each field comes from, and it starts the animations on some of these views.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.common.view.shape.ShapeFrameLayoutView;

import net.it.work.answer.R;

public abstract class AnswerGameNewRedPacketResultBinding extends ViewDataBinding {

    /**
     * The subclass passes this view to BindingUtils.breatheAnim whenever flag 0x1 is dirty during
     * a rebind.
     */
    @NonNull
    public final ShapeFrameLayoutView flStepChange;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LottieAnimationView lottieHand;

    /**
     * The type is ImageView, not LottieAnimationView, so only ImageView methods are available on
     * this field.
     */
    @NonNull
    public final ImageView lottieLuckyBox;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDesc;

    /**
     * tvPrice and tvPriceDesc share a type, so swapping them in the subclass call compiles but
     * wires the wrong text.
     */
    public AnswerGameNewRedPacketResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeFrameLayoutView flStepChange, LinearLayout llPrice,
        LottieAnimationView lottieHand, ImageView lottieLuckyBox, RecyclerView recyclerview,
        RelativeLayout rlHead, TextView tvPrice, TextView tvPriceDesc) {
        // Must run first; it stores the component, the root and a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flStepChange = flStepChange;
        this.llPrice = llPrice;
        this.lottieHand = lottieHand;
        this.lottieLuckyBox = lottieLuckyBox;
        this.recyclerview = recyclerview;
        this.rlHead = rlHead;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
    }

    @NonNull
    public static AnswerGameNewRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and must be added to a container
        // by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnswerGameNewRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the root to the parent; false only takes layout params from
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnswerGameNewRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (AnswerGameNewRedPacketResultBinding)ViewDataBinding.<AnswerGameNewRedPacketResultBinding>inflateInternal(inflater, R.layout.answer_game_new_red_packet_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AnswerGameNewRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (AnswerGameNewRedPacketResultBinding)ViewDataBinding.<AnswerGameNewRedPacketResultBinding>inflateInternal(inflater, R.layout.answer_game_new_red_packet_result, null, false, component);
    }

    public static AnswerGameNewRedPacketResultBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerGameNewRedPacketResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Matches view against answer_game_new_red_packet_result; view is expected to be that
        // layout's root.
        return (AnswerGameNewRedPacketResultBinding)bind(component, view, R.layout.answer_game_new_red_packet_result);
    }
}
