/*
 * Concrete binding for the withdrawal-privilege dialog layout: it finds the views, then starts two
 * image rotations and an effect on tvToWd the first time bindings run. The constructor maps the
 * view tree into a 19-slot array, passes sixteen slots to the parent, keeps slots 0, 1 and 2 in
 * private fields, and calls invalidateAll last. mDirtyFlags, guarded by synchronized(this), links
 * the rest: invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports any nonzero
 * value, and executeBindings takes and clears the flags, then acts only when bit 0 was set.
 */
package net.it.work.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.it.work.answer.R;

public class AnswerGameDialogWdPrivilegeBindingImpl extends AnswerGameDialogWdPrivilegeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to a slot in the bindings array; slots 0 to 3 are not listed, and the
        // constructor reads those slots directly.
        sViewsWithIds.put(R.id.view_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_desc2, 6);
        sViewsWithIds.put(R.id.ll_icon, 7);
        sViewsWithIds.put(R.id.frame_money, 8);
        sViewsWithIds.put(R.id.iv_content_money, 9);
        sViewsWithIds.put(R.id.view_padding, 10);
        sViewsWithIds.put(R.id.frame_coin, 11);
        sViewsWithIds.put(R.id.iv_content_coin, 12);
        sViewsWithIds.put(R.id.ll_text, 13);
        sViewsWithIds.put(R.id.tv_money_desc, 14);
        sViewsWithIds.put(R.id.tv_money_desc2, 15);
        sViewsWithIds.put(R.id.view_text_padding, 16);
        sViewsWithIds.put(R.id.tv_coin_desc, 17);
        sViewsWithIds.put(R.id.tv_coin_desc2, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relRootLayout;
    @NonNull
    private final android.widget.ImageView rotatingImageOne;
    @NonNull
    private final android.widget.ImageView rotatingImageTwo;

    public AnswerGameDialogWdPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one more than the highest slot in the table (18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AnswerGameDialogWdPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: frameCoin is slot 11
        // because R.id.frame_coin maps to 11 above. Slot 3 becomes tvToWd, which executeBindings
        // uses later. A change to the table needs the matching change here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.daldania.fastcleaner.common.view.AnimNumTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.daldania.fastcleaner.common.view.AnimNumTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            );
        // The root RelativeLayout, slot 0, is kept private and not exposed through the parent's
        // fields.
        this.relRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.relRootLayout.setTag(null);
        this.rotatingImageOne = (android.widget.ImageView) bindings[1];
        this.rotatingImageOne.setTag(null);
        this.rotatingImageTwo = (android.widget.ImageView) bindings[2];
        this.rotatingImageTwo.setTag(null);
        // Like the three private views, tvToWd has its tag reset to null once it has been taken
        // from the array.
        this.tvToWd.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it requests reads rotatingImageOne,
        // rotatingImageTwo and tvToWd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag executeBindings tests, overwriting the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, so pending from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means an invalidateAll during this method is
            // either consumed now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x1, so the first call clears them and runs all
        // three calls below; a later call with no invalidateAll in between sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                com.daldania.fastcleaner.common.base.BindingUtils.rotateSelf(this.rotatingImageOne, 3000L);
                com.daldania.fastcleaner.common.base.BindingUtils.rotateSelf(this.rotatingImageTwo, 3000L);
                // breatheAnim gets 600L where the two rotateSelf calls get 3000L.
                com.daldania.fastcleaner.common.base.BindingUtils.breatheAnim(this.tvToWd, 600L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
