/*
 * Suspends until the Lottie JSON named by fileName is parsed and its images are prepared, then
 * returns the LottieEffectParams list, or null when parsing gives no JSON.
 */
package com.welvevia.lottie

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun LottieJsonLoader(context: Context, fileName: String) = suspendCoroutine<List<LottieEffectParams>?> { suspendCoroutine ->
    val json = LottieUtils.parseLottieJson(context, fileName)
    if (null == json) {
        suspendCoroutine.resume(null)
        return@suspendCoroutine
    }

    LottieUtils.prepareImages(context, json, "appgift_30021") {
        suspendCoroutine.resume(it)
    }
}
