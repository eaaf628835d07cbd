/*
 * Resumes the waiting continuation with false when the mount animation ends or is cancelled, after
 * resetting mountLottie on the main thread; start and repeat events do nothing.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import android.animation.Animator
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.coroutines.resume

class SupMountPlayAnimatorListener (
    private val action: SupMountPlayAction,
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onMainThread {
            SDLog.i(action.view.TAG, "playMagicGiftAnimation onAnimationEnd")
            action.view.binding?.mountLottie?.clearAnimation()
            action.view.binding?.mountLottie?.setImageDrawable(null)
            // Removing every listener, this one included, keeps listeners from piling up on the
            // shared mountLottie, since each play adds another.
            action.view.binding?.mountLottie?.removeAllAnimatorListeners()
            // End and cancel can both arrive for one run, and the isActive check keeps the second
            // from resuming a continuation that was already resumed.
            if(action.suspendCoroutine.isActive){ action.suspendCoroutine.resume(false) }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        onMainThread {
            SDLog.i(action.view.TAG, "playMagicGiftAnimation onAnimationCancel")
            action.view.binding?.mountLottie?.clearAnimation()
            action.view.binding?.mountLottie?.setImageDrawable(null)
            action.view.binding?.mountLottie?.removeAllAnimatorListeners()
            // Cancellation resumes with the same false as a normal end, so the caller cannot tell
            // the two apart.
            if(action.suspendCoroutine.isActive){ action.suspendCoroutine.resume(false) }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
