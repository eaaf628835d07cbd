package com.welvevia.media.player

/**
 * Lengths of raw audio. The app's PCM files are 44100 Hz, 16 bit, two channels, as the players
 * here play them.
 */
object AudioLengthUtil {

    private const val PCM_BYTES_PER_SECOND = 44100L * 2 * 2

    /** Play time in ms of [length] bytes of the app's PCM. */
    fun getPcmDuration(length: Long): Long {
        return length * 1000 / PCM_BYTES_PER_SECOND
    }

    /**
     * Play time in ms of [length] bytes of PCM recorded at [sampleRateKHz] kHz with [bytesPerSample]
     * bytes a sample (one channel): 32 kHz, 2 bytes gives 64 bytes a ms.
     */
    fun getDuration(length: Long, sampleRateKHz: Float, bytesPerSample: Int): Long {
        return (length / (sampleRateKHz * bytesPerSample)).toLong()
    }

    /** A volume in percent (100 = as recorded) as the player takes it (1.0 = as recorded). */
    fun convertVolume(volume: Int): Float {
        return volume / 100f
    }
}
