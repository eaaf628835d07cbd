package com.gardarel

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import java.nio.Buffer
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.CyclicBarrier

/**
 * This class wraps up the core components used for surface-input video encoding.
 *
 *
 * Once created, frames are fed to the input surface. Presentation time stamps are
 * derived from the configured frame rate.
 *
 *
 */
class VideoEncoderCore(
    private val muxerBarrier: CyclicBarrier?,
    private val config: EncoderConfig,
    private val onReleased: ((Boolean) -> Unit)?
) {
    private val bufferInfo = MediaCodec.BufferInfo()
    private var encoder: MediaCodec? = null
    var inputSurface: Surface? = null
        private set
    var muxer: MediaMuxer? = null
        private set

    /**
     * Stays -1 until the encoder reports its output format.
     */
    private var trackIndex = -1
    private var muxerStarted = false

    private var encoderFailed: Boolean = false
    private var endOfStream: Boolean = false
    private var nextPresentationTimeUs = 0L
    private var released = false

    init {
        val format =
            MediaFormat.createVideoFormat(config.mimeType, config.width, config.height).apply {
                // Surface color format is required for createInputSurface() to work.
                setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                )
                setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate)
                setInteger(
                    MediaFormat.KEY_BITRATE_MODE,
                    MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR
                )
                setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);
            }

        SDLog.d(TAG, "format: $format")

        // Create a MediaCodec encoder, and configure it with our format.  Get a Surface
        // we can use for input.
        encoder = MediaCodec.createEncoderByType(config.mimeType)
        try {
            encoder!!.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            inputSurface = encoder!!.createInputSurface()
            encoder!!.start()
        } catch (e: Exception) {
            encoderFailed = true
            if (encoder != null) {
                try {
                    encoder!!.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            throw MediaCodecNotSupportException(e.message)
        }

        // Create a MediaMuxer.  We can't add the video track and start() the muxer here,
        // because our MediaFormat doesn't have the Magic Goodies.  These can only be
        // obtained from the encoder after it has started processing data.
        //
        // We're not actually interested in multiplexing audio.  We just want to convert
        // the raw H.264 elementary stream we get from MediaCodec into a .mp4 file.
        muxer = MediaMuxer(config.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // MediaMuxer accepts an orientation hint only before start(), which happens later in
        // drainEncoder().
        if (config.orientationHint != 0) {
            muxer!!.setOrientationHint(config.orientationHint)
        }
    }


    /**
     * Releases encoder resources.  May be called after partial / failed initialization.
     */
    fun release() {
        SDLog.d(TAG, "releasing encoder objects")
        released = true;
        // Returns at once only when the encoder has failed and is already gone.
        if (encoderFailed && encoder == null) {
            return
        }
        if (encoder != null) {
            try {
                encoder!!.stop()
                encoder!!.release()
                encoder = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (muxer != null) {
            try {
                // Waits for the other parties before stopping, so all stop together. An exception
                // here skips stop() and release() and leaves muxer set, but onReleased still runs.
                muxerBarrier?.await()
                if (muxerStarted) {
                    muxer!!.stop()
                }
                muxer!!.release()
                muxer = null
            } catch (e: Exception) {
                tagWithException(TAG, e)
            }

        }
        // Reports whether the EOS flag was seen during a drain with signalEos set.
        onReleased?.invoke(endOfStream)
    }

    /**
     * Extracts all pending data from the encoder and forwards it to the muxer.
     *
     *
     * If signalEos is not set, this returns when there is no more data to drain.  If it
     * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
     * Calling this with signalEos set should be done once, right before stopping the muxer.
     *
     *
     * We're just using the muxer to get a .mp4 file (instead of a raw H.264 stream).  We're
     * not recording audio.
     */
    fun drainEncoder(signalEos: Boolean) {
        if (encoderFailed || released) {
            return;
        }
        if (signalEos) {
            SDLog.d(TAG, "sending EOS to encoder")
            try {
                encoder!!.signalEndOfInputStream()
            } catch (e: Exception) {
                e.printStackTrace()
                encoderFailed = true
                // encoderFailed makes later drainEncoder() calls return at once.
                throw RuntimeException()
            }
        }

        while (!released && !encoderFailed) {
            // Waits at most 10 ms. Without EOS the first empty poll ends the drain; with EOS it
            // keeps polling until the EOS flag arrives.
            val encoderStatus = encoder!!.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC.toLong())
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
                if (!signalEos) {
                    break      // out of while
                } else {
                    SDLog.d(TAG, "no output available, spinning to await EOS")
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // should happen before receiving buffers, and should only happen once
                if (muxerStarted) {
                    // Only one track is added per muxer.
                    throw RuntimeException("format changed twice")
                }
                val newFormat = encoder!!.outputFormat
                SDLog.d(TAG, "encoder output format changed: $newFormat")
                // now that we have the Magic Goodies, start the muxer
                trackIndex = muxer!!.addTrack(newFormat)

                try {
                    // Waits until every party sharing muxerBarrier has added its track, so no
                    // muxer starts before all tracks are known. Interruption and a broken barrier
                    // are only logged, and start() still runs.
                    muxerBarrier!!.await()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: BrokenBarrierException) {
                    e.printStackTrace()
                }
                muxer!!.start()
                // notify and block other encoder

                try {
                    // Second rendezvous: no party writes samples until every party has started.
                    // The barrier must be non-null here, unlike in release().
                    muxerBarrier!!.await()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: BrokenBarrierException) {
                    e.printStackTrace()
                }

                muxerStarted = true
            } else if (encoderStatus < 0) {
                SDLog.w(
                    TAG, "unexpected result from encoder.dequeueOutputBuffer: " +
                            encoderStatus
                )
                // let's ignore it
            } else {
                val encoderOutputBuffer =
                    encoder!!.getOutputBuffer(encoderStatus) ?: throw RuntimeException(
                        "encoderOutputBuffer " + encoderStatus +
                                " was null"
                    )
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    SDLog.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG")
                    // Codec config data already reached the muxer through the output format, so a
                    // zero size keeps it from being written as a sample.
                    bufferInfo.size = 0
                }

                if (bufferInfo.size != 0) {
                    if (!muxerStarted) {
                        // Data before the format change would have no track to go to.
                        throw RuntimeException("muxer hasn't started")
                    }

                    // adjust the ByteBuffer values to match BufferInfo (not needed?)
                    (encoderOutputBuffer as Buffer).position(bufferInfo.offset)
                    (encoderOutputBuffer as Buffer).limit(bufferInfo.offset + bufferInfo.size)

                    // Timestamps come from the output buffer count, not from the encoder. At 30
                    // fps the step is 1000000 / 30 = 33333 µs, so integer division makes 30 frames
                    // span 999990 µs rather than a full second.
                    bufferInfo.presentationTimeUs = nextPresentationTimeUs
                    nextPresentationTimeUs += 1000000L / config.frameRate

                    muxer!!.writeSampleData(trackIndex, encoderOutputBuffer, bufferInfo)
                    SDLog.d(
                        TAG, "sent " + bufferInfo.size + " bytes to muxer presentationTimeUs " +
                                bufferInfo.presentationTimeUs
                    )
                    frameListener?.onFrameTime(bufferInfo.presentationTimeUs)
                }

                // Every dequeued buffer goes back to the codec, written or not; otherwise the
                // codec would run out of output buffers.
                encoder!!.releaseOutputBuffer(encoderStatus, false)

                // Checked after the buffer is released, so the final buffer is freed before the
                // loop exits.
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    if (!signalEos) {
                        SDLog.w(TAG, "reached end of stream unexpectedly")
                        break      // out of while
                    } else {
                        SDLog.d(TAG, "end of stream reached")
                        endOfStream = true
                        break      // out of while
                    }
                }
            }
        }
    }


    fun isEndOfStream(): Boolean {
        return endOfStream
    }

    /**
     * Encoder settings: size, frame rate, output path, key frame interval and bitrate.
     */
    class EncoderConfig(
        val width: Int,
        val height: Int,
        frameRate: Int,
        val outputPath: String,
        iFrameInterval: Int,
        factor: Float
    ) {
        var orientationHint = 0
        val bitrate: Int
        var mimeType = "video/avc"
        val iFrameInterval: Int

        //即帧率，一般每秒帧数要大于20帧才能有连贯性
        val frameRate: Int

        init {
            // A non-positive key frame interval becomes 1 second.
            this.iFrameInterval = if (iFrameInterval <= 0) 1 else iFrameInterval;

            // A non-positive frame rate becomes 30, which also keeps the timestamp step free of
            // division by zero.
            this.frameRate = if (frameRate <= 0) 30 else frameRate;
            // Only the pixel count decides the bitrate. 1920x1080 = 2073600 gives 8 Mbps, and
            // 960x540 = 518400 gives 4 Mbps.
            bitrate =
                if (width * height > 1500000) VIDEO_BIT_RATE_1080P else VIDEO_BIT_RATE_540P
        }

    }

    interface FrameTimeListener {
        fun onFrameTime(frameTime: Long)
    }

    var frameListener: FrameTimeListener? = null

    companion object {

        /**
         * 540P码率
         */

        private const val VIDEO_BIT_RATE_540P = 4000000//4m

        /**
         * 1080P码率
         */
        private const val VIDEO_BIT_RATE_1080P = 8000000//8m

        private const val TAG = "VideoEncoderCore"

        // 10msec超时,减少空转时间
        private const val TIMEOUT_USEC = 10000
    }
}
