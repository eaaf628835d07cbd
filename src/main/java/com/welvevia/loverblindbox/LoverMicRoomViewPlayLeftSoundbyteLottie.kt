/*
 * Loads a Lottie animation from the file manager and, when it loads, plays it as an endless loop
 * on the left sound view. The view work is moved onto the main thread. Each repeat compares
 * leftSoundByteEndTime with the current clock and clears the animation once that time has passed,
 * so that field, not repeatCount, sets how long it plays. A null bundle leaves the view untouched.
 */
package com.welvevia.loverblindbox

import android.animation.Animator
import android.animation.ValueAnimator
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import kotlinx.coroutines.CoroutineScope

suspend fun LoverMicRoomView.playLeftSoundbyteLottie(coroutineScope: CoroutineScope) {
    val bundle = LottieManager.loader.loadFromFileManager(mContext, "mysterylover_shengbo_lottie/data.json", true)
    bundle?.run {
        SDLog.d(TAG, bundle.toString())
        coroutineScope.onMainThread {
            LottieUtils.clearAnimation(viewBinding.soundLeftLottieView)
            viewBinding.soundLeftLottieView.show()
            viewBinding.soundLeftLottieView.run {
                setImageAssetDelegate(bundle.delegate)
                setComposition(bundle.composition!!)
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) {
                        // For example, with leftSoundByteEndTime set 3000 ms ahead, repeats within
                        // those 3 s keep looping and the first repeat after that clears it; the
                        // check runs only at repeat boundaries, so playback can run up to one loop
                        // past the end time.
                        if (leftSoundByteEndTime < System.currentTimeMillis()) {
                            LottieUtils.clearAnimation(viewBinding.soundLeftLottieView)
                        }
                    }

                    override fun onAnimationEnd(p0: Animator?) = Unit
                    override fun onAnimationCancel(p0: Animator?) = Unit
                    override fun onAnimationStart(p0: Animator?) = Unit
                })
            }
        }
    }
}
