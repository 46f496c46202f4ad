/*
 * Singleton that loads an image URL into an ImageView with Glide. The same drawable serves as the
 * placeholder and the error image.
 */
package net.it.work.common.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideManageUtils {

    /**
     * 地址为空时直接显示占位图
     */
    fun loadImage(context: Context?, imageView: ImageView, url: String?, placeholder: Int) {
        // With no context or a closed Activity nothing happens, and the view keeps what it showed
        // before.
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) {
            return
        }
        // No Glide request is made for a missing URL.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(placeholder)
            return
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    companion object {
        private val sInstance by lazy { GlideManageUtils() }

        fun getInstance(): GlideManageUtils {
            return sInstance
        }
    }
}
