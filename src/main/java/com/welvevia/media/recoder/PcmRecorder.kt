/*
 * Captures microphone audio with AudioRecord and writes it to voicePcmPath as 16-bit little-endian
 * PCM, denoising each chunk when noise suppression succeeds. Calls go in order: start() opens the
 * file and starts the AudioRecord, startEncoding() launches a RecordThread that reads, measures
 * and writes chunks, and stopEncoding() ends that loop. The thread and the outer class share the
 * recording flag, amplitude, buffer, stream and AudioRecord. When the loop ends, the thread
 * releases the suppressor, clears recording, calls release() and closes the stream.
 */
package com.welvevia.media.recoder

import android.media.AudioRecord
import android.system.ErrnoException
import com.obrotia.NoiseSuppress
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PcmRecorder(private val voicePcmPath: String) {
    /**
     * Set true only after startRecording succeeds; a failed start clears it, and so does the
     * record thread when its loop ends.
     */
    var recording = false
    private var pcmBuffer: ShortArray? = null
    private var outputStream: FileOutputStream? = null
    private var audioRecord: AudioRecord? = null
    private var recordThread: RecordThread? = null
    private var totalSamples: Long = 0
    /**
     * Root-mean-square level of the latest chunk, written by the record thread and reset to 0 when
     * release() frees the AudioRecord.
     */
    var amplitude: Double = 0.0
    private var noiseSuppress: NoiseSuppress? = null
    val tag: String = javaClass.simpleName
    val sampleRate: Int = AudioHandler.getSampleRate()
    private var audioFormat = 2
    private var channelConfig = 16
    private var bufferSize = 2048

    /**
     * Returns true at once if already recording, without reopening the file. Otherwise it
     * truncates the output file, sizes the buffer, reuses an existing AudioRecord or creates one,
     * and starts it. An Exception closes and drops the stream and returns false; any other
     * Throwable returns the current recording flag.
     */
    fun start(): Boolean {
        try {
            try {
                if (recording) {
                    return recording
                }
                outputStream = FileOutputStream(voicePcmPath)
                totalSamples = 0L
                val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
                bufferSize = minBufferSize
                pcmBuffer = ShortArray(minBufferSize)
                if (audioRecord == null) {
                    audioRecord = AudioRecord(1, sampleRate, channelConfig, audioFormat, minBufferSize)
                }
                val record = audioRecord
                if (record == null) {
                    recording = false
                    return false
                }
                record.startRecording()
                // An analytics event tagged with the NoiseSuppress type is sent on every
                // successful start.
                AnalyticsReporter.trackClickWithData(
                    "audio_sdk_event",
                    longArrayOf(DorratroAnalyticsConstant.AudioSdkType.NoiseSuppress.ordinal.toLong())
                )
                recording = true
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    outputStream?.close()
                } catch (ignored: Exception) {
                }
                outputStream = null
                recording = false
                return false
            }
        } catch (e: Throwable) {
            return recording
        }
    }

    /**
     * Needs a prior successful start(); otherwise it returns false without creating a thread. Each
     * call builds a new RecordThread and sets its running flag before starting it, so the loop
     * runs as soon as the thread enters it.
     */
    fun startEncoding(): Boolean {
        var started = false
        SDLog.i(tag, "start")
        if (!recording) {
            return false
        }
        recordThread = RecordThread()
        recordThread!!.setRunning(true)
        try {
            recordThread!!.start()
            started = true
        } catch (e: Exception) {
            SDLog.w(tag, "encode already start")
        }
        return started
    }

    /**
     * Only clears the thread's running flag; the thread finishes its current read and then cleans
     * up on its own.
     */
    fun stopEncoding() {
        SDLog.i(tag, "stop")
        if (recordThread != null) {
            recordThread!!.setRunning(false)
        }
    }

    /**
     * Stops and frees the AudioRecord only when its state is 1, logging a stop failure instead of
     * throwing it.
     */
    fun release() {
        SDLog.d(tag, "release")
        if (audioRecord != null) {
            if (1 == audioRecord!!.state) {
                try {
                    audioRecord?.stop()
                } catch (e: Exception) {
                    SDLog.e(tag, "state " + audioRecord?.state + " msg " + e.localizedMessage)
                }
                audioRecord?.release()
                audioRecord = null
                amplitude = 0.0
                SDLog.d(tag, "stop")
            }
        }
        // A running record thread still writes its last read and closes the stream itself.
        if (recordThread?.isAlive != true) {
            try {
                outputStream?.close()
            } catch (e: Exception) {
                SDLog.e(tag, e)
            }
            outputStream = null
        }
    }

    inner class RecordThread : Thread() {
        @Volatile
        private var isRunning = false

        /**
         * Sets up a suppressor at the recorder's sample rate with a -12 dB limit. It then reads
         * chunks into pcmBuffer and writes each positive read until the running flag is cleared.
         */
        override fun run() {
            if (!recording) {
                SDLog.w(tag, "音频编码器初始化失败")
                isRunning = false
            }
            noiseSuppress = NoiseSuppress()
            noiseSuppress?.initialize(NoiseSuppress.NSParams().apply {
                fs = this@PcmRecorder.sampleRate
                maxDenoisedB = -12
            })
            SDLog.d(tag, "to running")
            while (isRunning) {
                if (audioRecord != null && pcmBuffer != null) {
                    val read = audioRecord!!.read(pcmBuffer!!, 0, bufferSize)
                    if (read > 0) {
                        try {
                            totalSamples += read
                            writePcm(pcmBuffer!!, read)
                        } catch (e: Exception) {
                            SDLog.e(tag, e)
                            // Write failures are logged; an ErrnoException, directly or as the
                            // cause, shows a low-space toast and ends the loop.
                            if (e is ErrnoException || e.cause is ErrnoException) {
                                ToastHelper.showResToast(R.string.tips_notenough_space)
                                isRunning = false
                            }
                        }
                    }
                }
            }
            // The suppressor is released first, then recording is cleared so a later start() is
            // not skipped, then release() frees the AudioRecord.
            noiseSuppress?.release()
            noiseSuppress = null
            recording = false
            release()
            outputStream?.close()
        }

        fun setRunning(running: Boolean) {
            isRunning = running
        }

        // Writes the denoised samples when suppression succeeds, otherwise the raw samples
        private fun writePcm(samples: ShortArray, size: Int) {
            // Trimmed to the read count so that a short read writes no stale samples left in the
            // buffer from earlier reads.
            val copy = samples.copyOf(size)
            amplitude = calculateAmplitude(copy)
            if (noiseSuppress != null) {
                val length = copy.size
                val denoised = ShortArray(length)
                if (noiseSuppress?.processFrames(copy, denoised) == true) {
                    toBytes(denoised, length)?.let { outputStream?.write(it, 0, it.size) }
                } else {
                    toBytes(copy, copy.size)?.let { outputStream?.write(it, 0, it.size) }
                }
            } else {
                toBytes(copy, copy.size)?.let { outputStream?.write(it, 0, it.size) }
            }
        }

        // 16-bit little-endian PCM
        private fun toBytes(samples: ShortArray, size: Int): ByteArray? {
            // Two bytes per sample, low byte first: 3 samples give 6 bytes, and sample 258 becomes
            // bytes 2 then 1.
            val bytes = ByteArray(size * 2)
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples)
            return bytes
        }
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}

/** Root-mean-square amplitude of [samples] (0 for none). */
private fun calculateAmplitude(samples: ShortArray): Double {
    if (samples.isEmpty()) return 0.0
    // For samples 6 and -8, the squares sum to 100, the mean is 50 and the result is about 7.07.
    var sum = 0.0
    for (v in samples) sum += v.toDouble() * v.toDouble()
    return kotlin.math.sqrt(sum / samples.size)
}
