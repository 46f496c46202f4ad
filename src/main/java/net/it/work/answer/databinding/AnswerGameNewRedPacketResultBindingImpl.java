/*
 * Concrete binding for answer_game_new_red_packet_result. It finds views into an 11-slot array,
 * feeds eight of them to the parent's fields and keeps three privately: the root RelativeLayout,
 * an ImageView and a ShapeTextView. When flag 0x1 is dirty, executeBindings starts breatheAnim on
 * flStepChange and mboundView3 and rotateSelf on mboundView1 through BindingUtils. invalidateAll
 * is the only method that sets that flag, so the animations start after construction and again
 * only after a later invalidateAll.
 */
package net.it.work.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.common.base.BindingUtils;
import com.daldania.fastcleaner.common.view.shape.ShapeTextView;

import net.it.work.answer.R;

public class AnswerGameNewRedPacketResultBindingImpl extends AnswerGameNewRedPacketResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 4 to 10. Slots 0 to 3 are absent because mapBindings fills them from the
        // views' binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_price_desc, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.lottie_hand, 9);
        sViewsWithIds.put(R.id.lottie_lucky_box, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ShapeTextView mboundView3;

    public AnswerGameNewRedPacketResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AnswerGameNewRedPacketResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 2 becomes flStepChange, the first argument, while slots 1 and 3 bypass the
        // parent and become mboundView1 and mboundView3.
        super(bindingComponent, root, 0
            , (com.daldania.fastcleaner.common.view.shape.ShapeFrameLayoutView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on each tag-located view, so none keeps a tag after construction.
        this.flStepChange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.daldania.fastcleaner.common.view.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets a later bind or getBinding on the same root return this instance.
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the three animations start on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock executeBindings uses when it copies and resets the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings takes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and reset under the lock, so an invalidateAll that runs meanwhile
            // is not lost: its 0x1 lands in mDirtyFlags after the copy and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so the branch runs once. A second
        // executeBindings with no invalidateAll in between sees 0 and skips it, so the animations
        // are not restarted.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingUtils.breatheAnim(this.flStepChange, (long) 600);
                BindingUtils.rotateSelf(this.mboundView1, (long) 4000);
                BindingUtils.breatheAnim(this.mboundView3, (long) 600);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
