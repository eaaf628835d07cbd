/*
 * Stops a Lottie view's animation and clears its drawable whenever invoked as a function.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.lottie.MyLottieAnimationView

class LottieResetAction(private val view: MyLottieAnimationView) : () -> Unit {
    override fun invoke() {
        view.cancelAnimation()
        view.setImageDrawable(null)
    }
}
