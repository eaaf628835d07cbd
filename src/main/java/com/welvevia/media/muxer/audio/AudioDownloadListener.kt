package com.welvevia.media.muxer.audio

/** Hears the end of a conversion or download of [AudioConverter]. */
interface AudioDownloadListener {
    fun onSuccess()

    /** It failed (calls [onFailure], the other name that listeners use). */
    fun onFail() = onFailure()

    fun onFailure() {}
}
