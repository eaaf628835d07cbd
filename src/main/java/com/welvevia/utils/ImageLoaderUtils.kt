/*
 * Sizes image views, starts image loads into them, and reshapes bitmaps for display. Each load
 * method builds a request from ImageLoader.with(...), going through loadDrawable for string
 * sources. It then sets a size (usually the view's width and height, read when the block runs) and
 * an optional placeholder, error image and bitmap transformation, and delivers the result to the
 * view or to a custom target. Most load methods run their body inside onMainThread.
 * transformImageUrl turns relative image paths into full URLs using the CDN base from
 * HttpMetaDataController, and ListenerLoader wraps a load and its success and failure callbacks as
 * a no-argument function to run later.
 */
package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.welvevia.R
import com.welvevia.controller.HttpMetaDataController
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.drawBitmapRect
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageLoaderUtils {

    private val TAG = "GSImageLoader";

    /**
     * Picks view dimensions for an image of width x height using three limits: min (90dp), max
     * (140dp) and cutoff (30dp). For non-square images the shorter side is set to min and the
     * longer side is scaled by the same ratio, then capped at max. A shorter side between cutoff
     * and min keeps the original size instead. With 1px per dp, 300x100 gives 270x90, then 140x90
     * after the cap; 60x40 stays 60x40; 200x20 gives 900x90, then 140x90. The scaled side is
     * divided by the shorter side, so that side must be non-zero.
     */
    fun fitLayoutParams(p: ViewGroup.LayoutParams, width: Int, height: Int) {
        val uiMaxSize = dpToPxInt(140);
        val minSize = dpToPxInt(90)
        val cutoffSize = dpToPxInt(30)
        LogUtil2.logDebug("原图 width = ${width} height = ${height} 允许显示最大宽高 width = ${uiMaxSize} height = ${uiMaxSize}")
        // Squares below min are enlarged to max, squares from min up to max keep their size, and
        // squares at or above max shrink to max.
        if (width == height) {
            if (width < minSize) {
                p.height = uiMaxSize
                p.width = uiMaxSize
            } else if (width < uiMaxSize) {
                p.height = width
                p.width = width
            } else {
                p.height = uiMaxSize
                p.width = uiMaxSize
            }
        } else if (width > height) {
            if (height < minSize) {
                if (height < cutoffSize) {
                    p.height = minSize
                    p.width = (minSize * width) / height
                } else {
                    p.height = height
                    p.width = width
                }
            } else {
                p.height = minSize
                p.width = (minSize * width) / height
            }
            // Only the longer side is capped, because the shorter side is already at most min
            // here. The result always fits in max x max, but the aspect ratio is lost once the cap
            // applies.
            if (p.width > uiMaxSize) {
                p.width = uiMaxSize
            }
        } else {
            // Portrait mirrors the landscape branch with width and height swapped.
            if (width < minSize) {
                if (width < cutoffSize) {
                    p.width = minSize
                    p.height = (minSize * height) / width
                } else {
                    p.height = height
                    p.width = width
                }
            } else {
                p.width = minSize
                p.height = (minSize * height) / width
            }
            if (p.height > uiMaxSize) {
                p.height = uiMaxSize
            }
        }
        LogUtil2.logDebug("控件 width = ${p.width} height = ${p.height} ")
    }

    /**
     * Loads the uri at the view's width and height as read at call time; unlike the other loaders
     * it goes through neither onMainThread nor loadDrawable.
     */
    fun loadUri(imageView: ImageView, uri: Uri) {
        ImageLoader.with(imageView)
                .load(uri)
                .override(imageView.width, imageView.height).into(imageView)
    }

    /**
     * A null url does nothing. Any exception that reaches the catch is logged together with the
     * url instead of being rethrown.
     */
    fun loadImage(imageView: ImageView, url: String?) {
        try {
            onMainThread {
                if (url != null) {
                    SDLog.d(TAG, "1 imageView.width ${imageView.width} imageView.height ${imageView.height} url ${url}")
                    loadDrawable(ImageLoader.with(imageView), url)
                            .override(imageView.width, imageView.height)
                            .into(imageView)
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e.toString() + " ," + url)
        }
    }

    /**
     * Starts a load of url with no view attached, through preload() and the context from AppHelper
     * rather than from a view.
     */
    fun preLoadImage(url: String) {
        SDLog.d(TAG, "preLoadImage:" + url)
        loadDrawable(ImageLoader.with(AppHelper.getContext()), url)
            .preload()
    }

    /**
     * errorResId is used only as the placeholder shown while loading; no error drawable is set
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadImageWithPlaceholder(imageView: ImageView, url: String, errorResId: Int, flag: Boolean = false) {
        onMainThread {
            SDLog.d(TAG, "2 imageView.width ${imageView.width} imageView.height ${imageView.height}")
            loadDrawable(ImageLoader.with(imageView), url)
                    .placeholder(errorResId)
                    .override(imageView.width, imageView.height)
                    .into(imageView)
        }
    }

    /**
     * Same as loadImageWithPlaceholder, but the image is decoded at the explicit w by h; the
     * logged size is the view's, not the requested one.
     */
    fun loadImageWithSize(imageView: ImageView, url: String, errorResId: Int, flag: Boolean, w: Int, h: Int) {
        onMainThread {
            SDLog.d(TAG, "3 imageView.width ${imageView.width} imageView.height ${imageView.height}")
            loadDrawable(ImageLoader.with(imageView), url)
                    .placeholder(errorResId)
                    .override(w, h)
                    .into(imageView)
        }
    }

    fun loadRoundedImage(imageView: ImageView, url: String, cornerRadius: Int, cornerType: RoundedCornersTransformation.CornerType, defaultImage: Int) {
        onMainThread {
            SDLog.d(TAG, "4 imageView.width ${imageView.width} imageView.height ${imageView.height}")

            // Margin 0 rounds the bitmap's own edges. MultiTransformation applies CenterCrop first
            // so the corners are cut on the final cropped frame; in the other order the crop could
            // trim the rounded corners away.
            val transformation = RoundedCornersTransformation(cornerRadius, 0, cornerType)
            val multiTransform: Transformation<Bitmap> = MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), transformation)
            // While the url loads, the thumbnail shows defaultImage rounded with ten times the
            // hc_one_dp dimension, independent of cornerRadius. defaultImage also serves as the
            // placeholder and the error image.
            loadDrawable(ImageLoader.with(imageView), url)
                    .placeholder(defaultImage)
                    .override(imageView.width, imageView.height)
                    .apply(bitmapTransform(multiTransform))
                    .thumbnail(buildRoundedRequest(imageView.context, defaultImage, AppHelper.getDimension(R.dimen.hc_one_dp).times(10).toInt(), cornerType))
                    .error(defaultImage)
                    .into(imageView)
        }
    }

    /**
     * Builds the request used as the thumbnail: the drawable resource resId, with centerCrop and a
     * rounded-corner transformation for the corners chosen by cornerType in its options.
     */
    private fun buildRoundedRequest(context: Context, resId: Int, cornerRadius: Int, cornerType: RoundedCornersTransformation.CornerType): RequestBuilder<Drawable> {
        return ImageLoader.with(context)
                .load(resId)
                .apply(RequestOptions()
                        .centerCrop()
                        .transform(RoundedCornersTransformation(cornerRadius, 0, cornerType)))
    }

    /**
     * Loads a drawable resource, sized to the view, through options whose only transformation is
     * trans. The result goes to a custom target rather than straight into the view.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadImageWithTransform(imageView: ImageView, resId: Int, trans: Transformation<Bitmap>) {
        onMainThread {
            SDLog.d(TAG, "5 imageView.width ${imageView.width} imageView.height ${imageView.height}")

            // onResourceReady sets the drawable and a cleared load sets the placeholder Glide passes,
            // so the view never keeps a released drawable. A failed load leaves the view as it was.
            ImageLoader.with(imageView)
                    .load(resId)
                    .override(imageView.width, imageView.height)
                    .apply(bitmapTransform(trans))
                    .into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
                        override fun onResourceCleared(drawable: Drawable?) {
                            imageView.setImageDrawable(drawable)
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            imageView.setImageDrawable(resource)
                        }
                    })
        }
    }

    /**
     * Same as the resource overload but for a url string through loadDrawable. dontAnimate
     * delivers the result without a transition, and the custom target handles it as in the other
     * overload.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadImageWithTransform(imageView: ImageView, url: String, trans: Transformation<Bitmap>, extra: Int) {
        onMainThread {
            SDLog.d(TAG, "5 imageView.width ${imageView.width} imageView.height ${imageView.height}")
            loadDrawable(ImageLoader.with(imageView), url)
                    .override(imageView.width, imageView.height)
                    .apply(bitmapTransform(trans))
                    .dontAnimate()
                    .into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
                        override fun onResourceCleared(drawable: Drawable?) {
                            imageView.setImageDrawable(drawable)
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            imageView.setImageDrawable(resource)
                        }
                    })
        }
    }

    /**
     * Returns a width x height bitmap with the source stretched to that size and everything
     * outside the inscribed oval transparent. The oval is a circle only when width equals height.
     */
    fun cropCircle(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val scaledSrcBmp = Bitmap.createScaledBitmap(bitmap, width, height, true)
        val canvas = Canvas(output)
        val paint = Paint()

        val src: Rect = Rect(0, 0, width, height);
        val dst = RectF(src)

        paint.isAntiAlias = true

        // The new ARGB_8888 bitmap is cleared to fully transparent so pixels outside the oval stay
        // empty.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xff424242.toInt()
        // The oval marks the area to keep; under SRC_IN only its coverage matters, not its color.
        canvas.drawOval(dst, paint)

        // SRC_IN keeps each source pixel only where the destination already has alpha, so the
        // bitmap shows inside the anti-aliased oval and nowhere else. The mode is set after the
        // oval is drawn; set earlier, the oval would also be drawn with SRC_IN onto an empty
        // canvas and leave nothing to keep.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmapRect(scaledSrcBmp, src, src, paint)
        // Tags the result as xhdpi so density-aware drawing scales it from that density.
        output.density = DisplayMetrics.DENSITY_XHIGH;

        return output
    }

    /**
     * Stretches to exactly width x height with filtering, ignoring the source aspect ratio, and
     * tags the result with the same xhdpi density as cropCircle.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val bmp = Bitmap.createScaledBitmap(bitmap, width, height, true)
        bmp.density = DisplayMetrics.DENSITY_XHIGH;
        return bmp
    }

    // Relative image paths are prefixed with the CDN base URL; remote and local paths are returned unchanged.
    fun transformImageUrl(src: String): String {
        // result starts as src, so an exception thrown before any branch assigns result makes the
        // method return src.
        var result = src
        var cdnUrl = HttpMetaDataController.instance.cdnUrl
        try {
            // Empty strings and http, https and file URLs are returned as they are.
            if (TextUtils.isEmpty(src) || src.startsWith("http://") || src.startsWith("https://") || src.startsWith("file://")) {
                result = src
            } else {
                // A null external directory becomes an empty string and the isNotEmpty checks then
                // skip it, because startsWith with an empty prefix is true for every path.
                val cacheDir = AppHelper.getContext().externalCacheDir?.absolutePath ?: ""
                val filesDir = AppHelper.getContext().getExternalFilesDir(null)?.getAbsolutePath() ?: ""
                if ((cacheDir.isNotEmpty() && src.startsWith(cacheDir)) || (filesDir.isNotEmpty() && src.startsWith(filesDir))) {
                    result = src
                } else {
                    // Without a CDN base there is nothing to prefix, so src is returned unchanged.
                    if (TextUtils.isEmpty(cdnUrl)) {
                        result = src
                    } else {
                        // A leading slash is logged as an error, but it is still joined to the CDN
                        // base after the leading slashes are stripped.
                        result = if (src.startsWith("//") || src.startsWith("/")) {
                            val errorInfo = "error format src:$src"
                            SDLog.e(TAG, errorInfo)
                            // Only one prefix is stripped. With base B, "//img/a.png" and
                            // "/img/a.png" both give B + "img/a.png", while "///a.png" gives B +
                            // "/a.png". The join is plain concatenation, so any separator must
                            // come from B.
                            if (src.startsWith("//")) {
                                cdnUrl + src.removePrefix("//")
                            } else if (src.startsWith("/")) {
                                cdnUrl + src.removePrefix("/")
                            } else {
                                src
                            }

                        } else {
                            cdnUrl + src
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every call, including the exception path, and logs src, the base and the
            // result.
            SDLog.d(TAG, "transformImageUrl src:" + src + " cdnUrl:" + cdnUrl + " result:" + result)
        }
        return result
    }


    /**
     * Captures a url, a target view and two callbacks as a no-argument function, so the load
     * starts only when the instance is invoked. A null url does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    class ListenerLoader(private val url: String?
                         , private val imageView: ImageView
                         , private val onFailed: (e: GlideException?
                                                  , model: Any?
                                                  , target: Target<Drawable>?
                                                  , isFirstResource: Boolean) -> Boolean
                         , private val onSuccess: (resource: Drawable?
                                                   , model: Any?
                                                   , target: Target<Drawable>?
                                                   , dataSource: DataSource?
                                                   , isFirstResource: Boolean) -> Boolean) : () -> Unit {

        override fun invoke() {
            if (url != null) {
                loadDrawable(ImageLoader.with(imageView), url).
                        listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?
                                                      , model: Any?
                                                      , target: Target<Drawable>?
                                                      , isFirstResource: Boolean) = onFailed(e, model, target, isFirstResource)

                            override fun onResourceReady(resource: Drawable?
                                                         , model: Any?
                                                         , target: Target<Drawable>?
                                                         , dataSource: DataSource?
                                                         , isFirstResource: Boolean)
                                    = onSuccess(resource, model, target, dataSource, isFirstResource)
                        }).into(imageView)
            }
        }

    }

}
