@file:JvmName("ViewAnimExt")

package com.welvevia.utils

import android.animation.ObjectAnimator
import android.view.View

/** Fades this view from [from] to [to] alpha in [duration] ms; the animation is started. */
fun View.objectAnimatorAlpha(duration: Long, from: Float, to: Float): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, from, to)
    animator.duration = duration
    animator.start()
    return animator
}

/** Moves [view] down from [from] to [to] px (translationY) in [duration] ms; not started. */
fun translateAnimator(view: View, duration: Long, from: Number, to: Number): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from.toFloat(), to.toFloat())
    animator.duration = duration
    return animator
}
