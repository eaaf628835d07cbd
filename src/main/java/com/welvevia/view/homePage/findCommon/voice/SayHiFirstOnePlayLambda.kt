/*
 * Singleton action that SayHiFirstOneTask3 posts to run on the main thread.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.media.player.ExoPlayerWrapper

/**
 * Stops all playback.
 */
object SayHiFirstOnePlayLambda:(()-> Unit) {
    override fun invoke() {
        ExoPlayerWrapper.instance.stopAll()
    }
}
