package com.welvevia.media.recoder

/**
 * Native step of the accompanied recording: takes the accompaniment that leaked into the voice
 * (heard through the microphone) out of it, given the decoded accompaniment. Part of the audio
 * library that the other native audio steps (com.obrotia) load.
 */
object RawHandler {
    init {
        System.loadLibrary("TTaudio_Final")
    }

    /** Reads [bgmPcm] and [voicePcm], writes the cleaned voice to [outputPcm]; false on failure. */
    @JvmStatic
    external fun nativeDecodeVoiceRaw(bgmPcm: String, voicePcm: String, outputPcm: String): Boolean
}
