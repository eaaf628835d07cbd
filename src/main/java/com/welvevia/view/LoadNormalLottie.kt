/*
 * Loads a Lottie file through LottieManager's loader, then gives the view its repeat count, asset
 * delegate and composition and starts playback.
 */
package com.welvevia.view

import android.content.Context
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.withIO

internal suspend fun loadNormalLottie(context: Context, fileUrl: String, view: MyLottieAnimationView, repeatCount: Int) {
    // A null load result ends the call and leaves the view untouched.
    val localImageLottieDTO = LottieManager.loader.loadFromFileManager(context, fileUrl, true) ?: return
    withIO {
        view.run {
            this.repeatCount = repeatCount
            setImageAssetDelegate(localImageLottieDTO.delegate)
            setComposition(localImageLottieDTO.composition!!)
            playAnimation()
        }
    }
}
