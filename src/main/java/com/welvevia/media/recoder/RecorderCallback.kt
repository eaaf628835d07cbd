/*
 * Recorder events for progress, preparation, state changes, stop and finish; the preparation time
 * defaults to 0.
 */
package com.welvevia.media.recoder

interface RecorderCallback {
    fun onStop()

    fun onProgress(progress: Long)

    fun onRecorderPrepared(time: Long = 0)

    fun onStateChanged(state: Int, time: Long, canSend: Boolean)

    fun onFinished(time: Long)
}
