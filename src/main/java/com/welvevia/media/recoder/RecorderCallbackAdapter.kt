/*
 * Implements every RecorderCallback method as a no-op, so a subclass overrides only the events it
 * handles.
 */
package com.welvevia.media.recoder

open class RecorderCallbackAdapter : RecorderCallback {

    override fun onFinished(time: Long) {
    }

    override fun onProgress(progress: Long) {
    }

    override fun onRecorderPrepared(time: Long) {
    }

    override fun onStateChanged(state: Int, time: Long, canSend: Boolean) {
    }

    override fun onStop() {
    }
}
