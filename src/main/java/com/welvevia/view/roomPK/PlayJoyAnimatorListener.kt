/*
 * Closes the PlayJoyBlock's dialog when the joy animation stops, whether it finishes or is
 * cancelled. The end and cancel callbacks first pass the call to PatchProxy with the shared
 * changeQuickRedirect, and run their own body only when that call does not report it as supported.
 */
package com.welvevia.view.roomPK

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.lottie.LottieManager
import kotlin.jvm.internal.Ref

/** Dismisses the dialog once the joy animation ends or is cancelled. */
class PlayJoyAnimatorListener internal constructor(
    private val outer: PlayJoyBlock,
    private val bundle: LottieManager.LottieBundle,
    private val first: Ref.ObjectRef<Any>,
    private val second: Ref.ObjectRef<Any>,
    private val third: Ref.ObjectRef<Any>,
) : Animator.AnimatorListener {
    companion object {
        /**
         * The field lives in the companion object, so every listener instance shares one redirect
         * value.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onAnimationEnd(animation: Animator) {
        // A supported result means the redirect has handled the call, so the dismiss below is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 33006, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // The safe call skips dismiss when the block currently has no dialog.
        outer.dialog?.dismiss()
    }

    /**
     * Cancellation takes the same path as completion, so an interrupted animation still closes the
     * dialog.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 33007, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        outer.dialog?.dismiss()
    }

    /**
     * Repeat and start need no action, because only the end of the animation matters here.
     */
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
