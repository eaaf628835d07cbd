package com.welvevia.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * The Glide request manager for a context, view or fragment; requests follow its lifecycle.
 */
object ImageLoader {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    // The same request manager under the names the screens use.
    @JvmStatic
    fun requestManager(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun requestManager(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun getRequestManager(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun getRequestManager(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun requestManagerOf(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun glideWith(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun glideEx(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun load(view: View): RequestManager = Glide.with(view)

    /** Loads [url] into [imageView] at its own size. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: Any?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Loads [url] into [imageView], at [width] x [height] when both are set. */
    @JvmStatic
    fun loadImage(url: Any?, imageView: ImageView, width: Int, height: Int) {
        ImageLoader2.loadImage(url, imageView, width, height)
    }

    /**
     * The bitmap at [url] at [width] x [height], blocking; null when it can't be loaded (or when
     * called on the main thread).
     */
    @JvmStatic
    fun getBitmap(url: Any?, width: Int, height: Int): Bitmap? =
            ImageLoader2.getBitmap(AppHelper.getContext(), url, 0, width, height)
}
