/*
 * When invoked, stops the view's animation and clears its drawable; a null view makes both steps
 * do nothing.
 */
package com.welvevia.lottie

internal class LottieAnimationReset(private val lottieAnimationView: MyLottieAnimationView?) : () -> Unit {
    override fun invoke() {
        lottieAnimationView?.cancelAnimation()
        lottieAnimationView?.setImageDrawable(null)
    }
}
