/*
 * Shows a centred dialog, 80% of the screen wide and as tall as its content, that a touch outside
 * it does not close. Every click reaches the base class first and then, if one is set, the outside
 * listener. On Android 10 and above the device section stays visible only when GrantManger's
 * device check returns true.
 */
package a.people.answer.permission;

import a.answer.show.R;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dornemex.best.manager.GrantManger;
import com.daldania.basecommon.base.BaseDialog;
import com.daldania.basecommon.utils.ScreenUtils;
import com.daldania.fastcleaner.databinding.DialogGrantBinding;

public class GrantDialog extends BaseDialog<DialogGrantBinding> {

    private View.OnClickListener mOnClickListener;

    public GrantDialog(Context context) {
        super(context);
        Window dialogWindow = this.mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width comes from the screen rather than the layout, for example 1080 px * 0.8 = 864 px;
        // the cast drops any fraction.
        lp.width = (int)(ScreenUtils.getScreenWidth(context) * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // Routes the layout's bound click handlers into this dialog's onClick.
        binding.setListener(this);
        // Below Android 10 the device section is always left visible, whatever the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!GrantManger.getInstance().isOPPO()) {
                binding.llDevice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_grant;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
