/*
 * Starts the looping recording wave animation on the activity's Lottie view. If the view is not
 * already animating, the suspend function loads a composition from a file path through
 * LottieManager. When that yields a resource, onMainThread switches to the main thread to clear
 * the view, show it and play the animation.
 */
package com.welvevia.activity

import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

suspend fun VoiceIdentifyRecordActivity.playWaveAnimation(scope: CoroutineScope) {
    val waveAnimationView = findViewById<MyLottieAnimationView>(R.id.waveAnimationView)
    // Skipping when the view is already animating keeps a running loop from being loaded and
    // started again.
    if (!waveAnimationView.isAnimating) {
        val lottieResource =
            LottieManager.loadFromFileManager(this, "lottie_recordingmotion/data.json", true)

        // The view is only touched when the animation could be loaded
        if (lottieResource != null) {
            onMainThread(scope) {
                LottieUtils.LottieViewHelper.clearAnimation(findViewById<MyLottieAnimationView>(R.id.waveAnimationView))
                val waveView = findViewById<MyLottieAnimationView>(R.id.waveAnimationView)
                waveView.show()
                // The asset delegate is set before the composition, so image assets can be
                // resolved through it once the composition is applied.
                findViewById<MyLottieAnimationView>(R.id.waveAnimationView).setImageAssetDelegate(lottieResource.delegate)
                findViewById<MyLottieAnimationView>(R.id.waveAnimationView).setComposition(
                    lottieResource.composition!!
                )

                findViewById<MyLottieAnimationView>(R.id.waveAnimationView).repeatCount =
                    LottieDrawable.INFINITE
                findViewById<MyLottieAnimationView>(R.id.waveAnimationView).playAnimation()
            }
        }
    }
}
