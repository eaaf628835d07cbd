package com.welvevia.media.recoder

import com.welvevia.utils.LrcBean

/**
 * Lyric events; lyricPath may be null, but lrcBeans never is.
 */
interface LyricListener {

    fun onStart()

    fun onError(error: String)

    fun onLyricsReady(lyricPath: String?, lrcBeans: List<LrcBean>)

    fun onLyricsUpdate(lyricPath: String?, lrcBeans: List<LrcBean>)

    fun onStop()

    /** The recognition socket is open and the microphone starts. */
    fun onRecorderPrepared() {}
}
