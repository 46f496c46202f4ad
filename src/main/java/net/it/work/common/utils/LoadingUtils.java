/*
 * Manages a single transparent, undimmed dialog that shows an optional spinner and message, plus a
 * centred custom toast. Each showText first dismisses the tracked dialog and then looks for a
 * usable Activity, using the top Activity for any context that is not one. The static field holds
 * only the latest dialog, and dismiss closes that one.
 */
package net.it.work.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.daldania.basecommon.utils.BaseCommonUtil;

import net.it.work.base_lib.R;

/**
 * 居中的加载框和提示，同一时间只显示一个加载框
 */
public class LoadingUtils {
    /**
     * The dialog now shown, or null; replaced on each show and cleared on dismiss.
     */
    private static Dialog loadingDialog;

    public static void show(Activity activity, String msg) {
        showText(activity, msg, true, false);
    }

    public static void showText(Context context, CharSequence msg, boolean showProgress, boolean cancelable) {
        // Dismissing first keeps only one dialog, even when the new context is unusable and
        // nothing new gets shown.
        dismiss();
        if (!(context instanceof Activity)) {
            // If there is no top Activity, the null check below returns.
            context = BaseCommonUtil.getTopActivity();
        }
        Activity activity = (Activity) context;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.common_loading_dialog, null, false);
        view.findViewById(R.id.pb_loading).setVisibility(showProgress ? View.VISIBLE : View.GONE);
        TextView tvMsg = view.findViewById(R.id.tv_loading_msg);
        tvMsg.setText(msg);
        // Null or empty text hides the message view, leaving only the spinner.
        tvMsg.setVisibility(msg == null || msg.length() == 0 ? View.GONE : View.VISIBLE);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        // Touching outside never closes it; the back key closes it only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming, so the page behind stays fully visible.
            window.setDimAmount(0f);
        }
        loadingDialog = dialog;
        dialog.show();
    }

    public static void dismiss() {
        Dialog dialog = loadingDialog;
        // Cleared before dismissing, so a dismiss that throws leaves no stale reference behind.
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showViewToast(String msg) {
        // Uses the application context, so the toast needs no Activity.
        Context context = BaseCommonUtil.getApp();
        View view = LayoutInflater.from(context).inflate(R.layout.common_view_toast, null, false);
        ((TextView) view.findViewById(R.id.tv_toast_msg)).setText(msg);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
