/*
 * Records microphone audio with MediaRecorder into an MPEG-4 file encoded as AAC, at 44100 Hz, in
 * stereo and at 128000 bit/s. startRecord builds and starts a recorder, and stopRecord stops and
 * releases it. The shared fields isRecording, recorder and callback tie the two calls together.
 * Results reach the callback on the main thread as (true, true) after a start, (false, true) after
 * a clean stop and (false, false) after a failure.
 */
package com.welvevia.media.recoder

import android.media.MediaRecorder
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.IOException

class AudioRecorderManager {

    var isRecording = false
    var recorder: MediaRecorder? = null
    var callback: ((Boolean, Boolean) -> Unit)? = null

    val tag = "RecoderOperation"

    /**
     * Returns silently if a recording is already running; otherwise the given callback replaces
     * the stored one.
     */
    fun startRecord(recordFileName: String, callback: ((Boolean, Boolean) -> Unit)? = null) {
        ignoreException {
            if (isRecording) {
                return@ignoreException
            }

            SDLog.d(tag, "recoding...")
            this.callback = callback
            // A new recorder is built for each session, because every stop or failure path
            // releases the old one and nulls it.
            val mediaRecorder = MediaRecorder()
            this.recorder = mediaRecorder
            mediaRecorder.apply {
                setAudioSamplingRate(44100)
                setAudioChannels(2)
                setAudioEncodingBitRate(128000)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                // 设置生成的录音文件的输出格式(必须在设置声音编码格式之前设置)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                // 设置声音编码的格式
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                //设置输出文件的路径
                setOutputFile(recordFileName)
            }
            // isRecording is set only after start() succeeds, so a failure in prepare or start
            // leaves it false and releases the recorder.
            recorder?.apply {
                try {
                    prepare()
                    start()
                    isRecording = true
                    onMainThread {
                        this@AudioRecorderManager.callback?.invoke(
                            true,
                            true
                        )
                    }
                } catch (e: IOException) {
                    handleException(e)
                } catch (e: RuntimeException) {
                    handleException(e)
                }
            }
        }
    }

    fun stopRecord() {
        ignoreException {
            try {
                // isRecording is cleared before stop(); if stop() throws, the catch still releases
                // the recorder and reports (false, false).
                if (isRecording) {
                    SDLog.d(tag, "stop recoding...")
                    isRecording = false
                    recorder?.stop()
                    recorder?.release()
                    recorder = null
                    onMainThread { callback?.invoke(false, true) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SDLog.w(tag, "stopRecoding " + e.getStackTraceString())
                recorder?.release()
                recorder = null
                onMainThread { callback?.invoke(false, false) }
            }
        }
    }

    private fun handleException(e: Exception) {
        e.printStackTrace()
        isRecording = false
        recorder?.release()
        recorder = null
        onMainThread { callback?.invoke(false, false) }
    }

    companion object {
        private val instance = AudioRecorderManager()
    }

}

/** Runs [block], dropping whatever it throws. */
private inline fun ignoreException(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // Errors thrown outside the inner try blocks, such as during recorder setup, are only
        // logged and never reach the callback.
        SDLog.w("RecoderOperation", "ignored: ${e.message}")
    }
}

private fun Throwable.getStackTraceString(): String = android.util.Log.getStackTraceString(this)
