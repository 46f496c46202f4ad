/*
 * Binds a NewsItem to one news row. The item's title and create_time go into tvTitle and tvTime,
 * and its is_read value decides whether viewRedPoint shows. setTag stores the item, sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits
 * under the lock. When either bit was set, it reads the item and updates the three views. ivIcon
 * is found by id and receives no bound value. mapBindings locates the other views through their
 * binding tags.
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
import com.elrivel.net.red.message.model.NewsItem;

public class ItemNewsBindingImpl extends ItemNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivIcon is the only view found by id and takes slot 4, after the root and the three
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: 4 is ivIcon, 2 is tvTime, 1 is tvTitle and
        // 3 is viewRedPoint; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings matched on, for each tagged view.
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewRedPoint.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone triggers a full update, since executeBindings tests 0x3.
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
        // Any id other than BR.tag returns false; a value for BR.tag that is not a NewsItem fails
        // the cast.
        if (BR.tag == variableId) {
            setTag((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTag(@Nullable NewsItem Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that tag changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.tag);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTag arriving mid-pass schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem tag = mTag;
        String tagTitle = null;
        String tagCreateTime = null;
        int tagIsReadInt1ViewGONEViewVISIBLE = 0;

        // Either dirty bit triggers the update of all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the locals keep their defaults: both texts are set to null and
                // the visibility stays 0, which equals View.VISIBLE, so viewRedPoint is shown.
                if (tag != null) {
                    // read tag.title
                    tagTitle = tag.getTitle();
                    // read tag.create_time
                    tagCreateTime = tag.getCreate_time();
                    // read tag.is_read == 1 ? View.GONE : View.VISIBLE
                    tagIsReadInt1ViewGONEViewVISIBLE = tag.getIs_read() == 1 ? View.GONE : View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tagCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tagTitle);
            // An is_read of 1 gives GONE, and 0 or any other value gives VISIBLE. For example, an
            // item with is_read 0 and title "A" shows "A" with viewRedPoint visible.
            this.viewRedPoint.setVisibility(tagIsReadInt1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
