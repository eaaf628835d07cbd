/*
 * Closes the PlayFmBlock's dialog once an animation stops, whether it runs to its end or is
 * cancelled, while start and repeat events do nothing.
 */
package com.welvevia.view.roomPK

import android.animation.Animator
import com.welvevia.lottie.LottieManager
import kotlin.jvm.internal.Ref

internal class DismissAnimatorListener(val scope: PlayFmBlock, val bundle: LottieManager.LottieBundle, val ref0: Ref.ObjectRef<*>, val ref1: Ref.ObjectRef<*>, val ref2: Ref.ObjectRef<*>, val ref3: Ref.ObjectRef<*>, val ref4: Ref.ObjectRef<*>): Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        scope.dialog?.dismiss()
    }

    /**
     * Cancelling also dismisses, so an interrupted animation cannot leave the dialog open.
     */
    override fun onAnimationCancel(animation: Animator) {
        scope.dialog?.dismiss()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
