/*
 * Wraps Glide so callers pass plain numbers instead of building requests. View-bound calls go
 * through options(), which turns width, height, placeholder and error ids into RequestOptions and
 * skips any that are 0. The rounded variants add CenterCrop and, for a positive corner,
 * RoundedCorners. Bitmap calls come in two kinds: suspend ones that switch to Dispatchers.IO
 * themselves, and getBitmap with its aliases, which blocks on submit().get() and needs a worker
 * thread. Every bitmap call turns an exception into null.
 */
package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Image loading by call: into a view with an optional target size and placeholder, or as a
 * bitmap off the main thread. A size of 0 keeps Glide's own sizing; a resource of 0 means none.
 */
object ImageLoader2 {

    /**
     * A size is applied only when both sides are positive. For example, width 120 with height 0
     * leaves Glide to size by the target view. Each RequestOptions call returns the options to
     * keep, which is why the variable is reassigned.
     */
    private fun options(width: Int, height: Int, placeHolder: Int, error: Int): RequestOptions {
        var options = RequestOptions()
        if (width > 0 && height > 0) {
            options = options.override(width, height)
        }
        if (placeHolder != 0) {
            options = options.placeholder(placeHolder)
        }
        if (error != 0) {
            options = options.error(error)
        }
        return options
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(context: Context, imageView: ImageView, url: Any?, width: Int = 0, height: Int = 0, placeHolder: Int = 0) {
        // The placeholder id also serves as the error image, so a failed load keeps showing it.
        Glide.with(context).load(url).apply(options(width, height, placeHolder, placeHolder)).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(url: Any?, imageView: ImageView, width: Int = 0, height: Int = 0) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host. No
        // placeholder or error image is set.
        Glide.with(imageView).load(url).apply(options(width, height, 0, 0)).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun load(context: Context, imageView: ImageView, url: Any?, width: Int = 0, height: Int = 0, placeHolder: Int = 0, defaultRes: Int = 0) {
        // When defaultRes is set, it is the error image, and it is also the placeholder when
        // placeHolder is 0. So placeHolder 0 with defaultRes R gives R for both, while placeHolder
        // P with defaultRes R shows P while loading and R on failure.
        if (defaultRes != 0) {
            Glide.with(context).load(url).apply(options(width, height, if (placeHolder != 0) placeHolder else defaultRes, defaultRes)).into(imageView)
        } else {
            // Without a defaultRes, the call falls back to loadImage, where placeHolder fills both
            // roles.
            loadImage(context, imageView, url, width, height, placeHolder)
        }
    }

    @JvmStatic
    fun load(url: Any?, imageView: ImageView, placeHolder: Int, error: Int) {
        // Glide keeps its own sizing here. Placeholder and error are set separately, each only
        // when it is non-zero.
        Glide.with(imageView).load(url).apply(options(0, 0, placeHolder, error)).into(imageView)
    }

    @JvmStatic
    fun display(url: Any?, imageView: ImageView, placeHolder: Int, error: Int) = load(url, imageView, placeHolder, error)

    /**
     * The decoded bitmap at width x height, or null when it cannot be loaded.
     */
    suspend fun loadBitmap(context: Context, url: Any?, placeHolder: Int, width: Int, height: Int): Bitmap? =
            withContext(Dispatchers.IO) {
                // get() blocks the IO thread until decoding ends. A failed or cancelled load
                // throws, and the exception is returned as null.
                try {
                    Glide.with(context).asBitmap().load(url).apply(options(width, height, placeHolder, 0)).submit().get()
                } catch (e: Exception) {
                    null
                }
            }

    /**
     * Same as loadBitmap, under another name.
     */
    suspend fun load(context: Context, url: Any?, placeHolder: Int, width: Int, height: Int): Bitmap? =
            loadBitmap(context, url, placeHolder, width, height)

    /**
     * The picture at [url] cut to [width] x [height] with corners of [cornerRadius] px; null when it
     * can't be loaded.
     */
    suspend fun loadRoundedImage(context: Context, url: Any?, cornerRadius: Int, width: Int, height: Int): Bitmap? =
            withContext(Dispatchers.IO) {
                try {
                    val request = Glide.with(context).asBitmap().load(url)
                    // CenterCrop runs first, so the corners are rounded on the cropped picture. A
                    // radius of 0 or less leaves the corners square.
                    val shaped = if (cornerRadius > 0) {
                        request.transform(CenterCrop(), RoundedCorners(cornerRadius))
                    } else {
                        request.transform(CenterCrop())
                    }
                    shaped.submit(width, height).get()
                } catch (e: Exception) {
                    null
                }
            }

    /*------------------ into a view, under the names the screens use ------------------*/

    @JvmStatic
    fun loadImageWithSize(context: Context, imageView: ImageView, url: Any?, width: Int, height: Int) =
            loadImage(context, imageView, url, width, height)

    /**
     * Like loadImageWithSize and the forms below it, this ends in the context-based loadImage, so
     * placeHolder is also the error image.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImageSized(context: Context, imageView: ImageView, url: Any?, width: Int, height: Int, placeHolder: Int = 0) =
            loadImage(context, imageView, url, width, height, placeHolder)

    @JvmStatic
    fun loadSizedImage(context: Context, imageView: ImageView, url: Any?, width: Int, height: Int) =
            loadImage(context, imageView, url, width, height)

    @JvmStatic
    fun loadGameImage(context: Context, imageView: ImageView, url: Any?, width: Int, height: Int) =
            loadImage(context, imageView, url, width, height)

    @JvmStatic
    fun setImage(context: Context, imageView: ImageView, url: Any?, width: Int, height: Int) =
            loadImage(context, imageView, url, width, height)

    /**
     * No size is passed, so Glide sizes the image by the view.
     */
    @JvmStatic
    fun bindImageTo(context: Context, imageView: ImageView, url: Any?) = loadImage(context, imageView, url)

    /**
     * The view-bound avatar form. The overload that takes a context returns a bitmap instead.
     */
    @JvmStatic
    fun loadAvatar(url: Any?, imageView: ImageView, placeHolder: Int, error: Int) = load(url, imageView, placeHolder, error)

    /** [url] cut to [w] x [h] with corners of [corner] px; [scaleTypeRes] shows while loading and on failure. */
    @JvmStatic
    @JvmOverloads
    fun loadRoundCornerImage(context: Context, imageView: ImageView, url: Any?, corner: Int, w: Int, h: Int, scaleTypeRes: Int = 0) {
        // scaleTypeRes fills both the placeholder and error roles. The transformation is
        // CenterCrop, followed by RoundedCorners when corner is above 0. When w or h is 0, the
        // crop fits the view's own size.
        var options = options(w, h, scaleTypeRes, scaleTypeRes)
        options = if (corner > 0) options.transform(CenterCrop(), RoundedCorners(corner)) else options.transform(CenterCrop())
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    /**
     * Same as loadRoundCornerImage, with the last id used as both placeholder and error.
     */
    @JvmStatic
    @JvmOverloads
    fun loadRoundImage(context: Context, imageView: ImageView, url: Any?, corner: Int, w: Int, h: Int, placeHolder: Int = 0) =
            loadRoundCornerImage(context, imageView, url, corner, w, h, placeHolder)

    /** A drawable resource with rounded corners at [w] x [h]. */
    @JvmStatic
    fun loadDrawable(context: Context, imageView: ImageView, res: Int, corner: Int, w: Int, h: Int) =
            loadRoundCornerImage(context, imageView, res, corner, w, h)

    /*------------------ as a bitmap, blocking (call off the main thread) ------------------*/

    /**
     * [model] (URL, file or resource id) decoded at [width] x [height] (its own size when 0) with
     * corners of [corner] px; null when it can't be loaded or when called on the main thread.
     */
    @JvmStatic
    @JvmOverloads
    fun getBitmap(context: Context, model: Any?, corner: Int = 0, width: Int = 0, height: Int = 0): Bitmap? {
        // Glide refuses get() on the main thread. That exception is caught like any load failure,
        // so a main-thread call yields null.
        return try {
            val request = Glide.with(context).asBitmap().load(model)
            // Without a corner, no transformation is added, so the picture is not cropped to the
            // requested size. This differs from the view-bound rounded loaders, which always
            // center-crop.
            val shaped = if (corner > 0) request.transform(CenterCrop(), RoundedCorners(corner)) else request
            // That size is requested only when both sides are positive. Otherwise submit() without
            // a size decodes at the source's own size.
            if (width > 0 && height > 0) shaped.submit(width, height).get() else shaped.submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This and the bitmap names that follow return getBitmap's result with the same arguments, so
     * they share its blocking and null rules.
     */
    @JvmStatic
    @JvmOverloads
    fun loadUrl(context: Context, url: Any?, corner: Int = 0, width: Int = 0, height: Int = 0): Bitmap? =
            getBitmap(context, url, corner, width, height)

    @JvmStatic
    @JvmOverloads
    fun loadAvatar(context: Context, url: Any?, corner: Int = 0, width: Int = 0, height: Int = 0): Bitmap? =
            getBitmap(context, url, corner, width, height)

    @JvmStatic
    fun loadUrlBitmap(context: Context, url: Any?, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, url, corner, width, height)

    @JvmStatic
    fun loadImageBitmap(context: Context, url: Any?, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, url, corner, width, height)

    @JvmStatic
    fun loadTextBitmap(context: Context, url: Any?, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, url, corner, width, height)

    @JvmStatic
    fun loadRoundBitmap(context: Context, url: Any?, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, url, corner, width, height)

    /** Round when [corner] is half the size, as the head pictures ask for. */
    @JvmStatic
    fun loadCircleBitmap(context: Context, url: Any?, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, url, corner, width, height)

    @JvmStatic
    fun loadUserImage(context: Context, url: Any?, corner: Int, imageSizeW: Int, imageSizeH: Int): Bitmap? =
            getBitmap(context, url, corner, imageSizeW, imageSizeH)

    /**
     * A drawable resource id goes through the same Glide request as a URL.
     */
    @JvmStatic
    fun loadResBitmap(context: Context, res: Int, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, res, corner, width, height)

    @JvmStatic
    fun loadResource(context: Context, res: Int, corner: Int, width: Int, height: Int): Bitmap? =
            getBitmap(context, res, corner, width, height)
}
