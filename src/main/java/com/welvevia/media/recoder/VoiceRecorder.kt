/*
 * Captures mono 16-bit PCM from the microphone on a background thread, appends it to a raw file,
 * and post-processes it into a second file when capture ends. startEncoding first prepares the
 * file stream and the AudioRecord through startRecording. It then launches a RecordThread that
 * loops reading buffers, reporting progress and writing bytes until stopEncoding or a read or
 * write failure clears its running flag. On exit the thread releases the AudioRecord, closes the
 * file and runs AudioHandler.processRecord on the two paths. The recording flag, the AudioRecord,
 * the buffer and the stream are shared between the caller's thread and the record thread.
 */
package com.welvevia.media.recoder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.system.ErrnoException
import com.welvevia.R
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.FileOutputStream

class VoiceRecorder(val voiceRawPcmPath: String, val voicePcmPath: String) {
    val TAG = javaClass.simpleName

    //设置音频采样率，麦克风
    private var sampleRate = AudioHandler.getSampleRate()
    private var audioFormat = AudioFormat.ENCODING_PCM_16BIT
    private var channelConfig = AudioFormat.CHANNEL_IN_MONO
    /**
     * This is only the initial value: startRecording overwrites it with
     * AudioRecord.getMinBufferSize. It is also the read length for each loop pass.
     */
    private var bufferSize = 2048
    private var audioRecord: AudioRecord? = null
    private var recordThread: RecordThread? = null
    private var buffer: ByteArray? = null
    private var outputStream: FileOutputStream? = null
    /**
     * startRecording sets this true before setup, and it turns false when setup fails or the
     * record thread exits. startEncoding prepares again only while it is false.
     */
    var recording = false
    /**
     * Counts the bytes written so far. startRecording resets it, and the record thread grows it to
     * report progress.
     */
    private var fileTotalSize: Long = 0
    var listener: RecordListener? = null
    private var mimeType = "audio/mp4a-latm"

    //录音线程
    inner class RecordThread : Thread() {

        /**
         * This is volatile because stopEncoding clears it from the caller's thread while run polls
         * it on the record thread.
         */
        @Volatile
        var running = false

        override fun run() {
            // With no prepared recording the loop is skipped, but the cleanup and processRecord
            // below still run.
            if (!recording) {
                SDLog.w(TAG, "音频编码器初始化失败")
                running = false
            }
            SDLog.d(TAG, "to running")
            while (running) {
                audioRecord?.let { audioRecord ->
                    buffer?.also { buffer ->
                        var len = audioRecord.read(buffer, 0, bufferSize)
                        try {
                            if (len > 0) {
                                fileTotalSize += len.toLong()
                                SDLog.d(TAG, "mRecord read fileTotalSize:$fileTotalSize")
                                // Called once per successful read, with a value derived from the
                                // cumulative byte count rather than from this chunk's length.
                                listener?.onProgress(
                                    AudioLengthUtil.getDuration(
                                        fileTotalSize,
                                        32.0f,
                                        2
                                    ) / 1000
                                )
                                writeToFile(buffer, len)
                            } else {
                                listener?.onError()
                                ToastUtils.Instance.showToast("录音开启失败")
                                // Releasing here nulls audioRecord, so the release after the loop
                                // does nothing more.
                                release()
                                running = false
                            }
                        } catch (e: Exception) {
                            SDLog.e(TAG, e)
                            // Write failures are logged, reported and end the loop; only
                            // ErrnoException shows the low-space toast.
                            if (e is ErrnoException) {
                                ToastHelper.showResToast(R.string.tips_notenough_space)
                            }
                            running = false
                            listener?.onError()
                        }
                    }
                }
            }
            // This runs however the loop ended: it clears the flag, frees the microphone, closes
            // the raw file, then post-processes the raw file into the output path on this thread.
            // stopEncoding therefore returns before this work is done.
            this@VoiceRecorder.recording = false
            release()
            outputStream?.close()
            val start = System.currentTimeMillis()
            AudioHandler.processRecord(
                false,
                voiceRawPcmPath,
                voicePcmPath,
                true,
                false
            )
            SDLog.i(
                TAG,
                "handleRecordVoice duration:${(System.currentTimeMillis() - start)}"
            )

        }

        private fun writeToFile(buffer: ByteArray, len: Int) {
            outputStream?.write(buffer, 0, len)
        }

    }

    // 准备
    fun startRecording(): Boolean {
        return try {
            recording = true
            // Opening the stream this way truncates any earlier raw data at this path.
            outputStream = FileOutputStream(voiceRawPcmPath)
            fileTotalSize = 0L
            // A negative error code here makes ByteArray throw, which lands in the catch and
            // yields false.
            bufferSize = AudioRecord.getMinBufferSize(
                sampleRate,
                channelConfig,
                audioFormat
            )
            buffer = ByteArray(bufferSize)
            SDLog.i(TAG, "minBufferSize " + bufferSize)
            // An existing instance is reused; release() clears it.
            if (audioRecord == null) {
                audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize
                )
            }
            if (audioRecord == null) {
                recording = false
                return false
            }
            audioRecord?.startRecording()
            recording

        } catch (e: Exception) {
            e.printStackTrace()
            recording = false
            release()
            outputStream?.close()
            outputStream = null
            false
        } finally {
            // The finally return decides the result: the recording flag as it stands, which the
            // catch has already set to false.
            return recording
        }
    }

    /**
     * 开启后台线程开启编码
     */
    fun startEncoding(): Boolean {
        SDLog.i(TAG, "start")
        // Prepares only when not already recording. If preparation leaves the flag false, nothing
        // is started.
        if (!recording) {
            startRecording()
        }
        if (!recording) {
            return false
        }
        //开启编码线程
        recordThread = RecordThread()
        recordThread!!.running = true
        var startSuccess = false
        try {
            recordThread!!.start()
            startSuccess = true
        } catch (e: Exception) {
            SDLog.w(TAG, "encode already start")
        }
        return startSuccess
    }

    //停止编码
    fun stopEncoding() {
        SDLog.i(TAG, "stop")
        // This only signals the loop: the thread notices after its current read returns, then
        // cleans up. Clearing the listener stops callbacks to the session from here on.
        recordThread?.running = false
        this.listener = null
    }

    fun release() {
        SDLog.d(TAG, "release")
        audioRecord?.let { audioRecord ->
            if (AudioRecord.STATE_INITIALIZED == audioRecord.state) {
                audioRecord.stop()
            }
            audioRecord.release()
            this.audioRecord = null
            SDLog.d(TAG, "stop")
        }
    }

    /**
     * Both methods are invoked from the record thread's loop.
     */
    interface RecordListener {
        fun onProgress(progress: Long)
        fun onError()
    }

    companion object {
        private val COMPANION_TAG = javaClass.simpleName
    }
}
