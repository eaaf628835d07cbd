/*
 * Leaves each shown VoicePlayListener callback empty, so subclasses override only what they need.
 */
package com.welvevia.utils

/**
 * 空实现
 */
abstract class PlaybackListenerAdapter : VoicePlayListener {
    override fun onStart() {

    }

    override fun onProgress(progress: Int) {

    }

    override fun onStop() {

    }

    override fun onFinish() {

    }

}
