/*
 * Encodes a raw 16-bit PCM file into AAC inside an MPEG-4 container, either through the eAACCodec
 * encoder or, when that returns false, through a MediaCodec encoder that feeds a MediaMuxer. The
 * fallback must run prepare, then encodeInput, then stop, which is the order the companion's
 * encode functions use. encodeInput streams file chunks into codec input buffers and calls
 * drainEncoder between batches. drainEncoder moves encoded output into the muxer, which it starts
 * only once the codec reports its output format. totalBytes and presentationTimeUs carry the
 * timestamps across these calls.
 */
package com.welvevia.media.recoder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import com.obrotia.eAACCodec
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * PCM到AAC编码器
 */
class PcmAacEncoder(encodeConfig: EncodeConfig, inputFile: String?, outputFile: String?, progressListener: ProgressListener?) {
    /**
     * This is the destination path for the muxer, and prepare refuses to run while it is null.
     */
    private val SAMPLE_AAC_FILE_NAME = outputFile

    private val PCM_FILE_NAME = inputFile

    private val config: EncodeConfig
    private val progressListener: ProgressListener?
    private var format: MediaFormat? = null
    /**
     * codec, muxer and bufferInfo stay null until prepare succeeds, and encodeInput and
     * drainEncoder dereference them with !!, so prepare must come first.
     */
    private var codec: MediaCodec? = null
    private var muxer: MediaMuxer? = null
    private var bufferInfo: MediaCodec.BufferInfo? = null
    private var trackIndex = 0
    /**
     * Counts the PCM bytes queued so far and is the source of every presentation timestamp.
     */
    private var totalBytes = 0
    private var presentationTimeUs = 0.0

    /**
     * Configures an AAC-LC encoder with a bit rate of sampleRate × channelCount × 2 (for example
     * 44100 × 2 × 2 = 176400 bit/s) and starts it. It also opens the muxer without starting it,
     * and resets the counters so timestamps begin at zero.
     */
    fun prepare() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this as Any,
                changeQuickRedirect,
                false,
                18969,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        check(SAMPLE_AAC_FILE_NAME != null) { "The output path must be set first!" }
        try {
            format = MediaFormat.createAudioFormat(MIME_TYPE, config.sampleRate, config.channelCount)
            format?.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format?.setInteger(MediaFormat.KEY_BIT_RATE, config.sampleRate * config.channelCount * 2)
            codec = MediaCodec.createEncoderByType(MIME_TYPE)
            codec?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec?.start()
            bufferInfo = MediaCodec.BufferInfo()

            muxer = MediaMuxer(SAMPLE_AAC_FILE_NAME, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            totalBytes = 0
            presentationTimeUs = 0.0
        } catch (e: IOException) {
            // The started codec is released, so a failure leaves codec or muxer null and shows up
            // later at the !! dereferences.
            Log.e(TAG, "Exception while initializing PCMEncoder", e)
            codec?.release()
            codec = null
        }
    }

