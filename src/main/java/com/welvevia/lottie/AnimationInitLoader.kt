/*
 * Loads a Lottie bundle for fileUrl with caching on. If it loads, the code moves to the main
 * thread to clear the view and show it, then sets the bundle's image delegate, composition, repeat
 * count and starting progress without starting playback.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.view.show
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * 加载动画并设置初始进度
 */
suspend fun initAnimation(
    scope: CoroutineScope,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    repeatCount: Int,
    initProgress: Float
) {
    // A view that is already playing is left as it is, and nothing is loaded.
    if (animationView.isAnimating) return
    val lottieBundle = LottieManager.loader.loadFromFileManager(context, fileUrl, true)
    lottieBundle?.let {
        scope.onMainThread {
            LottieUtils.clearAnimation(animationView)
            animationView.show()
            animationView.setImageAssetDelegate(it.delegate)
            animationView.setComposition(it.composition!!)
            animationView.repeatCount = repeatCount
            animationView.progress = initProgress
        }
    }
}
