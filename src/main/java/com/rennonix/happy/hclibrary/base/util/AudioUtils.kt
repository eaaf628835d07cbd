/*
 * Gathers audio helpers that keep no state between calls: checking for a connected headset,
 * testing whether the microphone can record, and asking for audio focus a bounded number of times.
 * The retry method registers one of two log-only listeners, chosen by API level, and keeps no
 * handle to the registration, so this object offers no way to give up that focus.
 */
package com.rennonix.happy.hclibrary.base.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

object AudioUtils {
    private var TAG = "AudioUtils"

    fun getTag(): String {
        return TAG
    }

    /**
     * 判断耳机是否连接
     */
    fun isHeadsetConnected(mContext: Context): Boolean {
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Before API 23 only wired or A2DP output is checked. From 23 the result is true whenever
        // getDevices reports a wired headset, wired headphones or an A2DP output device.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
        } else {
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            return devices.any {
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
            }
        }
    }

    /**
     * 验证麦克风可用性,
     *
     * @return false，麦克风权限未开启或者被其他进程占用时录音失败
     */
    fun isMicAvailable(): Boolean {
        var isSuccess = false
        val sampleRate = 44100
        var audioRecord: AudioRecord? = null
        try {
            // If the recorder cannot initialize, for example without RECORD_AUDIO permission,
            // startRecording throws IllegalStateException and the catch turns that into false.
            audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT,
                1024)
            // 开始录音前须处于停止状态
            val isStopped = audioRecord.recordingState == AudioRecord.RECORDSTATE_STOPPED
            audioRecord.startRecording()
            // When another process holds the microphone, the state stays non-recording after
            // startRecording, so the check fails.
            if (audioRecord.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop()
                isSuccess = false
            } else {
                audioRecord.stop()
                // Success needs the recorder to have been stopped before the start and to be
                // recording after it.
                isSuccess = isStopped
            }
        } catch (e: Exception) {
            isSuccess = false
        } finally {
            // Release runs on every path, including exceptions, so the native recorder is always
            // freed.
            if (audioRecord != null) {
                audioRecord.release()
            }
        }
        SDLog.i(TAG, "validateMicAvailability:$isSuccess")
        return isSuccess
    }

    /**
     * 请求音频焦点，最多尝试 10 次
     */
    fun requestFocusWithRetry() {
        val mAudioManager = AppHelper.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var result: Int
        var retryTimes = 0
        // Attempts follow each other with no delay. retryTimes counts failures with a
        // pre-increment, so the first failure makes it 1 and the tenth makes it 10 and returns,
        // giving at most 10 requests.
        while (true) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                result = mAudioManager.requestAudioFocus(LegacyAudioFocusLogListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            else
                result = mAudioManager
                    .requestAudioFocus(
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .build()
                            )
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(AudioFocusLogListener).build()
                    )
            SDLog.d(getTag(), "result:$result")
            // AUDIOFOCUS_REQUEST_DELAYED is not GRANTED, so a delayed answer leads to another
            // request.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                SDLog.i(getTag(), "I get Audio right")
                return
            }
            if (++retryTimes >= 10) {
                // The method returns nothing, so callers cannot tell whether focus was granted.
                return
            }
        }
    }

    /**
     * The two listener objects behave the same and only log each focus change; one is used before
     * API 26 and the other from API 26 on.
     */
    object AudioFocusLogListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            SDLog.d(getTag(), "OnAudioFocusChangeListener focusChange:$focusChange")
        }
    }

    object LegacyAudioFocusLogListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            SDLog.d(getTag(), "OnAudioFocusChangeListener focusChange:$focusChange")
        }
    }
}
