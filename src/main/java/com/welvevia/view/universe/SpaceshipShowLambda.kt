/*
 * Function object that, when invoked, resets the fragment's lottieSpaceship1 animation and ignores
 * the view passed in.
 */
package com.welvevia.view.universe

import com.airbnb.lottie.LottieAnimationView
import com.welvevia.base.resetLottie

internal class SpaceshipShowLambda(private val fragment: RoomUniverseDialogFragment) : (LottieAnimationView) -> Unit {

    override fun invoke(it: LottieAnimationView) {
        fragment.getBinding().lottieSpaceship1.resetLottie()
    }
}
