/*
 * Runnable that makes the view visible, applies a loaded bundle's image delegate and composition,
 * starts playback, then notifies the optional holder.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.view.ValueHolder

import android.view.View
import com.welvevia.lottie.LottieManager.LottieBundle

/**
 * 设置动画资源并播放
 */
class ApplyCompositionRunnable(private val bundle: LottieBundle?, private val hcLottieView: MyLottieAnimationView,
                               private val iCallback: ValueHolder<*>?) : Runnable {
    public override fun run() {
        hcLottieView.visibility = View.VISIBLE
        hcLottieView.setImageAssetDelegate(bundle?.delegate)
        // The bundle and its composition must both be non-null by the time run is called, or this
        // line throws.
        hcLottieView.setComposition(bundle?.composition!!)
        hcLottieView.playAnimation()
        // The caller hears of the start once the animation runs.
        iCallback?.load()
    }
}
