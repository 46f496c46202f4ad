/*
 * Concrete binding for the result-video dialog layout: it finds the views and starts two image
 * animations when bindings first run. The constructor maps the view tree into a 16-slot array,
 * hands fourteen slots to the parent constructor, keeps slots 1 and 2 itself and then calls
 * invalidateAll. After that, mDirtyFlags, read and written only under synchronized(this), ties
 * invalidateAll, hasPendingBindings and executeBindings together: invalidation sets bit 0 and asks
 * for a rebind, and executeBindings consumes the flags and calls BindingUtils.rotateSelf on both
 * images only when bit 0 was set.
 */
package net.it.work.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.it.work.answer.R;

public class AnswerGameDialogResultVideoBindingImpl extends AnswerGameDialogResultVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are not listed
        // here, and the constructor reads those slots directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.frame_money, 4);
        sViewsWithIds.put(R.id.iv_content_money, 5);
        sViewsWithIds.put(R.id.view_padding, 6);
        sViewsWithIds.put(R.id.frame_coin, 7);
        sViewsWithIds.put(R.id.iv_content_coin, 8);
        sViewsWithIds.put(R.id.tv_money_desc, 9);
        sViewsWithIds.put(R.id.tv_money_desc2, 10);
        sViewsWithIds.put(R.id.view_text_padding, 11);
        sViewsWithIds.put(R.id.tv_coin_desc, 12);
        sViewsWithIds.put(R.id.tv_coin_desc2, 13);
        sViewsWithIds.put(R.id.rel_anim_gold, 14);
        sViewsWithIds.put(R.id.rel_anim_money, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView rotatingImageOne;
    @NonNull
    private final android.widget.ImageView rotatingImageTwo;

    public AnswerGameDialogResultVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot used (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AnswerGameDialogResultVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: frameCoin is slot 7
        // because R.id.frame_coin maps to 7 above. Changing a slot means changing the table and
        // this cast together. Slot 0 is the root and becomes relDialogContent.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daldania.fastcleaner.common.view.AnimNumTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.daldania.fastcleaner.common.view.AnimNumTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.rotatingImageOne = (android.widget.ImageView) bindings[1];
        // Each of these views has its tag reset to null once it has been taken from the array.
        this.rotatingImageOne.setTag(null);
        this.rotatingImageTwo = (android.widget.ImageView) bindings[2];
        this.rotatingImageTwo.setTag(null);
        this.relDialogContent.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Must come after the fields are assigned, because the rebind it requests reads
        // rotatingImageOne and rotatingImageTwo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever is there, including the all-ones start value, with only bit 0,
                // the one flag executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so an invalidateAll made during this
            // method is not lost: it is either consumed here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor leaves 0x1, the first call reads 0x1, clears it to 0 and starts
        // both rotations; a second call with no invalidateAll in between reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.daldania.fastcleaner.common.base.BindingUtils.rotateSelf(this.rotatingImageOne, 3000L);
                com.daldania.fastcleaner.common.base.BindingUtils.rotateSelf(this.rotatingImageTwo, 3000L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
