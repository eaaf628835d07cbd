/*
 * Performs the same load-and-apply path as loadLockedLottieAnimation, but without taking the
 * shared mutex, so concurrent calls for the same view can overlap.
 */
package com.welvevia.lottie

import com.welvevia.lottie.LottieUtils.LottieViewHelper
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadLottieAnimation(
    reset: Boolean,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    repeatCount: Int,
    withoutPlay: Boolean,
    onComplete: (() -> Unit)? = null
) {
    // A non-reset call on a playing view returns early without loading.
    if (!reset && animationView.isAnimating) return

    // When the load returns null, nothing is applied and onComplete is skipped.
    LottieManager.loadFromFileManager(context, fileUrl, true)?.also { bundle ->
        onMainThread {
            LottieViewHelper.clearAnimation(animationView)
            animationView.visible()
            animationView.setImageAssetDelegate(bundle.delegate)
            // Throws if the bundle has no composition.
            animationView.setComposition(bundle.composition !!)
            animationView.repeatCount = repeatCount
            // onComplete runs after setup whether or not playback started.
            if (!withoutPlay) animationView.playAnimation()
            onComplete?.invoke()
        }
    }
}
