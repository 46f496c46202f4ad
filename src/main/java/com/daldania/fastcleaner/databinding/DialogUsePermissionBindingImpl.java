/*
 * Binds the dialog_use_permission layout: it locates the three text views and attaches the one
 * click listener to the permission-sure view. Pending work is a long of dirty bits, where 0x1
 * means a new listener and 0x2 a full refresh. setListener and invalidateAll set bits and call
 * requestRebind, and executeBindings later swaps the bits to zero under the object lock and
 * applies the listener. The listener is wrapped in a single reused OnClickListenerImpl; a null
 * listener reaches the view as null.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.BR;

public class DialogUsePermissionBindingImpl extends DialogUsePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and content views get fixed slots 2 and 3; slot 0 is the root and slot 1 the
        // permission-sure view, which mapBindings finds by its tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private DialogUsePermissionBindingImpl.OnClickListenerImpl mListenerAndroidViewViewOnClickListener;

    public DialogUsePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: root, the listener target, title and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUsePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared, hence the empty switch in onFieldChange; the slots
        // must be passed in the base order content, permission-sure, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPermissionSure.setTag(null);
        // Clears the lookup tags on the bound views and records this binding on the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones bits with 0x2 alone, so the first pass still
                // sets the handler even if no listener was given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; other ids return false, and a non-OnClickListener value
        // fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The value is stored before its bit is set, so the pass that follows reads it; null is
        // stored as well and removes the view's handler.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step keeps a concurrent setListener from
        // being lost, because it sets a fresh bit and triggers another pass. Example: bits 0x1
        // after setListener(l); 0x1 & 0x3 is nonzero, so the view gets the wrapper around l.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        View.OnClickListener listenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local stays null and the view's handler is cleared;
                // otherwise the one cached wrapper is reused with a new target.
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerAndroidViewViewOnClickListener == null) ? (mListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.tvPermissionSure.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
