/*
 * Resets and shows a lottie view on the fragment, optionally fading it from transparent to opaque
 * over 500 ms.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.show

internal suspend fun RoomCubeDialogFragment.playNormalLottieEffect(view: MyLottieAnimationView, isAnim: Boolean){
    resetLottieView(view)
    view.show()
    if (isAnim) {
        view.alpha = 0f
        // Cancelling any earlier fade first keeps two animators from changing alpha at once.
        openAnimator?.cancel()
        openAnimator = AnimatorSet()
        openAnimator?.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)?.also {
            it.duration = 500
        })
        openAnimator?.start()
    }
}
