/*
 * Holds a bundle, a view and a repeat count, and applies the bundle to the view each time it is
 * invoked, which makes the setup replayable.
 */
package com.welvevia.lottie

import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.rennonix.happy.hclibrary.base.view.visible

// Applies a loaded bundle to the view and always starts playback
internal class LottieReplaySetup(
    private val bundle: LottieManager.LottieBundle,
    private val animationView: MyLottieAnimationView,
    private val repeatCount: Int
) : () -> Unit {
    override fun invoke() {
        // The view is cleared before the new delegate and composition are set.
        LottieViewHelper.clearAnimation(animationView)
        animationView.visible()
        animationView.setImageAssetDelegate(bundle.delegate)
        // Throws if the bundle has no composition.
        animationView.setComposition(bundle.composition !!)
        animationView.repeatCount = repeatCount
        // Unlike the loader functions, this always starts playback.
        animationView.playAnimation()
    }
}
