/*
 * Keeps the step setting screen's title bar in step with a TitlebarModel and a click listener.
 * Setting the model raises bit 0x1, setting the listener raises 0x2, and a full refresh uses 0x4;
 * each of these requests a rebind. executeBindings claims the bits under the object's lock and
 * then writes to the back button and title only for the groups that changed.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.TitlebarModel;

public class ActivityStepSettingBindingImpl extends ActivityStepSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no binding expression, so it takes slot 3 after the root,
        // the back button and the title; 4 slots are requested from mapBindings.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ActivityStepSettingBindingImpl.OnClickListenerImpl mListenerAndroidViewViewOnClickListener;

    public ActivityStepSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root LinearLayout, 1 the back button, 2 the title text,
        // 3 the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStepSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find slots 0 to 2 are cleared; the title bar, found by
        // id, is untouched.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x4 alone triggers both groups because it appears in masks 0x5 and 0x6, and it replaces the
     * all-ones starting value of the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Unknown BR ids return false; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleModel == variableId) {
            setTitleModel((TitlebarModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is set so the scheduled rebind reads it; a null model
     * resets the title bar to default values.
     */
    public void setTitleModel(@Nullable TitlebarModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleModel);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, which refreshes only the back button's click handler.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 there are no observed fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during the updates below
        // raises a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlebarModel titleModel = mTitleModel;
        String titleModelTitle = null;
        int titleModelTitleTextColor = 0;
        int titleModelLeftRes = 0;
        int titleModelShowLeftViewVISIBLEViewGONE = 0;
        View.OnClickListener listener = mListener;
        View.OnClickListener listenerAndroidViewViewOnClickListener = null;

        // Example: a new model alone gives flags 0x1; 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0, so only the
        // image, visibility, text and color are rewritten. A null model leaves resource 0,
        // visibility 0 (View.VISIBLE), null text and transparent color 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (titleModel != null) {
                    // read titleModel.title
                    titleModelTitle = titleModel.title;
                    // read titleModel.titleTextColor
                    titleModelTitleTextColor = titleModel.titleTextColor;
                    // read titleModel.leftRes
                    titleModelLeftRes = titleModel.leftRes;
                    // read titleModel.showLeft ? View.VISIBLE : View.GONE
                    titleModelShowLeftViewVISIBLEViewGONE = titleModel.showLeft ? View.VISIBLE : View.GONE;
                }
        }
        // The wrapper is created once and reused across rebinds; a null listener bypasses it and
        // clears the back button's handler.
        if ((dirtyFlags & 0x6L) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerAndroidViewViewOnClickListener == null) ? (mListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.btnBack.setImageResource(titleModelLeftRes);
            this.btnBack.setVisibility(titleModelShowLeftViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleModelTitle);
            this.tvTitle.setTextColor(titleModelTitleTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.btnBack.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Yields null for a null value so the result can be passed directly to setOnClickListener.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates to the stored listener, which executeBindings sets to a non-null value
            // before attaching this wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
