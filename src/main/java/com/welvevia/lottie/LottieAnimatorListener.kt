/*
 * Hides a Lottie view when its animation finishes and signals the attached ValueHolder. On end it
 * fades the view to GONE, clears its animation and calls load. On cancel it only calls release.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import com.rennonix.happy.hclibrary.base.util.ViewUtils

class LottieAnimatorListener(
    private val view: MyLottieAnimationView,
    private val callback: ValueHolder<*>?
) : Animator.AnimatorListener {
    @Suppress("RedundantOverride")
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The fade, clearing and load run later on the main thread, after this callback returns.
        Handler(Looper.getMainLooper()).post {
            ViewUtils.fadeOutThen(view, View.GONE)
            LottieViewHelper.clearAnimation(view)
            callback?.load()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        callback?.release()
    }

    @Suppress("RedundantOverride")
    override fun onAnimationStart(animation: Animator) {
    }
}
