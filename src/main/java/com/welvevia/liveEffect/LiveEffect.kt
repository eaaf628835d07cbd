package com.welvevia.liveEffect

/**
 * The live (in-ear) effect while recording: the microphone is played back to the headphones as it
 * is sung into, and what it heard is kept as PCM for the recording.
 */
interface LiveEffect {
    /** The folder the captured PCM goes to. */
    fun init(recordPath: String)

    /** Opens the microphone and the playback; [result] gets whether it worked. */
    fun create3(isAccompany: Boolean?, result: (Boolean) -> Unit)

    fun isPrepared(): Boolean

    /** Starts ([isStart]) or stops the monitoring; [result] gets whether it is in that state. */
    fun switchEffect(isStart: Boolean, result: (Boolean) -> Unit)

    fun stopEffect()

    /** The recorder's latency (ms), dropped from the start of the captured PCM. */
    fun setDelay(delay: Long)

    /** Releases the microphone and the playback. */
    fun delete()

    fun getSampleRate(): Int
}
