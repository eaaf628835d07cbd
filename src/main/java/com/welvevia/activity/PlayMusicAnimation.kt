/*
 * Loads the music Lottie animation from a bundled JSON file and passes the result to
 * PlayMusicAnimationLambda through onMainThread.
 */
package com.welvevia.activity

import com.welvevia.lottie.LottieManager
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

internal class PlayMusicAnimation(private val activity: PreviewPublishBaseActivity) {
    suspend operator fun CoroutineScope.invoke() {
        // A running animation is neither reloaded nor restarted.
        if (activity.getMusicAnimationView().isAnimating) return
        val loadingDialog = LottieManager.loader.loadFromFileManager(
                activity,
                "record_change_music_am/data.json",
                true
        )
        // A null load result skips playback without any error.
        loadingDialog?.let { bundle ->
            this.onMainThread(PlayMusicAnimationLambda(activity, bundle))
        }
    }
}
