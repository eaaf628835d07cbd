package com.welvevia.loverblindbox

import com.welvevia.lottie.LottieManager
import android.animation.Animator
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the right-side sound-byte lottie animation.
 *
 * Loads the lottie "mysterylover_shengbo_lottie/data.json", shows it on
 * `viewBinding.soundRightLottieView`, plays with repeat=-1 (infinite), and uses
 * an [Animator.AnimatorListener] to reset the view when [LoverMicRoomView.rightSoundByteEndTime]
 * has elapsed (i.e. current time > endTime).
 *
 * @receiver the coroutine scope the lottie is loaded in; the view work is posted from it.
 */
internal suspend fun CoroutineScope.playRightSoundbyte(roomView: LoverMicRoomView) {
    val bundle = LottieManager.loader.loadFromFileManager(
        roomView.mContext,
        "mysterylover_shengbo_lottie/data.json",
        true
    )
    // On a null bundle nothing is shown or played.
    if (bundle != null) {
        SDLog.d(roomView.TAG, bundle.toString())
        this.onMainThread {
            // Cleared first because the same view is reused for every call.
            LottieViewHelper.clearAnimation(roomView.viewBinding.soundRightLottieView)
            roomView.viewBinding.soundRightLottieView.show()
            roomView.viewBinding.soundRightLottieView.setImageAssetDelegate(bundle.delegate)
            roomView.viewBinding.soundRightLottieView.setComposition(bundle.composition!!)
            // Loops without end; only the repeat check below stops it.
            roomView.viewBinding.soundRightLottieView.setRepeatCount(-1)
            roomView.viewBinding.soundRightLottieView.playAnimation()
            roomView.viewBinding.soundRightLottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) {
                    // Checked only when a loop restarts, so playback stops at the first loop
                    // boundary after the end time. Pushing the end time later keeps it looping.
                    if (roomView.rightSoundByteEndTime < System.currentTimeMillis()) {
                        LottieViewHelper.clearAnimation(roomView.viewBinding.soundRightLottieView)
                    }
                }
                override fun onAnimationCancel(animator: Animator?) {}
                override fun onAnimationStart(animator: Animator?) {}
                override fun onAnimationEnd(animator: Animator?) {}
            })
        }
    }
}
