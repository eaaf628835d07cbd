/*
 * Builds an endlessly spinning rotation animator for a view, and starts or ends an animator only
 * when its running state calls for it.
 */
package com.rennonix.happy.hclibrary.base.view

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper

object AnimatorUtils {

    /**
     * Linear timing with RESTART and INFINITE repeat gives a constant-speed spin; duration is
     * milliseconds per full turn, 1000 by default.
     */
    fun createRotationAnimator(_view: View, duration: Long = 1000): ObjectAnimator = ObjectAnimator.ofFloat(_view, "rotation", 0f, 360f).apply {
        this.duration = duration
        repeatMode = ObjectAnimator.RESTART
        repeatCount = ObjectAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    /**
     * 开始执行动画
     */
    fun startAnimator(animator: ObjectAnimator) {
        animator.run {
            // An animator that is already running is left alone, so repeated calls don't restart
            // it from 0 degrees.
            if (isRunning) {
                CallbackDefaults
            } else {
                start()
                ValueWrapper(Unit)
            }
        }
    }

    /**
     * 停止执行动画
     */
    fun stopAnimator(animator: ObjectAnimator) {
        animator.run {
            // end() is only called while the animator runs; a stopped animator is left untouched.
            if (isRunning) {
                end()
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }
}
