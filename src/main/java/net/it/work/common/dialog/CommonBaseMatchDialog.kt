/*
 * Base for full-width dialogs whose content comes from the data-binding layout that
 * initContentView names. Construction creates the Dialog and inflates the binding. show calls
 * onCreate once, on first display, to set up the window. dismiss closes the dialog only while it
 * is showing.
 */
package net.it.work.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 宽度铺满屏幕的弹框，binding 在子类初始化之前就已可用
 */
abstract class CommonBaseMatchDialog<B : ViewDataBinding>(val context: Context?) {
    /**
     * context!! throws NullPointerException when the constructor gets null.
     */
    private val dialog: Dialog = Dialog(context!!)
    private var created = false

    /**
     * initContentView runs while this base class is being constructed, before subclass properties
     * are set. Overrides must therefore return the layout id without reading them.
     */
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), initContentView(), null, false)

    val isShowing: Boolean
        get() = dialog.isShowing

    abstract fun initContentView(): Int

    open fun isOutSideCancel(): Boolean {
        return true
    }

    open fun onCreate() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // isOutSideCancel controls both back-key cancelling and outside-touch cancelling.
        dialog.setCancelable(isOutSideCancel())
        dialog.setCanceledOnTouchOutside(isOutSideCancel())
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * 页面已关闭时不显示，返回是否显示了
     */
    open fun show(): Boolean {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return false
        }
        if (!created) {
            created = true
            onCreate()
        }
        dialog.show()
        // onCreate sets the layout only on first show; this line reapplies it after every show.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return true
    }

    open fun dismiss() {
        // Any exception from dismissing is printed, not thrown.
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
