/*
 * Loads a Lottie bundle from a file path and applies it to the view. The loading step is held
 * under the shared LottieViewHelper mutex, so concurrent callers of this function load one at a
 * time.
 */
package com.welvevia.lottie

import com.welvevia.lottie.LottieUtils.LottieViewHelper
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.loadLockedLottieAnimation(
    reset: Boolean,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    repeatCount: Int,
    withoutPlay: Boolean,
    onComplete: (() -> Unit)? = null
    ) {
        // Unless reset is true, a view that is already playing is left alone and nothing is
        // loaded.
        if (!reset && animationView.isAnimating) return
        LottieViewHelper.mutex.withLock {
            // A null bundle skips the view update entirely, so onComplete is never called in that
            // case.
            LottieManager.loadFromFileManager(context, fileUrl, true)?.also { bundle ->
                onMainThread {
                    LottieViewHelper.clearAnimation(animationView)
                    animationView.visible()
                    animationView.setImageAssetDelegate(bundle.delegate)
                    // Throws if the loaded bundle carries no composition.
                    animationView.setComposition(bundle.composition !!)
                    animationView.repeatCount = repeatCount
                    // With withoutPlay the composition is set but not started; onComplete still
                    // runs.
                    if (!withoutPlay) animationView.playAnimation()
                    onComplete?.invoke()
                }
            }
        }

}
