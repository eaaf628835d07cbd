/*
 * Loads a Lottie animation from a JSON file off the main thread and, when loading returns a
 * result, shows the both-like view and loops that animation without end.
 */
package com.welvevia.activity

import com.airbnb.lottie.LottieDrawable
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO

suspend fun MainActivity.testBothLike() {
    val t = withIO {
        LottieManager.loadFromFileManager(this@testBothLike, "find_im_cptips/data.json", true)
    }
    if (t != null) {
        binding.bothLikeLottie.show()
        // Any running animation is cleared before the new image delegate and composition are
        // attached to the view.
        LottieViewHelper.clearAnimation(binding.bothLikeLottie)
        binding.bothLikeLottie.setImageAssetDelegate(
            t.delegate
        )
        binding.bothLikeLottie.setComposition(t.composition!!)
        binding.bothLikeLottie.repeatCount = LottieDrawable.INFINITE
        binding.bothLikeLottie.playAnimation()
    }
}
