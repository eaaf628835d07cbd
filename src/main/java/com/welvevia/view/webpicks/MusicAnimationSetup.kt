/*
 * Wraps the music Lottie playback as a no-argument function: invoking it clears the cell's
 * musicAnimationView, shows it and plays the bundle held in ref on an endless loop.
 */
package com.welvevia.view.webpicks

import android.animation.ValueAnimator
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class MusicAnimationSetup(
    private val cell: WebpicksCardCell,
    private val scope: CoroutineScope,
    private val ref: Ref.ObjectRef<LottieManager.LottieBundle?>
) : () -> Unit {

    override fun invoke() {
        applyAnimation()
    }

    private fun applyAnimation() {
        LottieUtils.clearAnimation(cell.findViewById(R.id.musicAnimationView))
        cell.findViewById<MyLottieAnimationView>(R.id.musicAnimationView).apply {
            visible()
            setImageAssetDelegate(ref.element?.delegate)
            // ref is read only when the function runs, so by then it must hold a bundle with a
            // composition; a null element or composition throws here.
            setComposition(ref.element?.composition!!)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }
}
