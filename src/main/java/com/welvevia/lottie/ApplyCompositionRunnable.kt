package com.welvevia.lottie

import android.view.View
import com.welvevia.lottie.LottieManager.LottieBundle

/**
 * 设置动画资源并播放
 */
class ApplyCompositionRunnable(private val bundle: LottieBundle?,private val lottieFileLoadLambda: LottieFileLoadLambda) : Runnable {
    /**
     * This touches the view, so it must run on the main thread.
     */
    public override fun run() {
        lottieFileLoadLambda.hcLottieView.visibility = View.VISIBLE
        lottieFileLoadLambda.hcLottieView.setImageAssetDelegate(bundle?.delegate)
        lottieFileLoadLambda.hcLottieView.setComposition(bundle?.composition!!)
        // Playback starts only after the delegate and composition are set.
        lottieFileLoadLambda.hcLottieView.playAnimation()
    }
}
