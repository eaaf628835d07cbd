package com.welvevia.lottie

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.withIO

open class MyLottieAnimationView : LottieAnimationView {
    /**
     * attrs defaults to null, so the view can be built from code as well as XML.
     */
    constructor(mContext: Context, attrs: AttributeSet? = null) : super(mContext, attrs) {
        // Software rendering on API 24 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            setRenderMode(RenderMode.SOFTWARE)
        }
    }

    /** What setAnimationNet tells about a load; a result for an older URL can still arrive. */
    interface AnimationLoadListener {
        fun onReceiveProtocol(protocol: String) {}

        fun onAnimationLoadSucceed(url: String)

        fun onAnimationLoadFailed(url: String)
    }

    private var animUrl: String? = null

    /** The URL of the last setAnimationNet call. */
    fun getAnimUrl(): String? = animUrl

    /**
     * Loads the animation at [url] into this view without playing it: a lottie package (zip,
     * downloaded and unpacked) when [isZip], else a plain lottie JSON. [listener] hears of the
     * outcome on the main thread.
     */
    fun setAnimationNet(url: String, listener: AnimationLoadListener?, isZip: Boolean) {
        animUrl = url
        asyncIO {
            val loaded = if (isZip) {
                LottieManager.loadFromUrl(context, url, true)?.let { bundle ->
                    bundle.composition?.let { it to bundle.delegate }
                }
            } else {
                LottieCompositionFactory.fromUrlSync(context, url).value?.let { it to null }
            }
            withIO {
                if (loaded == null) {
                    listener?.onAnimationLoadFailed(url)
                    return@withIO
                }
                if (animUrl == url) {
                    loaded.second?.let { setImageAssetDelegate(it) }
                    setComposition(loaded.first)
                }
                listener?.onAnimationLoadSucceed(url)
            }
        }
    }
}
