/*
 * Builds the concrete binding for fragment_answer_game by walking the inflated tree once and
 * sending each view it finds to the parent's typed fields. A static table gives every view id an
 * array slot from 1 to 44, with slot 0 reserved for the root. The constructor asks mapBindings to
 * fill a 45-slot array from that table, casts each slot to the field's view type, then tags the
 * root and marks the binding dirty. The layout declares no variables or observed fields, so the
 * binding methods only keep a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package net.it.work.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAnswerGameBindingImpl extends FragmentAnswerGameBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array passed to the private constructor; ids missing from
     * this table are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example,
        // ll_withdrawal is put in slot 2 here, and bindings[2] is cast to the shape layout type
        // and passed as llWithdrawal.
        sViewsWithIds.put(net.it.work.answer.R.id.status_bar_view, 1);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_withdrawal, 2);
        sViewsWithIds.put(net.it.work.answer.R.id.iv_a_tag, 3);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_with_draw_coin, 4);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_with_draw_progress, 5);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_with_draw, 6);
        sViewsWithIds.put(net.it.work.answer.R.id.rl_b_version, 7);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_b_with_drawal, 8);
        sViewsWithIds.put(net.it.work.answer.R.id.iv_b_money, 9);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_b_cash_price, 10);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_b_coin_drawal, 11);
        sViewsWithIds.put(net.it.work.answer.R.id.iv_b_tag, 12);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_coin_b_price, 13);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_level, 14);
        sViewsWithIds.put(net.it.work.answer.R.id.iv_bg, 15);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_level, 16);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_end, 17);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_level_name, 18);
        sViewsWithIds.put(net.it.work.answer.R.id.progress_bar_level, 19);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_middle, 20);
        sViewsWithIds.put(net.it.work.answer.R.id.title_index, 21);
        sViewsWithIds.put(net.it.work.answer.R.id.title_right_desc, 22);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_answer_desc, 23);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_answer_type_img, 24);
        sViewsWithIds.put(net.it.work.answer.R.id.rl_bottom, 25);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_add_correct_num, 26);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_add_reward_desc, 27);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_add_reward_num, 28);
        sViewsWithIds.put(net.it.work.answer.R.id.progress_bar, 29);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_sure_topic_num, 30);
        sViewsWithIds.put(net.it.work.answer.R.id.tv_progress, 31);
        sViewsWithIds.put(net.it.work.answer.R.id.dan_mu_layout, 32);
        sViewsWithIds.put(net.it.work.answer.R.id.fl_play_music, 33);
        sViewsWithIds.put(net.it.work.answer.R.id.is_play_music, 34);
        sViewsWithIds.put(net.it.work.answer.R.id.iv_close_music_img, 35);
        sViewsWithIds.put(net.it.work.answer.R.id.fl_close_dm, 36);
        sViewsWithIds.put(net.it.work.answer.R.id.is_close_message, 37);
        sViewsWithIds.put(net.it.work.answer.R.id.iv_close_dm_img, 38);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_bottom, 39);
        sViewsWithIds.put(net.it.work.answer.R.id.answer_one, 40);
        sViewsWithIds.put(net.it.work.answer.R.id.answer_two, 41);
        sViewsWithIds.put(net.it.work.answer.R.id.lottie_wall, 42);
        sViewsWithIds.put(net.it.work.answer.R.id.ll_no_work, 43);
        // The highest slot is 44, which is why the public constructor asks for an array of 45:
        // slots 1 to 44 plus slot 0 for the root.
        sViewsWithIds.put(net.it.work.answer.R.id.load_data, 44);
    }

    public FragmentAnswerGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A new id in the table needs a new slot number, a larger array size here and a matching
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing in this layout is observed. The cast list
        // then follows the parent constructor's parameter order, not slot order, so bindings[40]
        // comes first for answerOne.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (net.it.work.common.danmu.DanMuLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[43]
            , (com.daldania.fastcleaner.common.view.shape.ShapeLinearLayoutView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (net.it.work.common.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (net.it.work.common.view.AutoResizeTextView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.daldania.fastcleaner.common.view.shape.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the inflated layout left on the root, so that setRootTag can store this
        // binding there, where DataBindingUtil.getBinding finds it later.
        this.llContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the dirty flag with 0x1 and schedules the first
        // pass, so hasPendingBindings stays true until that pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under this object's lock, the same lock hasPendingBindings and
        // executeBindings hold when they read or clear the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings rather than running it now, so several
        // invalidations before the next pass lead to one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. After construction only 0x1 or 0 is written, so
            // this is true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored; the method reports true for every id and
        // value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed, which holds because no
        // observable is registered.
        return false;
    }

    /**
     * Only clears the flag under the lock. There are no expressions to evaluate or views to write,
     * so a pass leaves every view as the layout inflated it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
