/*
 * Popup built on BaseDialog with the entry popup binding. The static show opens it over the
 * activity that BaseCommonUtil reports as topmost and returns quietly when there is none. Clicks
 * on the confirm view come back to onClick, which runs BaseDialog's own handling and then
 * dismisses.
 */
package com.daldania.vit.fg.entry;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.vit.fg.databinding.FgEntryPopupBinding;

import a.answer.show.R;

/**
 * 幸运大转盘入口弹框，显示在最上层的页面
 */
public class EntryPopup extends BaseDialog<FgEntryPopupBinding> {

    public static void show(int type, String from) {
        Activity activity = BaseCommonUtil.getTopActivity();
        if (activity == null) {
            return;
        }
        new EntryPopup(activity).show();
    }

    public EntryPopup(Context context) {
        super(context);
        // binding is already set by the time this runs, so the BaseDialog constructor must have
        // inflated the layout named by initContentView.
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fg_entry_popup;
    }

    @Override
    public boolean isOutSideCancel() {
        // Returns true here, unlike the withdraw dialogs, which return false.
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
    }
}
