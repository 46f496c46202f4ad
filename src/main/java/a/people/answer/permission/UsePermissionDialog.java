/*
 * Permission explanation dialog that the back key and outside taps cannot close, so the user must
 * press one of its buttons.
 */
package a.people.answer.permission;

import a.answer.show.R;

import android.content.Context;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.fastcleaner.databinding.DialogUsePermissionBinding;

/**
 * 权限说明的dialog
 */
public class UsePermissionDialog extends BaseDialog<DialogUsePermissionBinding> {

    private View.OnClickListener mOnClickListener;

    public UsePermissionDialog(Context context) {
        super(context);
        // Routes the layout's click bindings to this dialog's onClick.
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dismissed before the caller's listener runs, so the listener finds the dialog closed;
        // the clicked view tells which button it was.
        dismiss();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_use_permission;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
