/*
 * Loads one bitmap through ImageLoader with a size override and a transformation, then resumes a
 * waiting coroutine with the result. The class is a () -> Unit, so it can be handed to anything
 * that runs a function, and invoke only calls loadAndResume. A null or empty urlImg loads the
 * defImage resource, a null result from the URL falls back to defImage, and an exception resumes
 * with null while the continuation is still active.
 */
package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A CancellableContinuation may be resumed only once, and a second resume throws
 * IllegalStateException. That is why the catch block checks isActive before resuming with null.
 */
class LoadBitmapLambda(
        private val suspendCoroutine: CancellableContinuation<Bitmap?>,
        private val urlImg: String?,
        private val context: Context,
        private val defImage: Int,
        private val width: Int,
        private val height: Int,
        private val mation: Transformation<Bitmap>
) : () -> Unit {
    override fun invoke() {
        loadAndResume()
    }

    fun loadAndResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21937, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        } else {
            try {
                var bitmap: Bitmap?
                if (urlImg.isNullOrEmpty()) {
                    bitmap = getBitmapSafely(
                            ImageLoader.with(context)
                            .asBitmap()
                            .load(defImage)
                            .override(width, height)
                            .apply(RequestOptions.bitmapTransform(mation))
                            .submit())
                } else {
                    bitmap = getBitmapSafely(
                            ImageLoader.with(context)
                            .asBitmap()
                            .load(urlImg)
                            .override(width, height)
                            .apply(RequestOptions.bitmapTransform(mation))
                            .submit())
                }

                // 加载失败时改用默认图
                if (null == bitmap) {
                    bitmap = getBitmapSafely(ImageLoader.with(context).asBitmap()
                            .load(defImage)
                            .override(width, height)
                            .apply(RequestOptions.bitmapTransform(mation))
                            .submit())
                }
                // The bitmap may still be null here if the default load also failed; the caller
                // receives that null.
                suspendCoroutine.resume(bitmap)
            } catch (e1: Exception) {
                e1.printStackTrace()
                LogUtil2.logInfo("Exception = " + e1.message)
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                }
            }

        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
