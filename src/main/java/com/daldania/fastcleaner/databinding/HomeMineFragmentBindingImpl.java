/*
 * Fills in HomeMineFragmentBinding from an inflated home_mine_fragment tree and keeps the llNews
 * click handler in step with the bound listener. The constructor has mapBindings collect seventeen
 * views into an array. It passes them to the superclass in field order, then calls invalidateAll.
 * Two dirty bits share one long, guarded by synchronizing on this: setListener sets 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings reapply the handler. A single
 * OnClickListenerImpl is created on first need and reused. It is pointed at the current listener,
 * so a non-null listener reaches llNews through it.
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

public class HomeMineFragmentBindingImpl extends HomeMineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are left for the
        // root and llNews, which mapBindings finds through their binding tags instead. For
        // example, R.id.iv_user_icon lands in slot 2, which the constructor passes on as
        // ivUserIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
        sViewsWithIds.put(R.id.tv_we_chat_login, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_music, 7);
        sViewsWithIds.put(R.id.ll_step_and_money, 8);
        sViewsWithIds.put(R.id.tv_money_num, 9);
        sViewsWithIds.put(R.id.tv_money_desc, 10);
        sViewsWithIds.put(R.id.ll_fun, 11);
        sViewsWithIds.put(R.id.rl_with_draw, 12);
        sViewsWithIds.put(R.id.tv_red_poinit, 13);
        sViewsWithIds.put(R.id.rl_lxkf, 14);
        sViewsWithIds.put(R.id.rl_weather, 15);
        sViewsWithIds.put(R.id.fl_flow_ad, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private HomeMineFragmentBindingImpl.OnClickListenerImpl mListenerAndroidViewViewOnClickListener;

    public HomeMineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, llNews and the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeMineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, of which there are none; each cast slot sits in
        // the superclass parameter order, so bindings[16] comes first as flFlowAd.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // llNews and the root were found by binding tags, so those tags are cleared after lookup.
        this.llNews.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough for executeBindings, which tests
                // 0x3, to reapply the listener.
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
        // Only BR.listener is accepted; any other id returns false and changes nothing, and a
        // value that is not an OnClickListener fails the cast.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that listener changed; the rebind is
        // scheduled only afterwards.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setListener arriving during the rest of this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener is read once into a local so both checks below see the same value.
        View.OnClickListener listener = mListener;
        View.OnClickListener listenerAndroidViewViewOnClickListener = null;

        // Both bits feed the listener, hence the 0x3 mask; with neither set, llNews keeps its
        // current handler.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, so llNews gets no click handler rather
                // than the wrapper. Trace: setListener(l) sets 0x1; the wrapper is then created or
                // reused with value l, and a click on llNews calls l.onClick(llNews).
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerAndroidViewViewOnClickListener == null) ? (mListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.llNews.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the wrapped listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
