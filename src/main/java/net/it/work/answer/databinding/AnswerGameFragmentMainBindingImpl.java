/*
 * Concrete binding for answer_game_fragment_main: it finds the layout's views once, hands them to
 * the parent's final fields and keeps a dirty-flag word for the rebind cycle. The public
 * constructor runs mapBindings over the root to fill a 22-slot array, and the private constructor
 * casts each slot into the matching parent constructor argument. There are no view updates to
 * apply, so executeBindings only clears the flag, and setVariable and onFieldChange change no
 * state.
 */
package net.it.work.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.it.work.answer.R;

public class AnswerGameFragmentMainBindingImpl extends AnswerGameFragmentMainBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root, so ids use slots 1 to 21, and the array size passed to mapBindings is
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.ll_level, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.ll_end, 5);
        sViewsWithIds.put(R.id.tv_level_name, 6);
        sViewsWithIds.put(R.id.progress_bar_level, 7);
        sViewsWithIds.put(R.id.ll_middle, 8);
        sViewsWithIds.put(R.id.title_index, 9);
        sViewsWithIds.put(R.id.title_right_desc, 10);
        sViewsWithIds.put(R.id.tv_answer_desc, 11);
        sViewsWithIds.put(R.id.tv_answer_type_img, 12);
        sViewsWithIds.put(R.id.fl_play_music, 13);
        sViewsWithIds.put(R.id.is_play_music, 14);
        sViewsWithIds.put(R.id.iv_close_music_img, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.answer_one, 17);
        sViewsWithIds.put(R.id.answer_two, 18);
        sViewsWithIds.put(R.id.lottie_wall, 19);
        sViewsWithIds.put(R.id.ll_no_work, 20);
        sViewsWithIds.put(R.id.load_data, 21);
    }

    public AnswerGameFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id answer_one is stored in bindings[17], which the private
        // constructor passes as the first TextView argument, answerOne.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AnswerGameFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Each index must agree with sViewsWithIds, or a
        // cast fails or a field points at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ProgressBar) bindings[7]
            , (net.it.work.common.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (net.it.work.common.view.AutoResizeTextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.daldania.fastcleaner.common.view.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to identify the root.
        this.llContent.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. It is written under this object's lock, the same
                // lock hasPendingBindings and executeBindings take, so they see a consistent
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag to 0.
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
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply to the views, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
