/*
 * Playback-state listener that starts a repeating PlayVoiceCardTask on the model's voiceTask while
 * audio plays and cancels it otherwise; a null voiceTask makes both branches do nothing.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuVoiceCard

internal class PlayVoiceCardCallback(
    val model: FindInterestViewModel,
    val userInfo: UuVoiceCard.UU_GetVoiceCardRsp?
) : (Boolean) -> Unit {

    override fun invoke(isAudioPlaying: Boolean) {
        // 声音动画
        if (isAudioPlaying) {
            model.voiceTask?.scheduleRepeating(1L, 50L, PlayVoiceCardTask(this))
        } else {
            model.voiceTask?.cancel()
        }
    }
}
