package com.welvevia.utils

/**
 * What VoicePlayerManager tells about one playback: download, prepare, start, progress, end,
 * stop and errors (-1 no player, -2 no or unreadable file, else the download error code).
 */
interface VoicePlayListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onStop()

    fun onFinish()

    fun onError(code: Int) {}

    /** The file isn't cached and its download begins. */
    fun onDownloadStart() {}

    fun onPrepared() {}
}
