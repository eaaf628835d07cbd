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
        Glide.with(context).load(url).apply(options(width, height, placeHolder, placeHolder)).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(url: Any?, imageView: ImageView, width: Int = 0, height: Int = 0) {
        Glide.with(imageView).load(url).apply(options(width, height, 0, 0)).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun load(context: Context, imageView: ImageView, url: Any?, width: Int = 0, height: Int = 0, placeHolder: Int = 0) {
        loadImage(context, imageView, url, width, height, placeHolder)
    }

    @JvmStatic
    fun load(url: Any?, imageView: ImageView, placeHolder: Int, error: Int) {
        Glide.with(imageView).load(url).apply(options(0, 0, placeHolder, error)).into(imageView)
    }

    @JvmStatic
    fun display(url: Any?, imageView: ImageView, placeHolder: Int, error: Int) = load(url, imageView, placeHolder, error)

    /**
     * The decoded bitmap at width x height, or null when it cannot be loaded.
     */
    suspend fun loadBitmap(context: Context, url: Any?, placeHolder: Int, width: Int, height: Int): Bitmap? =
            withContext(Dispatchers.IO) {
                try {
                    Glide.with(context).asBitmap().load(url).apply(options(width, height, placeHolder, 0)).submit().get()
                } catch (e: Exception) {
                    null
                }
            }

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
}
