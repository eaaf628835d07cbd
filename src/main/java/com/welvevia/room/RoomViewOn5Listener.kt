/*
 * Listener for the stage animation that, for stage 0 only, posts a toggle disable when playback
 * starts and an enable when it ends or is cancelled, each after the base class handling has run.
 */
package com.welvevia.room

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.welvevia.lottie.LottieHideListener
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal class RoomViewOn5Listener(private val op: OP.StageEvent, view: LottieAnimationView) : LottieHideListener(view) {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // End and cancel both enable the toggle again, so either way of stopping restores it.
        if (op.stage == 0){
            EventBusHelper.post(OP.ToggleEnableEvent(true))
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        super.onAnimationCancel(animation)
        if (op.stage == 0){
            EventBusHelper.post(OP.ToggleEnableEvent(true))
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        if (op.stage == 0){
            EventBusHelper.post(OP.ToggleEnableEvent(false))
        }
    }

}
