package com.welvevia.media.muxer.audio

/** Hears a download of [AudioConverter.download] (from a worker thread). */
interface DownloadCallback {
    /** Percent done (0..100), when the size is known. */
    fun onDownloadProgress(progress: Int)

    fun onDownloadFailed(error: Int, msg: String?)

    /** The file stands at [path]. */
    fun onDownloaded(path: String?)
}
