package com.gardarel

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import com.rennonix.happy.hclibrary.common.SDLog
import java.nio.ByteBuffer
import java.util.concurrent.CyclicBarrier

/**
 * Writes the audio track of [audioPath], cut at [totalTime] ms, into a muxer that a video
 * encoder owns. AAC sources are copied sample by sample; other sources are decoded and encoded
 * to AAC.
 *
 * The muxer is shared through [muxerBarrier], in the same three steps as the video side: the
 * track is added, then the video side starts the muxer, then both write; at the end both meet
 * again before the video side stops the muxer. The steps are kept even when the audio fails, so
 * the video side never waits for ever; it then ends up with a video-only file.
 */
class AudioEncodeThread(
    private val context: Context,
    private val audioPath: String,
    private val muxer: MediaMuxer,
    private val muxerBarrier: CyclicBarrier,
    private val totalTime: Long
) : Thread("AudioEncodeThread") {

    private var resultListener: ((Boolean) -> Unit)? = null

    @Volatile
    private var stopped = false

    @Volatile
    private var encodeDone = false

    private var trackIndex = -1
    private var muxerJoined = false
    private val bufferInfo = MediaCodec.BufferInfo()

    fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
    }

    /**
     * True once the whole track was written (up to the time limit) without error or stop.
     */
    fun isEncodeDone(): Boolean = encodeDone

    /**
     * Ends the writing at the next sample; the barrier steps still run.
     */
    fun stopEncoding() {
        stopped = true
    }

    override fun run() {
        val extractor = MediaExtractor()
        var written = false
        try {
            extractor.setDataSource(audioPath)
            val sourceTrack = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            }
            if (sourceTrack == null) {
                SDLog.e(TAG, "no audio track in $audioPath")
            } else {
                extractor.selectTrack(sourceTrack)
                val format = extractor.getTrackFormat(sourceTrack)
                written = if (format.getString(MediaFormat.KEY_MIME) == MediaFormat.MIMETYPE_AUDIO_AAC) {
                    copySamples(extractor, format)
                } else {
                    transcode(extractor, format)
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        } finally {
            try {
                extractor.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // A failed source never added its track: it still takes its part in the start steps.
            joinMuxer(null)
            muxerBarrier.await()
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        encodeDone = written && !stopped
        SDLog.i(TAG, "audio encode done:$encodeDone")
        resultListener?.invoke(encodeDone)
    }

    /**
     * Adds the track (when there is one) and passes the two start steps of the barrier, once.
     */
    private fun joinMuxer(format: MediaFormat?) {
        if (muxerJoined) return
        muxerJoined = true
        if (format != null) {
            trackIndex = muxer.addTrack(format)
        }
        muxerBarrier.await()
        muxerBarrier.await()
    }

    private fun withinTime(timeUs: Long) = timeUs <= totalTime * 1000L

    private fun copySamples(extractor: MediaExtractor, format: MediaFormat): Boolean {
        joinMuxer(format)
        val maxSize = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else DEFAULT_BUFFER_SIZE
        val buffer = ByteBuffer.allocate(maxSize)
        while (!stopped) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0 || !withinTime(extractor.sampleTime)) break
            bufferInfo.set(0, size, extractor.sampleTime, MediaCodec.BUFFER_FLAG_KEY_FRAME)
            muxer.writeSampleData(trackIndex, buffer, bufferInfo)
            extractor.advance()
        }
        return true
    }

    private fun transcode(extractor: MediaExtractor, format: MediaFormat): Boolean {
        val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        val channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        try {
            decoder.configure(format, null, null, 0)
            decoder.start()
            val encodeFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels).apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, AAC_BIT_RATE)
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, DEFAULT_BUFFER_SIZE)
            }
            try {
                encoder.configure(encodeFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                encoder.start()
            } catch (e: Exception) {
                throw MediaCodecNotSupportException(e.message)
            }

            val decodeInfo = MediaCodec.BufferInfo()
            var inputDone = false
            var decodeDone = false
            var pcmBytes = 0L
            while (!stopped) {
                if (!inputDone) {
                    val inIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC)
                    if (inIndex >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(inIndex)!!, 0)
                        if (size < 0 || !withinTime(extractor.sampleTime)) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                if (!decodeDone) {
                    val outIndex = decoder.dequeueOutputBuffer(decodeInfo, TIMEOUT_USEC)
                    if (outIndex >= 0) {
                        val pcm = decoder.getOutputBuffer(outIndex)!!
                        pcm.position(decodeInfo.offset)
                        pcm.limit(decodeInfo.offset + decodeInfo.size)
                        // The PCM goes to the encoder in pieces that fit its input buffers;
                        // time stamps follow the number of 16-bit frames fed so far.
                        while (pcm.hasRemaining() && !stopped) {
                            val encIndex = encoder.dequeueInputBuffer(TIMEOUT_USEC)
                            if (encIndex >= 0) {
                                val input = encoder.getInputBuffer(encIndex)!!
                                input.clear()
                                val count = minOf(input.remaining(), pcm.remaining())
                                val slice = pcm.duplicate()
                                slice.limit(pcm.position() + count)
                                input.put(slice)
                                pcm.position(pcm.position() + count)
                                val timeUs = pcmBytes / (2 * channels) * 1000000L / sampleRate
                                encoder.queueInputBuffer(encIndex, 0, count, timeUs, 0)
                                pcmBytes += count
                            }
                            drainEncoder(encoder)
                        }
                        decoder.releaseOutputBuffer(outIndex, false)
                        if (decodeInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            decodeDone = true
                            var encIndex = -1
                            while (encIndex < 0 && !stopped) {
                                encIndex = encoder.dequeueInputBuffer(TIMEOUT_USEC)
                                drainEncoder(encoder)
                            }
                            if (encIndex >= 0) {
                                val timeUs = pcmBytes / (2 * channels) * 1000000L / sampleRate
                                encoder.queueInputBuffer(encIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            }
                        }
                    }
                }
                if (drainEncoder(encoder)) {
                    return true
                }
            }
            return false
        } finally {
            try {
                decoder.stop()
                decoder.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                encoder.stop()
                encoder.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes what the encoder has ready; true once its end of stream came out.
     */
    private fun drainEncoder(encoder: MediaCodec): Boolean {
        while (true) {
            val index = encoder.dequeueOutputBuffer(bufferInfo, 0)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return false
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                joinMuxer(encoder.outputFormat)
            } else if (index >= 0) {
                val output = encoder.getOutputBuffer(index)!!
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    // Already in the track's format.
                    bufferInfo.size = 0
                }
                if (bufferInfo.size != 0 && muxerJoined && trackIndex >= 0) {
                    output.position(bufferInfo.offset)
                    output.limit(bufferInfo.offset + bufferInfo.size)
                    muxer.writeSampleData(trackIndex, output, bufferInfo)
                }
                encoder.releaseOutputBuffer(index, false)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    return true
                }
            }
        }
    }

    companion object {
        private const val TAG = "AudioEncodeThread"
        private const val TIMEOUT_USEC = 10000L
        private const val AAC_BIT_RATE = 128000
        private const val DEFAULT_BUFFER_SIZE = 64 * 1024
    }
}
