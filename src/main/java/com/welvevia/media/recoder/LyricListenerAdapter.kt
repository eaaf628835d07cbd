/*
 * Gives each abstract LyricListener callback an empty body so subclasses override only what they
 * need; onRecorderPrepared keeps its interface default.
 */
package com.welvevia.media.recoder

import com.welvevia.utils.LrcBean

open class LyricListenerAdapter : LyricListener {

    override fun onError(error: String) {
    }

    override fun onLyricsReady(lyricPath: String?, lrcBeans: List<LrcBean>) {
    }

    override fun onLyricsUpdate(lyricPath: String?, lrcBeans: List<LrcBean>) {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }
}
