package com.welvevia.media.player

import android.media.MediaPlayer
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Plays a local voice or song file (one at a time) for the recording screens: play, pause and
 * resume, stop. The callbacks hear whether playing started (true) or stopped / failed (false).
 */
class AudioPlayerManager private constructor() {

    companion object {
        /** What a file is: a song (loops while the screen shows it) or a voice (plays once). */
        const val TYPE_SONG = 1
        const val TYPE_VOICE = 2
        private const val TAG = "AudioPlayerManager"

        val instance: AudioPlayerManager by lazy { AudioPlayerManager() }

        @JvmName("obtainInstance")
        fun getInstance(): AudioPlayerManager = instance
    }

    private var player: MediaPlayer? = null
    private var currentPath: String = ""
    private var paused = false

    val isPlaying: Boolean
        get() = try {
            player?.isPlaying == true
        } catch (e: IllegalStateException) {
            false
        }

    /** Plays [path] from its start ([type]: [TYPE_SONG] or [TYPE_VOICE]). */
    fun play(path: String, type: Int, callback: ((Boolean) -> Unit)?) {
        stop()
        val mp = MediaPlayer()
        try {
            mp.setDataSource(path)
            mp.isLooping = type == TYPE_SONG
            mp.setOnCompletionListener {
                if (!it.isLooping) callback?.invoke(false)
            }
            mp.prepare()
            mp.start()
            player = mp
            currentPath = path
            paused = false
            callback?.invoke(true)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            mp.release()
            callback?.invoke(false)
        }
    }

    /** Pauses what plays, or resumes what was paused; an empty [path] means the file in hand, another one plays it. */
    fun pauseOrResume(path: String, type: Int, callback: ((Boolean) -> Unit)?) {
        val mp = player
        if (mp == null || (path.isNotEmpty() && path != currentPath)) {
            if (path.isNotEmpty()) play(path, type, callback) else callback?.invoke(false)
            return
        }
        if (isPlaying) {
            mp.pause()
            paused = true
            callback?.invoke(false)
        } else {
            mp.start()
            paused = false
            callback?.invoke(true)
        }
    }

    /** Same as [pauseOrResume]. */
    fun autoPauseResume(path: String, type: Int, callback: ((Boolean) -> Unit)?) = pauseOrResume(path, type, callback)

    fun stop() {
        player?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
                SDLog.e(TAG, e)
            }
            it.release()
        }
        player = null
        paused = false
        currentPath = ""
    }
}
