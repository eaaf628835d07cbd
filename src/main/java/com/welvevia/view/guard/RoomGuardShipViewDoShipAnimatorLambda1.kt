package com.welvevia.view.guard

import com.welvevia.lottie.MyLottieAnimationView

/**
 * Passes the cache key on to the view's ship animator.
 */
fun RoomGuardShipView.buildShipAnimatorFor(animatorView: MyLottieAnimationView, cacheKey: String) =
    buildShipAnimator(animatorView, cacheKey)
