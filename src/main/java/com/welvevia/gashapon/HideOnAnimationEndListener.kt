/*
 * Calls isGone() on the given TextView when an animation ends; the start, cancel and repeat
 * callbacks do nothing.
 */
package com.welvevia.gashapon

import android.animation.Animator
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.isGone

class HideOnAnimationEndListener internal constructor(
    private val view: TextView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.isGone()
    }

    /**
     * This stays empty, but Android's Animator still reports end after a cancel, so isGone() runs
     * then too.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
