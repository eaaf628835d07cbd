/*
 * Loads a Lottie composition from a file URL while holding LottieUtils.mutex, then sets it on the
 * view and starts playback with the given repeat count on the main thread.
 */
package com.welvevia.lottie

import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

private suspend fun CoroutineScope.lottieLoad(
    reset: Boolean,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    repeatCount: Int
) {
    // Unless reset is true, a view that is already playing keeps its current animation.
    if (!reset && animationView.isAnimating) return
    // Loads are serialized through the shared mutex
    LottieUtils.mutex.withLock {
        // A null load result skips playback, but a non-null result must carry a composition or the
        // !! throws.
        LottieManager.loadFromFileManager(context, fileUrl, true)?.let {
            onMainThread {
                animationView.setComposition(it.composition!!)
                animationView.repeatCount = repeatCount
                animationView.playAnimation()
            }
        }
    }

}
