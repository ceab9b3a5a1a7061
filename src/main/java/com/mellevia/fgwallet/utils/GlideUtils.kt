/*
 * Loads remote images and drawable resources into ImageViews through Glide, caching both the
 * original and transformed data on disk. Each public entry first asks isCheckDestroy whether the
 * context can still host a request, then returns early on an empty URL or a null view, so callers
 * can pass nullable data without checking it. The circular variant loads a bitmap instead of a
 * drawable and overrides how the target sets its resource, wrapping the bitmap in a circular
 * drawable.
 */
package com.mellevia.fgwallet.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.base.fragment.BaseFragment

object GlideUtils {

    @JvmStatic
    fun displayImage(context: Context, imageView: ImageView?, url: String?) {
        // Returning here avoids starting a Glide request for an activity that is already
        // destroyed, which Glide refuses with an exception.
        if (isCheckDestroy(context)) {
            return
        }

        if (TextUtils.isEmpty(url)) return

        if (imageView != null)
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    @JvmStatic
    fun displayCircleImage(context: Context, imageView: ImageView?, url: String?) {
        if (isCheckDestroy(context)) {
            return
        }

        // A null or empty URL and a null view both end the call before any request is built.
        if (TextUtils.isEmpty(url) || imageView == null) return

        Glide.with(context).asBitmap().load(url).into(object : BitmapImageViewTarget(imageView) {
            override fun setResource(resource: Bitmap?) {
                if (resource != null) {
                    // The decoded bitmap is scaled to a fixed 50 by 50 pixels without filtering
                    // before rounding, whatever the view's size, so a 200x200 source becomes
                    // 50x50.
                    val drawable = RoundedBitmapDrawableFactory.create(
                            context.resources,
                            Bitmap.createScaledBitmap(resource, 50, 50, false))
                    // isCircular clips the drawable to a circle that fits its shorter side.
                    drawable.isCircular = true
                    imageView?.setImageDrawable(drawable)
                }
            }
        })
    }

    @JvmStatic
    fun displayImage(context: Context, imageView: ImageView?, idDraw: Int) {
        if (isCheckDestroy(context)) {
            return
        }

        if (imageView != null )
            Glide.with(context).load(idDraw).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }


    /**
     * Unlike the other overloads, the view and the URL are non-null here, and idError is shown
     * when the load fails.
     */
    @JvmStatic
    fun displayImage(context: Context, imageView: ImageView, url: String, idError: Int) {
        if (isCheckDestroy(context)) {
            return
        }

        if (TextUtils.isEmpty(url)) return

        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(idError).into(imageView)
    }

    @JvmStatic
    private fun isCheckDestroy(context:Context?):Boolean {
        if (context === null) return true

        if (context is BaseActivity<*>) {
            return context.isDestroyed
        }

        if ((context as Any) is BaseFragment<*>) {
            return (context as BaseFragment<*>).isDetached
        }

        return false
    }
}
