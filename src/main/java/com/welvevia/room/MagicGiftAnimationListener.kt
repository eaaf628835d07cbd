/*
 * Cleans up a magic gift Lottie view when its playback stops. The view is read through a shared
 * Ref, so the listener acts on whatever view the caller has stored there, or skips it when the Ref
 * holds null.
 */
package com.welvevia.room

import android.animation.Animator
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.lottie.MagicHolder
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

/**
 * Tears down the effect view when playback stops; the end and cancel paths both report a result.
 */
class MagicGiftAnimationListener(
    private val elementRef: Ref.ObjectRef<MyLottieAnimationView?>,
    private val room: RoomView,
    private val invokeResult: (Boolean) -> Unit,
    private val holder: MagicHolder,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {
        SDLog.i(room.TAG, "playMagicGiftAnimation onAnimationCancel")
        elementRef.element?.clearAnimation()
        elementRef.element?.setImageDrawable(null)
        // Removing the listeners, this one included, detaches them from the view as part of the
        // cleanup.
        elementRef.element?.removeAllAnimatorListeners()
        // This clears every child of the gift effect container, not only the magic gift view.
        room.findViewById<FrameLayout>(R.id.giftEffectViewGroup).removeAllViews()
        // Both stop paths pass true, so the callback cannot tell a normal end from a cancel.
        invokeResult.invoke(true)
    }

    override fun onAnimationEnd(animation: Animator?) {
        SDLog.i(room.TAG, "playMagicGiftAnimation onAnimationEnd")
        elementRef.element?.clearAnimation()
        elementRef.element?.setImageDrawable(null)
        elementRef.element?.removeAllAnimatorListeners()
        room.findViewById<FrameLayout>(R.id.giftEffectViewGroup).removeAllViews()
        invokeResult.invoke(true)
    }
}
