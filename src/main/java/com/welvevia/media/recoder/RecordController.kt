/*
 * Contract to record to a path with a lyric listener, stop, or force an end.
 */
package com.welvevia.media.recoder

interface RecordController {
    fun forceEnd()

    fun start(path: String, lyricListener: LyricListener)

    fun stop(lyricListener: LyricListener? = null)
}
