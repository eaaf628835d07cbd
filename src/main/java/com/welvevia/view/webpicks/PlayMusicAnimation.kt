/*
 * Starts the looping music animation on the cell unless it is already running. It loads the
 * composition from a file path and applies it on the main thread.
 */
package com.welvevia.view.webpicks

import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

/**
 * 播放音乐动画
 *
 */
suspend fun WebpicksCardCell.playMusicAnimation(scope: CoroutineScope) {
    val viewPlayAnimation = findViewById<MyLottieAnimationView>(R.id.musicAnimationView)
    // Checking isAnimating keeps a repeated call from restarting the loop that is already running.
    if (viewPlayAnimation.isAnimating) {
        return
    }
    // A null load result skips all UI work.
    LottieManager.loader.loadFromFileManager(mContext, "record_change_music_am/data.json", true)
        ?.also {
            SDLog.d(TAG, it.toString())
            scope.onMainThread {
                with(viewPlayAnimation) {
                    LottieUtils.clearAnimation(viewPlayAnimation)
                    setImageAssetDelegate(it.delegate)
                    it.composition?.let { c -> setComposition(c) }
                    playAnimation() // 开始播放
                    show()
                    // A count of -1 is Lottie's infinite repeat, so the loop lasts until the
                    // animation is cleared.
                    setRepeatCount(-1)
                }
            }
        }
}
