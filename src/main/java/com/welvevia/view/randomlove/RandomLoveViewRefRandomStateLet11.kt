/*
 * Clears any current Lottie animation, makes the view visible, attaches the bundle's asset
 * delegate and composition, then plays it.
 */
package com.welvevia.view.randomlove

import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.rennonix.happy.hclibrary.base.view.show

internal fun RandomLoveView.refRandomStateLet11(bundle:LottieManager.LottieBundle) {
    LottieUtils.clearAnimation(viewBinding.lottieView)
    viewBinding.lottieView.show()
    viewBinding.lottieView.setImageAssetDelegate(bundle.delegate)
    // The !! throws NullPointerException when the bundle carries no composition.
    viewBinding.lottieView.setComposition(bundle.composition!!)
    viewBinding.lottieView.playAnimation()
}
