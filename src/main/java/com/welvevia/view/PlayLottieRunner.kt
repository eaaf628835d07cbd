/*
 * Loads a Lottie composition for url through LottieManager, puts it on the given view as a looping
 * or one-shot animation, and starts it. The optional callback gets the view when the animation
 * ends. If loading returns null, the view is left untouched and nothing plays.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.ValueAnimator
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.withIO

/**
 * 加载并播放lottie
 * **/
class PlayLottieRunner(
    private val fragment: RoomDragonDialogFragment,
    private val url: String,
    private val view: MyLottieAnimationView,
    private val isRepeat:Boolean,
    private val callback: ((MyLottieAnimationView) -> Unit)?
) {

    suspend fun run(){
        LottieManager.loadFromFileManager(fragment.requireContext(), url, true)?.let {
            withIO {
                // INFINITE loops with no natural end; 0 plays once with no repeats.
                view.repeatCount = if (isRepeat) ValueAnimator.INFINITE else 0
                // The delegate from the loaded result supplies the bitmaps for the composition's
                // image layers.
                view.setImageAssetDelegate(it.delegate)
                // The !! throws if the loaded result has no composition.
                view.setComposition(it.composition!!)
                view.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    // This is the only listener method with behaviour; it hands the view back to
                    // the caller.
                    override fun onAnimationEnd(animation: Animator) {
                        callback?.invoke(view)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                view.playAnimation()
            }



        }
    }

}
