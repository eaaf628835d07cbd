/*
 * Tears down a Lottie view once its animation ends or is cancelled. Both paths fade it to GONE,
 * clear its animation, drop its drawable and remove all animator listeners, this one included.
 */
package com.welvevia.lottie

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.rennonix.happy.hclibrary.base.util.ViewUtils

open class LottieHideListener(private val view: LottieAnimationView?) : Animator.AnimatorListener {
    @Suppress("RedundantOverride")
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // A null view makes both end and cancel do nothing.
        view?.apply {
            ViewUtils.fadeOutThen(this, View.GONE)
            this.clearAnimation()
            setImageDrawable(null)
            removeAllAnimatorListeners()
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        view?.apply {
            ViewUtils.fadeOutThen(this, View.GONE)
            this.clearAnimation()
            setImageDrawable(null)
            removeAllAnimatorListeners()
        }
    }

    @Suppress("RedundantOverride")
    override fun onAnimationStart(animation: Animator?) {
    }
}
