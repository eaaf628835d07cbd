/*
 * Plays the name plate Lottie animation once on a NewUserJoinChannelLottieView and reports to a
 * waiting coroutine when playback stops. Invoking it sets the bundle's image delegate and
 * composition on the view, attaches a listener and then starts playback. The end and cancel
 * callbacks run the same cleanup: they reset the view and resume the continuation. Every step
 * reads lottieView.binding again and does nothing if the binding or namePlateLottie is null.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import android.animation.Animator
import com.welvevia.lottie.LottieManager.LottieBundle
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation

/**
 * Plays the name plate animation and resumes [suspendCoroutine] with false
 * once the animation ends or is cancelled.
 */
class SupNamePlatePlayLambda internal constructor(
    private val suspendCoroutine: CancellableContinuation<Boolean>,
    private val lottieView: NewUserJoinChannelLottieView,
    private val lottieBundle: LottieBundle
) : Function0<Unit> {

    override fun invoke() {
        val lottieBundle = lottieBundle
        val binding = lottieView.binding
        // The delegate is set before the composition, so the composition's image assets can load
        // through it.
        val aNamePlateLottie = binding?.namePlateLottie
        if (aNamePlateLottie != null) {
            aNamePlateLottie.setImageAssetDelegate(lottieBundle.delegate)
        }
        val binding2 = lottieView.binding
        val aNamePlateLottie2 = binding2?.namePlateLottie
        if (aNamePlateLottie2 != null) {
            // The bundle must carry a composition; a null one throws here, before any listener is
            // attached or playback starts.
            aNamePlateLottie2.setComposition(lottieBundle.composition!!)
        }
        val binding3 = lottieView.binding
        val aNamePlateLottie3 = binding3?.namePlateLottie
        if (aNamePlateLottie3 != null) {
            // The listener is attached before playAnimation is called, so it is in place when the
            // end or cancel callback fires.
            aNamePlateLottie3.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {
                    onMainThread(this) {
                        SDLog.i(lottieView.TAG, "playMagicGiftAnimation onAnimationCancel")
                        val binding = lottieView.binding
                        val aNamePlateLottie = binding?.namePlateLottie
                        if (aNamePlateLottie != null) {
                            aNamePlateLottie.clearAnimation()
                        }
                        val binding2 = lottieView.binding
                        val aNamePlateLottie2 = binding2?.namePlateLottie
                        if (aNamePlateLottie2 != null) {
                            // A null drawable clears the last frame, so the name plate does not
                            // stay on screen after playback.
                            aNamePlateLottie2.setImageDrawable(null)
                        }
                        val binding3 = lottieView.binding
                        val aNamePlateLottie3 = binding3?.namePlateLottie
                        if (aNamePlateLottie3 != null) {
                            // This removes every animator listener on the view, including this
                            // one, so later callbacks from reused views do not reach this
                            // continuation.
                            aNamePlateLottie3.removeAllAnimatorListeners()
                        }
                        val suspendCoroutine = suspendCoroutine
                        // The isActive check keeps a second callback, or a caller that was already
                        // cancelled, from resuming the continuation a second time.
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resumeWith(Result.success(false))
                        }
                    }
                }

                // The cleanup here is the same as for a cancel, and both paths resume with false,
                // so the caller cannot tell a finished animation from a cancelled one.
                override fun onAnimationEnd(animation: Animator?) {
                    onMainThread(this) {
                        SDLog.i(lottieView.TAG, "playMagicGiftAnimation onAnimationEnd")
                        val binding = lottieView.binding
                        val aNamePlateLottie = binding?.namePlateLottie
                        if (aNamePlateLottie != null) {
                            aNamePlateLottie.clearAnimation()
                        }
                        val binding2 = lottieView.binding
                        val aNamePlateLottie2 = binding2?.namePlateLottie
                        if (aNamePlateLottie2 != null) {
                            aNamePlateLottie2.setImageDrawable(null)
                        }
                        val binding3 = lottieView.binding
                        val aNamePlateLottie3 = binding3?.namePlateLottie
                        if (aNamePlateLottie3 != null) {
                            aNamePlateLottie3.removeAllAnimatorListeners()
                        }
                        val suspendCoroutine = suspendCoroutine
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resumeWith(Result.success(false))
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
        val binding4 = lottieView.binding
        val aNamePlateLottie4 = binding4?.namePlateLottie
        if (aNamePlateLottie4 != null) {
            // Playback starts only after the delegate, composition and listener are in place.
            aNamePlateLottie4.playAnimation()
        }
    }
}
