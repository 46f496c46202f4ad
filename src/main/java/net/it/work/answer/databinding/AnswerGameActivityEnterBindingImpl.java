/*
 * Generated binding for the enter layout. The constructor maps the layout's views into an array,
 * passes them to the abstract class, and marks everything dirty so the first rebind runs.
 * setListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the dirty bits under the lock, and sets ivSetting's click handler to a reused
 * wrapper around the listener, or to null when there is none.
 */
package net.it.work.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.common.view.SmartRelativeLayout;

import net.it.work.answer.BR;
import net.it.work.answer.R;

public class AnswerGameActivityEnterBindingImpl extends AnswerGameActivityEnterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 hold the root and
        // ivSetting, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.smart_relative_layout, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private AnswerGameActivityEnterBindingImpl.OnClickListenerImpl mListenerAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AnswerGameActivityEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnswerGameActivityEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SmartRelativeLayout) bindings[4]
            , (View) bindings[2]
            , (WebView) bindings[3]
            );
        this.ivSetting.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so executeBindings runs once even before a listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit and setListener adds 0x1. executeBindings acts on
                // either one through the mask 0x3.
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
        // Only BR.listener is accepted. Any other id returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setListener that arrives afterwards
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null listener this block is skipped, so ivSetting gets null and loses
                    // its click handler. Otherwise one OnClickListenerImpl is created on first use
                    // and reused on later passes.
                    if (listener != null) {
                // read listener::onClick
                androidViewViewOnClickListener = (((mListenerAndroidViewViewOnClickListener == null) ? (mListenerAndroidViewViewOnClickListener = new AnswerGameActivityEnterBindingImpl.OnClickListenerImpl()) : mListenerAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSetting.setOnClickListener(androidViewViewOnClickListener);
        }

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public AnswerGameActivityEnterBindingImpl.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the listener last passed to setValue.
            this.value.onClick(arg0);
        }
    }
}
