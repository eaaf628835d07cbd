/*
 * Shows the looping like-tip animation on the cell unless it is already running. Once the
 * composition file loads, it records in shared preferences that the tip was shown and plays the
 * animation on the main thread.
 */
package com.welvevia.view.webpicks

import android.content.Context
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

/**
 * 播放tips提示点赞动画
 */
suspend fun WebpicksCardCell.playTipsAnimation(scope: CoroutineScope) {
    val view = findViewById<MyLottieAnimationView>(R.id.btnTipsZang) // 点赞动画
    if (view.isAnimating) {
        return
    }
    LottieManager.loader.loadFromFileManager(context as Context, "lottie_daycardtips/data.json", true)
        ?.also {
            scope.onMainThread {
                // The preference is set only after a successful load, so a failed load leaves it
                // untouched.
                SharedPreferencesUtils.sharedPreferencesUtils.setZangWebpicks()

                // 播放动画
                with(view) {
                    LottieUtils.clearAnimation(view)
                    show()
                    setImageAssetDelegate(it.delegate)
                    // Throws if the loaded result has no composition. The repeat count of -1 loops
                    // the animation until it is cleared.
                    setComposition(it.composition!!)
                    repeatCount = -1
                    playAnimation()
                }
            }
        }
}
