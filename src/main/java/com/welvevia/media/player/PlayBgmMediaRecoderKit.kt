/*
 * Plays one voice clip at a time through a single MediaPlayer that lives as long as the kit.
 * play() resets the player, picks a local path or a host-prefixed URL, attaches listeners and
 * starts asynchronous preparation. When preparation finishes, PreparedListener starts playback and
 * reports true; on a playback error, ErrorListener resets the player and reports false. Both
 * results, and exceptions thrown inside play(), reach the caller's callback on the main thread.
 * Completion posts an EventBus event, and release() ends all use of the player.
 */
package com.welvevia.media.player

import android.media.MediaPlayer
import android.util.Log
import com.welvevia.controller.MediaController
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.util.AudioFocusManager
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class PlayBgmMediaRecoderKit : PlayerControl {
    private val tag = this.javaClass.simpleName
    /**
     * Set by play() and cleared by stop(); stop() does nothing while this is null.
     */
    private var voiceInfo: UuCommon.UU_VoiceInfo? = null
    val callback: AudioFocusManager? = null
    val player = MediaPlayer()
    val logTag = "PlayBgmMediaRecoderKit"

    override fun stop() {
        try {
            // Only a clip started through play() that is still playing gets stopped; a paused or
            // still-preparing player is left as it is.
            if (voiceInfo != null && player.isPlaying) {
                Log.i(logTag, "stop...")
                player.stop()
                // reset() returns the player to the idle state, so a later play() can set a new
                // data source.
                player.reset()
                voiceInfo = null
                callback?.releaseFocus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun play(
        voiceInfo: UuCommon.UU_VoiceInfo?,
        streamType: Int,
        looping: Int,
        voiceReadAsMusic: Int,
        resultCallback: ((Boolean) -> Unit)?
    ) {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            this.voiceInfo = voiceInfo
            // setDataSource is only accepted in the idle state, so the player is reset on every
            // call, whether or not anything was playing.
            player.reset()
            // Files inside the local voice directory are played directly; other URLs go through addHost()
            val isNativeVoice = this.voiceInfo?.userVoiceUrl?.contains(MediaController.getVoiceDir().absolutePath)
            // If voiceInfo or its URL is null, !! throws NullPointerException here, and the catch
            // below turns it into a false result.
            if (isNativeVoice!!) {
                Log.i(tag,"absolutePath："+ voiceInfo?.userVoiceUrl)
                player.setDataSource(voiceInfo?.userVoiceUrl)
            } else {
                Log.i(tag,"voiceInfo："+ voiceInfo?.userVoiceUrl)
                player.setDataSource(this.voiceInfo?.userVoiceUrl?.addHost())
            }
            // The listeners are attached before prepareAsync(), so the prepared or error callback
            // for this clip cannot be missed.
            player.setOnErrorListener(ErrorListener(this, resultCallback))
            player.setOnPreparedListener(PreparedListener(this, resultCallback))
            player.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                override fun onInfo(
                    mp: MediaPlayer?,
                    what: Int,
                    extra: Int
                ): Boolean {
                    Log.d(
                        logTag,
                        "what ${what} extra ${extra}"
                    )
                    // Returning true marks the info event as handled; it is only logged.
                    return true;
                }
            })
            player.setOnBufferingUpdateListener(object : MediaPlayer.OnBufferingUpdateListener {
                override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
                    Log.i(logTag, "setOnBufferingUpdateListener percent $percent")
                }
            })
            player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    // Runs when a clip plays to its end; with looping on, the clip restarts
                    // instead of reaching this point.
                    EventBusHelper.post(OP.ReservedEventThirtyTwo())
                    Log.i(logTag, "setOnCompletionListener")
                }
            })
            // Only 1 turns looping on; 0, 2 or any other value plays the clip once.
            player.isLooping = looping == 1
            // Returns at once; playback begins later, in PreparedListener.onPrepared.
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w(logTag, "play exception")
            // Posted to the main thread, so the failure reaches the caller the same way the
            // listener results do.
            onMainThread { resultCallback?.invoke(false) }
        }
    }

    /**
     * Used by ErrorListener to bring the player back to idle after a failure; unlike stop(), it
     * leaves voiceInfo set.
     */
    fun reset() {
        player.stop()
        player.reset()
    }

    /**
     * A nested class rather than an inner one, so it reaches the kit only through the reference
     * passed in.
     */
    class ErrorListener(
        val kit: PlayBgmMediaRecoderKit,
        val resultCallback: ((Boolean) -> Unit)?
    ) : MediaPlayer.OnErrorListener {

        override fun onError(
            mediaPlayer: MediaPlayer?,
            what: Int,
            extra: Int
        ): Boolean {
            Log.w(kit.logTag, "play error what:$what extra:$extra")
            kit.reset()
            kit.onMainThread { resultCallback?.invoke(false) }
            return false
        }

    }

    class PreparedListener(
        val kit: PlayBgmMediaRecoderKit,
        val resultCallback: ((Boolean) -> Unit)?
    ) : MediaPlayer.OnPreparedListener {

        override fun onPrepared(mediaPlayer: MediaPlayer?) {
            Log.i(kit.logTag, "setOnPreparedListener")
            // Playback starts before audio focus is requested.
            kit.player.start()
            AudioUtils.requestFocusWithRetry()
            kit.callback?.requestFocus(object : AudioFocusManager.AudioFocusListener {
                override fun onFocusGained() {
                    Log.d(kit.logTag, "requestAudioFocus play")
                }

                override fun onFocusLost() {
                    Log.d(kit.logTag, "requestAudioFocus pause")
                }

            })
            // True is reported only after start() has been called.
            kit.onMainThread { resultCallback?.invoke(true) }
        }
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun release() {
        if (player.isPlaying){
            player.stop()
        }
        Log.i(logTag, "release...")
        // A released MediaPlayer cannot be used again, and player is a val, so this kit cannot
        // play anything after this call.
        player.release()
    }

    override fun togglePause(
        voiceInfo: UuCommon.UU_VoiceInfo?,
        streamType: Int,
        resultCallback: (Boolean) -> Unit
    ) {
        // If the clip is playing, it is paused. Otherwise focus is requested and start() resumes a
        // paused clip from where it stopped.
        if (player.isPlaying) {
            Log.i(logTag, "pause...")
            player.pause()
        } else {
            AudioUtils.requestFocusWithRetry()
            Log.i(logTag, "resume...")
            player.start()
        }
    }
}
