/*
 * Renders a Lottie animation frame by frame onto a MediaCodec input Surface and muxes the
 * resulting H.264 stream into an MP4 file. generateMovie loads the bundle, configures the shared
 * LottieDrawable and calls exportMovieOf. exportMovieOf prepares the encoder and muxer, sets and
 * draws each composition frame, drains with end of stream, and always releases. drainEncoder2 runs
 * between frames to pull encoded output, start the muxer once the output format is known, and
 * stamp samples from a counter. prepareEncoder must run before any draw or drain, because those
 * use the nullable encoder, surface, muxer and bufferInfo fields.
 */
package com.welvevia.media.animation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.welvevia.lottie.LottieManager
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LottieMovieEncoder {

    constructor(context: Context, frameRate: Int) {
        this.context = context
        this.frameRate = frameRate
    }
    companion object {
        private val TAG = "AnimationOperation"
        val tag
            get() = TAG
        private val MIME_TYPE = "video/avc" // H.264 Advanced Video

        private val WIDTH = 720
        private val HEIGHT = 720
        /**
         * With 720 by 720 this is 720 * 720 * 16 = 8,294,400 bits per second.
         */
        private val BIT_RATE = WIDTH * HEIGHT * 16
        private val I_FRAME_INTERVAL = 5 // seconds between I-frames

        private val DEBUG = false
    }

    var context : Context
    private var encoder: MediaCodec? = null
    private var inputSurface : Surface? = null
    private var muxer : MediaMuxer? = null
    /**
     * Stays -1 until drainEncoder2 receives the encoder's output format and adds the track.
     */
    private var trackIndex = -1
    /**
     * Guards writeSampleData, because the muxer can only start after its track is added from the
     * encoder's output format.
     */
    private var muxerStarted = false

    /**
     * One drawable is reused across generateMovie calls, and each call replaces its asset delegate
     * and composition.
     */
    private var lottieDrawable : LottieDrawable = LottieDrawable()
    private var overlayBitmap : Bitmap? = null

    private var bufferInfo : MediaCodec.BufferInfo? = null
    /**
     * Timestamps are generated here per written sample instead of being taken from the encoder,
     * and prepareEncoder resets this to 0.
     */
    private var presentationTimeUs : Long = 0

    private var frameRate : Int

    /**
     * Attaches a preconfigured instance of LottieDrawable that has
     * composition and image asset delegate set.
     */
    fun attachDrawable(drawable : LottieDrawable) : LottieDrawable {
        // Gives the drawable a fresh View built from context as its Drawable.Callback and returns
        // the same instance.
        drawable.callback = View(context)
        return drawable
    }

    /**
     * Runs on Dispatchers.IO and reports the outcome only through resultBoolean, which is invoked
     * on that dispatcher.
     */
    suspend fun generateMovie(lottieJson : String, destFilePath: String, resultBoolean : (Boolean) -> Unit) = withContext(Dispatchers.IO) {
        var success = false
        val bundle = LottieManager.loadFromFileManager(context, lottieJson, true)
        // When the bundle is null, resultBoolean is called with false.
        if (bundle == null) resultBoolean.invoke(false)
        bundle?.let {
            SDLog.d(tag, it.toString())
            lottieDrawable.setImageAssetDelegate(it.delegate)
            val result = lottieDrawable.setComposition(it.composition)
            SDLog.d(tag, "result $result")
            lottieDrawable.enableMergePathsForKitKatAndAbove(true)
            lottieDrawable.setPerformanceTrackingEnabled(true)
            // The return value is ignored, because the call is only made to set the drawable's
            // callback.
            attachDrawable(lottieDrawable)
            try {
                val file = File(destFilePath)
                // A file left over at the path is removed before the muxer writes a new MP4 there.
                if (file.exists())
                    file.delete()
                exportMovieOf(file)
                SDLog.i(tag, "Movie generation complete")
                // success only becomes true if exportMovieOf returns without throwing, and the
                // finally block reports it either way.
                success = true
            } catch (e: Exception) {
                SDLog.e(tag, "Movie generation FAILED", e)
            } finally {
                resultBoolean.invoke(success)
            }
        }
    }

    /**
     * Render a single frame in the movie
     */
    private fun drawFrame(drawable : LottieDrawable) {
        // Pulls any finished output first, so the encoder's output buffers are freed before
        // another frame is submitted.
        drainEncoder2(false)
        val canvas = inputSurface!!.lockCanvas(null)
        try {
            // CLEAR writes transparent pixels over the whole surface, so nothing from the previous
            // frame remains underneath.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // When set, the overlay is drawn first at the origin, so the animation is painted on
            // top of it.
            if (overlayBitmap != null)
                drawBitmapAt(canvas, overlayBitmap!!, 0.0f, 0.0f, null)

            drawable.draw(canvas)

        } catch (e : Exception) {
            // Drawing errors are printed and swallowed, so the frame is still posted and encoding
            // continues.
            e.printStackTrace()
        } finally {
            // Posting the canvas hands the frame to the encoder, and it sits in finally so the
            // locked canvas is always released.
            inputSurface!!.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * Setup and Configure the encoder
     */
    private fun prepareEncoder(file: File) {
        bufferInfo = MediaCodec.BufferInfo()
        val format = MediaFormat.createVideoFormat(MIME_TYPE, WIDTH, HEIGHT)

        SDLog.d(tag,"prepareEncoder WIDTH:$WIDTH,HEIGHT:$HEIGHT")
        // COLOR_FormatSurface makes the encoder take its frames from the Surface created below
        // rather than from byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
        // frameRate also sets the timestamp step in drainEncoder2.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)

        //Create an AVC encoder that will take input from a Surface and write to a file
        encoder = MediaCodec.createEncoderByType(MIME_TYPE)
        encoder?.configure(format,null,null,MediaCodec.CONFIGURE_FLAG_ENCODE)
        // MediaCodec needs the input surface to be created after configure and before start.
        inputSurface = encoder?.createInputSurface()
        encoder?.start()

        // The muxer is only created here, and drainEncoder2 starts it when the output format
        // arrives.
        muxer = MediaMuxer(file.toString(),MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        trackIndex = -1
        presentationTimeUs = 0
        muxerStarted = false // Set to False. This will be set to true later on.
    }

    /**
     * Tear down the encoder/muxer
     */
    private fun releaseEncoder() {
        if (DEBUG) SDLog.d(tag,"releasing encoder objects")
        // The encoder is stopped before its input surface is released.
        encoder?.apply {
            stop()
            release()
            encoder = null
        }
        inputSurface?.apply {
            release()
            inputSurface = null
        }
        muxer?.apply {
            try {
                // release still runs and the field is cleared even if stop throws.
                stop()
            } finally {
                release()
                muxer = null
            }
        }
    }

    /**
     * 编码流程：
     * 通过muxer和编码器，返回一个mp4文件
     *
     * */
    private fun drainEncoder2(endOfStream: Boolean) {
        if (DEBUG) SDLog.d("drainEncoder", "drainEncoder($endOfStream)")
        if (endOfStream) {
            if (DEBUG) SDLog.d("drainEncoder", "sending EOS to encoder")
            // With Surface input, end of stream is signalled on the codec instead of through an
            // input buffer flag.
            encoder!!.signalEndOfInputStream()
        }
        var encoderOutputBuffers = encoder!!.outputBuffers
        SDLog.d("drainEncoder", "encoderOutputBuffers:${encoderOutputBuffers.size}")
        while (true) {
            // The timeout is 10000 microseconds, or 10 ms, per dequeue attempt.
            var encoderStatus = encoder!!.dequeueOutputBuffer(bufferInfo!!, 10000)
            SDLog.d("drainEncoder", "dequeueOutputBuffer,encoderStatus:$encoderStatus,mBufferInfo:${bufferInfo!!.size}")
            when (encoderStatus) {
                MediaCodec.INFO_TRY_AGAIN_LATER -> {
                    // Without end of stream the drain returns as soon as no output is ready, but
                    // at end of stream it keeps polling until the EOS buffer appears.
                    if (!endOfStream) {
                        break
                    } else {
                        if (DEBUG) SDLog.d("drainEncoder", "no output available, spinning to await EOS")
                    }
                }
                MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                    encoderOutputBuffers = encoder!!.outputBuffers
                }
                // The output format is expected once, before the first data buffer, and a second
                // occurrence throws because the track is already added.
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    if (muxerStarted) {
                        throw RuntimeException("format changed twice")
                    }
                    val format: MediaFormat = encoder!!.outputFormat
                    SDLog.d("drainEncoder", "encoder output format changed: $format")
                    trackIndex = muxer!!.addTrack(format)
                    muxer!!.start()
                    muxerStarted = true
                }
                else -> {
                    if (encoderStatus >= 0) {
                        var encodedData = encoderOutputBuffers[encoderStatus]
                                ?: throw RuntimeException("encoderOutputBuffer $encoderStatus was null")

                        // Codec config data is already carried in the format given to addTrack, so
                        // its size is zeroed to keep it out of the samples.
                        if (bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                            if (DEBUG) SDLog.d("drainEncoder", "ignoring BUFFER_FLAG_CODEC_CONFIG")
                            bufferInfo!!.size = 0
                        }
                        if (bufferInfo!!.size != 0) {
                            if (!muxerStarted) {
                                throw RuntimeException("muxer hasn't started")
                            }

                            // Restricts the buffer to the bytes the codec reported as valid.
                            encodedData.position(bufferInfo!!.offset)
                            encodedData.limit(bufferInfo!!.offset + bufferInfo!!.size)

                            // At 30 fps the step is 1000000 / 30 = 33333 µs, so the samples get 0,
                            // 33333, 66666 and so on.
                            bufferInfo!!.presentationTimeUs = presentationTimeUs
                            presentationTimeUs += 1000000L / frameRate
                            muxer!!.writeSampleData(trackIndex, encodedData, bufferInfo!!)
                            if (DEBUG) SDLog.d("drainEncoder", "sent " + bufferInfo!!.size + " bytes to muxer")
                        }

                        // Returns the buffer to the codec, and false means it is not rendered to
                        // any surface.
                        encoder!!.releaseOutputBuffer(encoderStatus, false)

                        // The EOS flag ends the loop in both cases, and a warning is logged only
                        // when the EOS was not requested.
                        if (bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            if (!endOfStream) {
                                SDLog.w("drainEncoder", "reached end of stream unexpectedly")
                                break // out of while
                            } else {
                                if (DEBUG) SDLog.d("drainEncoder", "end of stream reached")
                                break // out of while
                            }
                        }
                    } else {
                        // Other negative statuses are logged, and the loop keeps polling.
                        SDLog.w("drainEncoder", "unexpected result from encoder.dequeueOutputBuffer: $encoderStatus")
                    }
                }
            }
        }
    }

    /**
     * 生成MP4文件
     *
     * @param file File 生成的文件
     */
    private fun exportMovieOf(file : File) {
        try {
            prepareEncoder(file)
            SDLog.i(TAG,"frames : ${lottieDrawable.composition.durationFrames.toInt()}")
            SDLog.i(TAG,"frames : ${lottieDrawable.maxFrame.toInt()}")
            // Frames run from 0 to durationFrames - 1, so a 90-frame composition encodes frames 0
            // to 89, each one set and then drawn.
            for(i in 0 until lottieDrawable.composition.durationFrames.toInt()) {
                drainEncoder2(false)
                lottieDrawable.frame = i
                drawFrame(lottieDrawable)
            }
            // The final drain signals end of stream and waits until every pending frame has been
            // written.
            drainEncoder2(true)
        } catch(e : Exception) {
            // Encoding errors are printed and rethrown, so generateMovie reports them as failures.
            e.printStackTrace()
            throw e
        } finally {
            // Always tears down the encoder, surface and muxer, whether the export succeeded or
            // threw.
            releaseEncoder()
        }
    }

    /**
     * Callback for generateMovie.
     */
    class ContinuationResumer(private val continuation : Continuation<Boolean>) : (Boolean) -> Unit{
        override fun invoke(success: Boolean) {
            // A continuation can only be resumed once, so invoking this callback a second time
            // throws.
            continuation.resume(success)
        }
    }
}
