/*
 * Kotlin helpers for toasts, HTML text, color resources and dp conversion. showToast reposts
 * itself to the main looper when it is called from any other thread. setHtmlText joins its parts
 * with no separator, e.g. "<b>a</b>" and "b" become "<b>a</b>b". toColor falls back to the
 * application context when given null.
 */
package net.it.work.common.extension

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.daldania.basecommon.utils.BaseCommonUtil
import com.daldania.basecommon.utils.DensityUtils

fun String.showToast() {
    val text = this
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post { text.showToast() }
        return
    }
    Toast.makeText(BaseCommonUtil.getApp(), text, Toast.LENGTH_SHORT).show()
}

/**
 * 多段 html 依次拼接后显示
 */
fun TextView.setHtmlText(vararg html: String) {
    text = HtmlCompat.fromHtml(html.joinToString(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Int.toColor(context: Context?): Int {
    return ContextCompat.getColor(context ?: BaseCommonUtil.getApp(), this)
}

fun dp2px(dp: Float): Int {
    return DensityUtils.dp2px(dp)
}
