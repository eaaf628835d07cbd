/*
 * Loads a Lottie bundle from fileUrl, using the cache only if isUseCache is set, and applies it to
 * the view on the main thread. The continuation then reports whether the view was set up; playback
 * is not started here.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.view.show
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/**
 * 加载动画并设置到animationView
 */
suspend fun startAnimationWhenLoaded(
    scope: CoroutineScope,
    result: CancellableContinuation<Boolean>,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    isUseCache: Boolean,
    repeatCount: Int
) {
    // A view that is already playing is not disturbed, and the continuation resumes false at once.
    if (animationView.isAnimating) {
        result.resume(false)
        return
    }
    val lottieBundle = LottieManager.loader.loadFromFileManager(context, fileUrl, isUseCache)
    // A failed load resumes false here, and the let block below is then skipped, so the
    // continuation resumes only once.
    if (lottieBundle == null) result.resume(false)
    lottieBundle?.let {
        scope.onMainThread {
            LottieUtils.clearAnimation(animationView)
            animationView.show()
            animationView.setImageAssetDelegate(it.delegate)
            animationView.setComposition(it.composition!!)
            animationView.repeatCount = repeatCount
            // Resumed with true only after a bundle loads and the view holds its composition and repeat
            // count.
            result.resume(true)
        }
    }
}
