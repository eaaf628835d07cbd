/*
 * Flips noise suppression, then reapplies reverb and restarts voice playback, in that order.
 */
package com.welvevia.activity

internal class InitNsBlock(private val activity: PreviewPublishBaseActivity) {
    suspend operator fun invoke() {
        activity.toggleNoiseSuppress()
        activity.handleAudioReverb()
        activity.handleVoicePlay(true)
    }
}
