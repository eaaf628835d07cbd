/*
 * Suspends a coroutine until an Animator stops, then resumes it with true on both end and cancel.
 * The isActive check means only the first of these resumes it, and a cancelled continuation is
 * left alone.
 */
package com.welvevia.room

import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LuckGiftAnimatorListener(
    private val continuation: CancellableContinuation<Boolean>,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAnimationCancel(animation: Animator?) {
        if (continuation.isActive) continuation.resume(true)
    }
}
