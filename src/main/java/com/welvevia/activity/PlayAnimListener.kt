/*
 * Listens to an animation for the chat activity and reports completion through the optional result
 * callback, always with true, whether the animation ended or was cancelled.
 */
package com.welvevia.activity

import android.animation.Animator
import android.view.View
import com.welvevia.R
import com.welvevia.lottie.MyLottieAnimationView

class PlayAnimListener(private val activity: NewChatActivity, private val result: ((Boolean) -> Unit)?): Animator.AnimatorListener {

    /**
     * Start and repeat events are ignored, so result is invoked at most once per end or cancel
     * event.
     */
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 1832, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only a normal end hides the lottieAnimationView; a cancel leaves its visibility as it
        // was but still reports true.
        val lottieAnimationView: MyLottieAnimationView = activity.findViewById(R.id.lottieAnimationView)
        lottieAnimationView.visibility = View.GONE
        result?.invoke(true)
    }

    override fun onAnimationCancel(animation: Animator?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 1833, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        result?.invoke(true)
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
