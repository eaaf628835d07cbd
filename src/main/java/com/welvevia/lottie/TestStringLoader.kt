/*
 * Loads a bundle for testString with caching on and passes the result, possibly null, straight to
 * the callback.
 */
package com.welvevia.lottie

import android.content.Context
import com.welvevia.lottie.LottieManager.LottieBundle

/**
 * 按testString加载动画资源
 */
suspend fun loadTestString(
    context: Context,
    testString: String,
    result: (LottieBundle?) -> Unit
) {
    val lottieBundle = LottieManager.loader.loadFromFileManager(context, testString, true)
    result.invoke(lottieBundle)
}
