package com.welvevia.view.guard

import com.welvevia.lottie.MyLottieAnimationView

/**
 * Passes this view and the cache key to the companion helper.
 */
fun RoomGuardShipView.buildShipAnimatorFor(animatorView: MyLottieAnimationView, cacheKey: String) =
    RoomGuardShipView.buildShipAnimatorOf(this, animatorView, cacheKey)
