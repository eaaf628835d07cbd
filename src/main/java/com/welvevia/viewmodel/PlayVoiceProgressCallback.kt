/*
 * Playback-state listener for a plain voice clip that starts a repeating PlayVoiceProgressTask
 * while audio plays and cancels voiceTask otherwise, carrying voiceInfo and needUpdatePercent for
 * the task.
 */
package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon

internal class PlayVoiceProgressCallback(
    val model: FindInterestViewModel,
    val voiceInfo: UuCommon.UU_VoiceInfo?,
    val needUpdatePercent: Boolean
) : (Boolean) -> Unit {

    override fun invoke(isAudioPlaying: Boolean) {
        // 声音动画
        if (isAudioPlaying) {
            model.voiceTask?.scheduleRepeating(1L, 50L, PlayVoiceProgressTask(this))
        } else {
            model.voiceTask?.cancel()
        }
    }
}
