/*
 * Shows a modal loading indicator whose image swings back and forth while visible, with an
 * optional text line. The rotation animator is built lazily on the first show() and then reused:
 * show() starts it, dismiss() stops it and clears the label, and detaching removes only its
 * listener.
 */
package com.rennonix.happy.hclibrary.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.happy.hclibrary.R
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.startAnimation
import com.rennonix.happy.hclibrary.base.view.stopAnimation
import com.rennonix.happy.hclibrary.common.SDLog

open class LoadingDialog(
    context: Context,
    private val loadingText: String? = null
) : Dialog(context, R.style.CustomProgressDialog) {

    /**
     * Uses the runtime class name, so subclasses log under their own name.
     */
    var className: String = this::class.java.simpleName
        private set

    var rotationAnimator: ObjectAnimator? = null
        private set

    init {
        setContentView(R.layout.loading_alert)
    }

    /**
     * Runs only while rotationAnimator is null, so the label is filled from loadingText and the
     * listener is added once, on the first show().
     */
    private fun setupAnimator() {
        if (rotationAnimator == null) {
            findViewById<TextView>(R.id.tvLoading)?.apply { text = loadingText ?: "" }
            rotationAnimator = ObjectAnimator.ofFloat(
                findViewById<ImageView>(R.id.imgLoading),
                "rotation",
                0.0f,
                359.0f
            )

            rotationAnimator?.apply {
                repeatCount = ValueAnimator.INFINITE
                // In REVERSE mode each 2000 ms pass changes direction, 0→359 degrees and then
                // 359→0, so the image rocks instead of turning one way.
                repeatMode = ValueAnimator.REVERSE
                duration = 2000
            }

            rotationAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationPause(animation: Animator) {
                    SDLog.d(className, "onAnimationPause")
                }

                override fun onAnimationResume(animation: Animator) {
                    SDLog.d(className, "onAnimationResume")
                }

                override fun onAnimationEnd(animation: Animator) {
                    SDLog.d(className, "onAnimationEnd")
                }

                override fun onAnimationStart(animation: Animator) {
                    SDLog.d(className, "onAnimationStart")
                }

                override fun onAnimationCancel(animation: Animator) {
                    SDLog.d(className, "onAnimationCancel")
                }
            })
        }
    }

    override fun show() {
        super.show()
        setupAnimator()
        rotationAnimator?.startAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        // The label is cleared here and is refilled from loadingText only on the first show, so a
        // later show() leaves it empty unless showText() is used.
        findViewById<TextView>(R.id.tvLoading)?.apply {
            text = ""
            isGone()
        }


        rotationAnimator?.stopAnimation()
    }

    /**
     * The text is set after show() because a first show() writes loadingText into the same view
     * and would overwrite it.
     */
    fun showText(text: String) {
        show()
        findViewById<TextView>(R.id.tvLoading)?.apply {
            this.text = text
            makeVisible()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator itself is kept, so setupAnimator does not run again and later shows animate
        // without the logging listener.
        rotationAnimator?.removeAllListeners()
    }
}
