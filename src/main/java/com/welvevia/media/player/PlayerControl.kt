package com.welvevia.media.player

import com.rennonix.youyou.model.proto.nano.UuCommon

/** A player of voice cards and their music: play, pause / resume, stop, release. */
interface PlayerControl {
    /**
     * Plays [voiceInfo] on the audio stream [streamType]; [looping] 1 repeats it, [voiceReadAsMusic]
     * 1 plays the voice as music. [resultCallback] hears whether it plays.
     */
    fun play(
        voiceInfo: UuCommon.UU_VoiceInfo?,
        streamType: Int,
        looping: Int,
        voiceReadAsMusic: Int,
        resultCallback: ((Boolean) -> Unit)?
    )

    /** Pauses what plays or resumes what was paused; [resultCallback] hears whether it plays now. */
    fun togglePause(voiceInfo: UuCommon.UU_VoiceInfo?, streamType: Int, resultCallback: (Boolean) -> Unit)

    fun isPlaying(): Boolean

    fun stop()

    fun release()
}
