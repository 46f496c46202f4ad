/*
 * Concrete main-screen binding: mapBindings collects twelve slots from the root using the id
 * table. The private constructor casts each slot to its view type and passes the views up in the
 * superclass's parameter order. With no variables or expressions, the remaining methods only track
 * a dirty flag.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are rel_container 1, view_tab_bg 2, rg_bottom 3, rb_tab0 to rb_tab6 4 to 10
        // and rl_five 11; slot 0 is the root.
        sViewsWithIds.put(R.id.rel_container, 1);
        sViewsWithIds.put(R.id.view_tab_bg, 2);
        sViewsWithIds.put(R.id.rg_bottom, 3);
        sViewsWithIds.put(R.id.rb_tab0, 4);
        sViewsWithIds.put(R.id.rb_tab1, 5);
        sViewsWithIds.put(R.id.rb_tab2, 6);
        sViewsWithIds.put(R.id.rb_tab3, 7);
        sViewsWithIds.put(R.id.rb_tab4, 8);
        sViewsWithIds.put(R.id.rb_tab5, 9);
        sViewsWithIds.put(R.id.rb_tab6, 10);
        sViewsWithIds.put(R.id.rl_five, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: rbTab0 is bindings[4] while
        // relContainer is bindings[1]. Changing the id table means changing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[2]
            );
        // The layout's root must be a RelativeLayout, or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there are no variables; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock; with no expressions, nothing is bound
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
