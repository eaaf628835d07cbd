/*
 * Plays the mount Lottie on the view's mountLottie when invoked as a Function0, relying on
 * SupMountPlayAnimatorListener to resume the waiting continuation.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.lottie.LottieManager
import kotlinx.coroutines.CancellableContinuation

// 播放座驾动画
class SupMountPlayAction(
    val suspendCoroutine: CancellableContinuation<Boolean>,
    val view: NewUserJoinChannelLottieView,
    val lottieDataInfo: LottieManager.LottieBundle
):Function0<Unit>{
    override fun invoke() {
        playMountAnimation()
    }

    private fun playMountAnimation(){
        val info = lottieDataInfo
        view.binding?.mountLottie?.setImageAssetDelegate(info.delegate)
        view.binding?.mountLottie?.setComposition(info.composition!!)
        // A new listener is added on every call; that listener removes all listeners when it
        // finishes.
        view.binding?.mountLottie?.addAnimatorListener(SupMountPlayAnimatorListener( this ))
        view.binding?.mountLottie!!.playAnimation()
    }
}