    /**
     * Must follow encodeInput. It first pushes end of stream and drains all remaining output so
     * the muxer gets every sample, then stops and releases the codec before the muxer.
     */
    fun stop() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this as Any,
                changeQuickRedirect,
                false,
                18970,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        Log.d(TAG, "Stopping PCMEncoder")
        signalEndOfStream()
        codec?.stop()
        codec?.release()
        muxer?.stop()
        muxer?.release()
    }

    /**
     * Waits for a free input buffer, draining output while none is free so the codec can recycle
     * buffers. It then queues an empty buffer flagged as end of stream at the last timestamp.
     */
    private fun signalEndOfStream() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this as Any,
                changeQuickRedirect,
                false,
                18971,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var inputBufferIndex = codec?.dequeueInputBuffer(TIMEOUT_US.toLong())
        while (inputBufferIndex != null && inputBufferIndex < 0) {
            drainEncoder()
            inputBufferIndex = codec?.dequeueInputBuffer(TIMEOUT_US.toLong())
        }
        codec?.queueInputBuffer(inputBufferIndex!!, 0, 0, presentationTimeUs.toLong(), MediaCodec.BUFFER_FLAG_END_OF_STREAM)
        // Drains repeatedly until the end-of-stream output arrives.
        do {
            drainEncoder()
        } while (codec != null && bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0)
    }

    /**
     * Reads the PCM file in chunks of at most sampleRate × 2 bytes (88200 at 44100 Hz). Each outer
     * pass queues chunks until no input buffer frees up within TIMEOUT_US, or until more than
     * sampleRate × 50 bytes have been sent, and then drains output, so input and output alternate.
     * The stream is closed in finally even if a codec call throws.
     */
    @Throws(IOException::class)
    fun encodeInput() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this as Any,
                changeQuickRedirect,
                false,
                18972,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val channelCount = config.channelCount
        val input = FileInputStream(PCM_FILE_NAME)
        try {
        Log.d(TAG, "Starting encoding of InputStream")
        val TEMP_BUFFER_SIZE = config.sampleRate * 2
        val data: ByteArray? = ByteArray(TEMP_BUFFER_SIZE)
        var inputBuffer: ByteBuffer? = null
        var endOfStream = false
        var read: Int? = null
        do {
            var sent = 0
            var inputBufferIndex = 0
            // An index of -1 (INFO_TRY_AGAIN_LATER) means no input buffer was free, and the loop
            // stops so that drainEncoder can free some.
            while (!endOfStream && inputBufferIndex != -1 && sent <= config.sampleRate * 50) {
                inputBufferIndex = codec!!.dequeueInputBuffer(TIMEOUT_US.toLong())
                if (inputBufferIndex >= 0) {
                    inputBuffer = codec!!.getInputBuffer(inputBufferIndex)
                    inputBuffer?.clear()
                    // After clear the limit equals the buffer's capacity, so a chunk always fits,
                    // and read returns -1 at end of file.
                    read = inputBuffer?.let { input.read(data, 0, minOf(it.limit(), TEMP_BUFFER_SIZE)) }
                    if (read != null && read != -1) {
                        totalBytes += read
                        sent += read
                        inputBuffer!!.put(data, 0, read)
                        codec!!.queueInputBuffer(inputBufferIndex, 0, read, presentationTimeUs.toLong(), 0)
                        // Computes the timestamp for the next chunk in microseconds: bytes / 2
                        // gives samples across all channels, and dividing by sampleRate ×
                        // channelCount gives seconds. For example, 176400 bytes at 44100 Hz stereo
                        // gives 88200 × 1,000,000 / 88200 = 1,000,000 µs. Each buffer therefore
                        // carries the time of its first sample.
                        presentationTimeUs = (totalBytes / 2 * 1000000L / (config.sampleRate * channelCount)).toDouble()
                        progressListener?.onProgress(presentationTimeUs.toLong())
                    } else {
                        endOfStream = true
                        // At end of file an empty buffer is queued without the end-of-stream flag,
                        // because stop sends that flag through signalEndOfStream.
                        codec!!.queueInputBuffer(inputBufferIndex, 0, 0, presentationTimeUs.toLong(), 0)
                    }
                }
            }
            drainEncoder()
        } while (!endOfStream)
        } finally {
            input.close()
        }
        Log.d(TAG, "Finished encoding of InputStream")
    }

    /**
     * Pulls every ready output buffer and returns only when dequeueOutputBuffer reports
     * INFO_TRY_AGAIN_LATER. bufferInfo is refilled on each call, and signalEndOfStream relies on
     * this to see the end-of-stream flag.
     */
    private fun drainEncoder() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this as Any,
                changeQuickRedirect,
                false,
                18973,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var outputBufferIndex = 0
        do {
            outputBufferIndex = codec!!.dequeueOutputBuffer(bufferInfo!!, TIMEOUT_US.toLong())
            if (outputBufferIndex >= 0) {
                val encodedBuffer = codec!!.getOutputBuffer(outputBufferIndex)
                encodedBuffer?.position(bufferInfo!!.offset)
                encodedBuffer?.limit(bufferInfo!!.offset + bufferInfo!!.size)
                // Codec-config data is released without being written, because MediaMuxer receives
                // it through the format passed to addTrack.
                if (bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0 && bufferInfo!!.size != 0) {
                    codec!!.releaseOutputBuffer(outputBufferIndex, false)
                } else if (encodedBuffer != null) {
                    muxer!!.writeSampleData(trackIndex, encodedBuffer, bufferInfo!!)
                    codec!!.releaseOutputBuffer(outputBufferIndex, false)
                }
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The muxer accepts samples only after it has a track and has been started, so
                // both happen on this format change.
                format = codec!!.outputFormat
                trackIndex = muxer!!.addTrack(format!!)
                muxer!!.start()
            }
        } while (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER)
    }

    /**
     * Receives the presentation time, in microseconds, of the PCM queued so far, once per chunk.
     * Only the MediaCodec path calls it.
     */
    interface ProgressListener {
        fun onProgress(progress: Long)
    }

    /**
     * Each instance reads its defaults from the companion getters when it is created, and callers
     * may change both fields before passing it on.
     */
    class EncodeConfig {
        var sampleRate = defaultSampleRate
        var channelCount = defaultChannelCount

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Each PatchProxy.proxy call in this class reads this field. When the proxy reports a call
         * as supported, the method returns early or returns the proxy's value instead of running
         * its body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private const val TAG = "PCMEncoder"
        private const val MIME_TYPE = "audio/mp4a-latm" // Advanced Audio

        private const val TIMEOUT_US = 5000

        private var DEFAULT_SAMPLE_RATE = 44100
        private var DEFAULT_CHANNEL_COUNT = 2

        /**
         * Tries eAACCodec first with the default rate and channel count. If that returns false, it
         * runs the MediaCodec path with a default EncodeConfig, and only that path uses callback.
         * An exception in encodeInput releases the codec and muxer and is rethrown, and every
         * exception or other Throwable ends in false.
         */
        fun encodeFile(pcmFile: String, aacFile: String, callback: ProgressListener? = null): Boolean {
            val patchProxyResult = PatchProxy.proxy(arrayOf(pcmFile, aacFile, callback), this, changeQuickRedirect, false, 18978, arrayOf<Class<*>?>(
                    String::class.java, String::class.java, ProgressListener::class.java), Boolean::class.javaPrimitiveType!!)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
            return try {
                try {
                    android.util.Log.i(TAG, "soft encode " + eAACCodec.INSTANCE.isEnable())
                    if (eAACCodec.INSTANCE.encode(pcmFile, aacFile, defaultSampleRate, defaultChannelCount, SoftEncodeEventListener)) {
                        true
                    } else {
                        val config = EncodeConfig()
                        val encoder = PcmAacEncoder(config, pcmFile, aacFile, callback)
                        Log.d(TAG, "begin")
                        encoder.prepare()
                        Log.d(TAG, "prepare")
                        try {
                            encoder.encodeInput()
                        } catch (e: Exception) {
                            encoder.codec?.release()
                            encoder.muxer?.release()
                            throw e
                        }
                        Log.i(TAG, "encode")
                        encoder.stop()
                        Log.d(TAG, "stop")
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * Follows the same flow as encodeFile, but both paths use encodeConfig's rate and channel
         * count, and eAACCodec reports to EncodeEventListener.
         */
        fun encodeFileWithConfig(encodeConfig: EncodeConfig, pcmFile: String, aacFile: String, callback: ProgressListener? = null): Boolean {
            val patchProxyResult = PatchProxy.proxy(arrayOf(encodeConfig, pcmFile, aacFile, callback), this, changeQuickRedirect, false, 18979, arrayOf<Class<*>?>(
                    EncodeConfig::class.java, String::class.java, String::class.java,
                    ProgressListener::class.java), Boolean::class.javaPrimitiveType!!)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
            return try {
                try {
                    if (eAACCodec.INSTANCE.encode(pcmFile, aacFile, encodeConfig.sampleRate, encodeConfig.channelCount, EncodeEventListener)) {
                        true
                    } else {
                        val encoder = PcmAacEncoder(encodeConfig, pcmFile, aacFile, callback)
                        Log.d(TAG, "begin")
                        encoder.prepare()
                        Log.d(TAG, "prepare")
                        try {
                            encoder.encodeInput()
                        } catch (e: Exception) {
                            encoder.codec?.release()
                            encoder.muxer?.release()
                            throw e
                        }
                        Log.d(TAG, "encode")
                        encoder.stop()
                        Log.d(TAG, "stop")
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * Unless PatchProxy supplies a value, this returns DEFAULT_SAMPLE_RATE, and both
         * EncodeConfig and encodeFile take their default from here.
         */
        val defaultSampleRate: Int
            get() {
                val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18974, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType!!)
                if (patchProxyResult.isSupported) {
                    return (patchProxyResult.result as Int?)!!
                }
                return DEFAULT_SAMPLE_RATE
            }

        val defaultChannelCount: Int
            get() {
                val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18976, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType!!)
                if (patchProxyResult.isSupported) {
                    return (patchProxyResult.result as Int?)!!
                }
                return DEFAULT_CHANNEL_COUNT
            }

        /**
         * Reports one audio_sdk_event with the AudioSoftEncode ordinal whatever result code i
         * holds.
         */
        object SoftEncodeEventListener : com.obrotia.eAACCodec.EncodeCallback {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onResult(i: Int) {
                if (PatchProxy.proxy(arrayOf(Integer.valueOf(i)), this, changeQuickRedirect, false, 18980, arrayOf<Class<*>?>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioSoftEncode.ordinal.toLong()))
            }
        }

        /**
         * Sends the same AudioSoftEncode event as SoftEncodeEventListener and ignores i.
         */
        object EncodeEventListener : com.obrotia.eAACCodec.EncodeCallback {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onResult(i: Int) {
                if (PatchProxy.proxy(arrayOf(Integer.valueOf(i)), this, changeQuickRedirect, false, 18981, arrayOf<Class<*>?>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioSoftEncode.ordinal.toLong()))
            }
        }
    }

    init {
        this.config = encodeConfig
        this.progressListener = progressListener
    }
}
