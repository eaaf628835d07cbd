/*
 * Applies a loaded Lottie bundle to the wave view and starts playback; WaveAnimationLoader
 * schedules it on the main thread once loading succeeds.
 */
package com.welvevia.activity

import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.lottie.LottieUtils
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

class WaveAnimationStart(
    private val scope: CoroutineScope,
    private val activity: NewSlogCreateActivity,
    private val bundle: LottieBundle
) : () -> Unit {
    // Shows the wave view and plays the loaded composition in an endless loop
    override fun invoke() {
        // Clears any earlier animation first, so the new delegate and composition replace it
        // instead of mixing with it.
        LottieUtils.clearAnimation(activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView))
        activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).show()
        // The bundle's delegate supplies the images the composition refers to.
        activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).setImageAssetDelegate(bundle.delegate)
        // Throws if the bundle carries no composition.
        activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).setComposition(bundle.composition!!)
        // With INFINITE the wave keeps looping until the view is cleared or stopped.
        activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).repeatCount = LottieDrawable.INFINITE
        activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).playAnimation()
    }
}
