/*
 * Requests and gives up audio focus for one caller and turns system focus changes into onFocusLost
 * and onFocusGained calls. The AudioManager, the change listener and, from API 26, the
 * AudioFocusRequest are made on first use and then reused, so releaseFocus gives up the same
 * registration that requestFocus made. Below API 26 the older stream-based calls ask for transient
 * gain. From API 26 the request asks for full gain with media and movie attributes and allows
 * delayed gain. Both methods return the AudioManager result code, or 0 when no system call was
 * made.
 */
package com.rennonix.happy.hclibrary.base.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.rennonix.happy.hclibrary.common.SDLog

class AudioFocusManager(private var context: Context) {

    interface AudioFocusListener {
        fun onFocusLost()
        fun onFocusGained()
    }

    private var audioManager: AudioManager? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null
    private var focusRequest: AudioFocusRequest? = null

    companion object {
        val TAG = "AudioFocusManager"
    }

    fun requestFocus(audioListener: AudioFocusListener):Int {
        var requestAudioFocus: Int = 0
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        // The listener is built only once, so the audioListener passed to the first requestFocus
        // call receives all later changes; listeners passed to later calls are ignored.
        if (focusListener == null) {
            focusListener = object : AudioManager.OnAudioFocusChangeListener {
                override fun onAudioFocusChange(focusChange: Int) {
                    SDLog.d(TAG, "onAudioFocusChange: $focusChange")
                    // Every loss kind, the duckable transient loss included, maps to onFocusLost;
                    // any other code is only logged.
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                            SDLog.d(TAG,"onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
                            audioListener.onFocusLost()
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            SDLog.d(TAG,"onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT")
                            audioListener.onFocusLost()
                        }
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            SDLog.d(TAG,"onAudioFocusChange: AUDIOFOCUS_LOSS")
                            audioListener.onFocusLost()
                        }
                        AudioManager.AUDIOFOCUS_GAIN -> {
                            SDLog.d(TAG,"onAudioFocusChange: AUDIOFOCUS_GAIN")
                            audioListener.onFocusGained()
                        }
                    }
                }

            }
        }
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Request transient focus.
                requestAudioFocus = audioManager!!.requestAudioFocus(
                    focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                SDLog.d(TAG, "requestAudioFocus: SDK_INT < 26 =$requestAudioFocus")
            }else{
                // Built once and kept, because releaseFocus must pass this same instance to
                // abandonAudioFocusRequest.
                if(focusRequest  == null){
                    focusRequest =AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).
                                setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusListener!!)
                        .build()
                }
                // Because delayed gain is accepted, the result can be AUDIOFOCUS_REQUEST_DELAYED;
                // the later AUDIOFOCUS_GAIN then arrives through the listener as onFocusGained.
                requestAudioFocus = audioManager!!.requestAudioFocus(focusRequest!!)
                SDLog.d(TAG, "requestAudioFocus: SDK_INT >= 26 =$requestAudioFocus")
            }
        }
        return requestAudioFocus
    }

    fun releaseFocus():Int{
        var abandonAudioFocus: Int = 0
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        // If requestFocus never ran, focusListener is null and 0 is returned without calling the
        // system.
        if (audioManager != null && focusListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                abandonAudioFocus = audioManager!!.abandonAudioFocus(focusListener)
                SDLog.d(TAG, "releaseAudioFocus: SDK_INT < 26 =$abandonAudioFocus")
            }else{
                // On API 26 and later nothing is abandoned until a request has been built, so the
                // result stays 0.
                if(focusRequest != null){
                    abandonAudioFocus = audioManager!!.abandonAudioFocusRequest(focusRequest!!)
                    SDLog.d(TAG,"releaseAudioFocus: SDK_INT >= 26 =$abandonAudioFocus")
                }
            }
        }
        return abandonAudioFocus
    }
}
