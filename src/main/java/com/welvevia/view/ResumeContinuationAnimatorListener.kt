/*
 * Lets a coroutine suspended on an animator continue as soon as the animation starts rather than
 * when it ends. End, cancel and repeat are ignored.
 */
package com.welvevia.view

import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with `true` as soon as the animation starts.
 */
internal class ResumeContinuationAnimatorListener(private val continuation: CancellableContinuation<Boolean>) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        // Skips a cancelled or already-resumed continuation.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
