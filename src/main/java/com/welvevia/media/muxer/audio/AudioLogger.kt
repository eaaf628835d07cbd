package com.welvevia.media.muxer.audio

import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Log lines of the voice message views and audio work, under one tag.
 */
object AudioLogger {

    private const val TAG = "AudioLogger"

    fun log(msg: String) {
        SDLog.i(TAG, msg)
    }
}
