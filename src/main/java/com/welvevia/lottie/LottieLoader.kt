package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieComposition

/**
 * Loads a lottie package by URL into what a view needs to play it.
 */
object LottieLoader {

    /** A loaded animation: its composition and the delegate that gives its pictures. */
    class LottieResult(val composition: LottieComposition?, val imageAssetDelegate: ImageAssetDelegate?)

    /** A loaded emotion animation (see LottieUtils.loadEmotion). */
    class LottieInfo(val composition: LottieComposition?, val imageAssetDelegate: ImageAssetDelegate?)

    /** The package (zip) at [url], downloaded and unpacked when needed; null when it can't be had. */
    suspend fun load(context: Context, url: String): LottieResult? =
        LottieManager.loadFromUrl(context, url, true)?.let { LottieResult(it.composition, it.delegate) }
}
