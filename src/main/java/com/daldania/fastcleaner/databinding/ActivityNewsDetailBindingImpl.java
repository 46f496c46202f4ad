/*
 * Keeps the news detail screen's views in step with three variables. A NewsItem supplies the
 * title, time and button label text. A TitlebarModel drives the back button and the title bar
 * text. One click listener is shared by the back and confirm buttons. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose group is dirty. Bit 0x8
 * means a full refresh and sits in every group's mask, so invalidateAll redraws everything.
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
import com.elrivel.net.red.message.model.NewsItem;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, with their slot in the bindings
        // array; slots 0 to 5 belong to views with expressions, so these take 6 to 8, and 9 slots
        // are requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ActivityNewsDetailBindingImpl.OnClickListenerImpl mListenerAndroidViewViewOnClickListener;

    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 9 slots: 0 is the root LinearLayout, 1 the back
        // button, 2 the title, 3 the news title, 4 the time, 5 the confirm button, and 6 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 to 5 were located through layout tags, and those tags are cleared once each view
        // is captured; the views in slots 6 to 8 were found by id and are left alone.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x8 alone is enough because each mask in executeBindings
     * includes it, and this also replaces the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; bits are cleared only when
     * executeBindings takes them.
     */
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
     * Dispatches by BR id to the typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tag == variableId) {
            setTag((NewsItem) variable);
        }
        else if (BR.titleModel == variableId) {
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
     * The field is written before the dirty bit is raised, so the rebind that bit triggers reads
     * the new item; a null item makes executeBindings write null text into all three news views.
     */
    public void setTag(@Nullable NewsItem Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2; a null model makes the title bar views fall back to the defaults chosen in
     * executeBindings.
     */
    public void setTitleModel(@Nullable TitlebarModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleModel);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4; a null listener removes click handling from both buttons on the next rebind.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field id is expected here, and returning false
     * triggers no rebind.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // view updates below raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem tag = mTag;
        String tagTitle = null;
        String tagCreateTime = null;
        String tagButtonTitle = null;
        TitlebarModel titleModel = mTitleModel;
        String titleModelTitle = null;
        int titleModelTitleTextColor = 0;
        int titleModelLeftRes = 0;
        int titleModelShowLeftViewVISIBLEViewGONE = 0;
        View.OnClickListener listener = mListener;
        View.OnClickListener listenerAndroidViewViewOnClickListener = null;

        // Example: after setTitleModel alone the flags are 0x2; 0x2 & 0x9 = 0, 0x2 & 0xa = 0x2 and
        // 0x2 & 0xc = 0, so only the title bar block runs.
        if ((dirtyFlags & 0x9L) != 0) {
                if (tag != null) {
                    // read tag.title
                    tagTitle = tag.getTitle();
                    // read tag.create_time
                    tagCreateTime = tag.getCreate_time();
                    // read tag.button_title
                    tagButtonTitle = tag.getButton_title();
                }
        }
        // With a null model the locals keep their defaults: image resource 0, visibility 0 (which
        // equals View.VISIBLE, so the back button stays shown), null title and text color 0, which
        // is fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {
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
        // One wrapper instance is created on first use and reused on later rebinds; if the
        // listener is null, setValue is skipped and both buttons receive null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerAndroidViewViewOnClickListener == null) ? (mListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, tagButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, tagTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tagCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            this.btnBack.setImageResource(titleModelLeftRes);
            this.btnBack.setVisibility(titleModelShowLeftViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleModelTitle);
            this.tvTitle.setTextColor(titleModelTitleTextColor);
        }
        // Both buttons get the same wrapper, so one listener must tell them apart by the View
        // passed to onClick.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.btnBack.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.btnConfirm.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns itself only for a non-null value, so the result can go straight to
         * setOnClickListener and yields null when there is no listener.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null listener before handing out this
            // wrapper, so value is set whenever a view holds it.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
