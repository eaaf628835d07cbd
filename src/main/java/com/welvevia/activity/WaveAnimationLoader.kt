/*
 * Starts the looping wave animation. It does nothing if one is already playing, loads the
 * composition from a file asset, and hands it to WaveAnimationStart on the main thread.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

class WaveAnimationLoader(private val activity: NewSlogCreateActivity) {

    suspend fun playWave(scope: CoroutineScope) {
        if (activity.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).isAnimating) {
            return
        }
        val any = LottieManager.loadFromFileManager(
            activity,
            "slog_lz_wave_lottie/data.json",
            true
        )
        // A failed load leaves the wave view untouched.
        if (any == null) return

        onMainThread(scope, WaveAnimationStart(scope, activity, any))
    }
}
