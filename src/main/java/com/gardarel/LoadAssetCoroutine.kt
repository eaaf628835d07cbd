/*
 * Suspending entry point that renders the fixed Lottie asset through the renderer, then queries
 * surface readiness.
 */
package com.gardarel

class LoadAssetCoroutine(private val renderer: LottieVideoRenderer) {
    suspend operator fun invoke() {
        renderer.renderAsset(renderer.mContext, "album_videobg_duibai_female/data.json")
        renderer.isSurfaceReady()
    }
}
