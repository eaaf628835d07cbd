/*
 * Reapplies the reverb setting first, then restarts voice playback with true.
 */
package com.welvevia.activity

internal class HandleSoundEffectSelectedBlock(private val activity: PreviewPublishBaseActivity) {
    suspend operator fun invoke() {
        activity.handleAudioReverb()
        activity.handleVoicePlay(true)
    }
}
