/*
 * Draws composited frames onto a video encoder's input Surface and writes the encoded output into
 * an MPEG-4 file. The constructor creates, configures and starts the encoder, then opens the
 * muxer. Each drawFrame call first moves any finished encoder output into the muxer, then paints
 * background layers, the current frame, two animated speaker pairs and optional text onto the
 * surface. The muxer track is added and started only when the encoder reports its output format,
 * and when several recorders share a CyclicBarrier they do this in step. finishRecording signals
 * end of input, drains until the end-of-stream buffer, and closes everything, while presentation
 * times come from a counter stepped at the configured frame rate.
 */
package com.gardarel.frames

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import android.view.Surface
import com.gardarel.MediaCodecNotSupportException
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.drawBitmapWithMatrix
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.CyclicBarrier

/**
 * Owns one encoder, its input Surface and one muxer, all created in the constructor and released
 * by close, so the constructor and drawFrame must come before finishRecording or close.
 */
class VideoRecorder @Throws(java.io.IOException::class)
constructor(
    videoMimeType: String = "video/avc",
    videoBitrate: Int = 2 * 720 * 720 * 8,
    videoIFrameInterval: Int = 5,
    frameRate: Int = 20,
    width: Int = 720,
    height: Int = 720,
    videoOutput: File,
    private val backgroundBitmap: Bitmap? = null,
    private val lottieBackground: Bitmap? = null,
    private val head1Bitmap: Bitmap? = null,
    private val head2Bitmap: Bitmap? = null,
    private val title: String? = null,
    private val subtitle: String? = null,
    private val syncBarrier: CyclicBarrier? = null

) : Closeable {
    /**
     * Assigned in openMuxer; any class code that touches it before the constructor finishes would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var muxer: MediaMuxer
    private lateinit var videoEncoder: MediaCodec
    private lateinit var inputSurface: Surface

    /**
     * Holds -1 from openMuxer until muxer.addTrack returns the real index on the first format
     * change.
     */
    private var videoTrackIndex = 0
    /**
     * Guards sample writes and rejects a second format change, because a muxer cannot add tracks
     * after start.
     */
    private var muxerStarted = false

    private val frameRate: Int
    /**
     * Presentation time for the next written sample, advanced by 1000000 / frameRate per sample,
     * so 20 fps gives 0, 50000, 100000 µs.
     */
    private var frameTimeUs: Long = 0
    /**
     * Shared by every drawBitmap call and bumped on each call, rotating or not, so with both heads
     * drawn the angle moves 2 degrees per frame.
     */
    private var rotationDegrees = 0

    /**
     * Written only for samples produced during the final end-of-stream drain.
     */
    private var lastPresentationTimeUs: Long = 0
    private val bufferInfo = MediaCodec.BufferInfo()

    /**
     * The plain set animates while speaker1 is false and the Alt set while it is true. Each branch
     * of drawFrame resets the other set to that set's starting pose, so a change of speaker
     * restarts the transition.
     */
    private var head1Scale = 0f
    private var head2Scale = 0f
    private var drawableScale = 0f
    private var drawable1Scale = 0f

    private var head1ScaleAlt = 0f
    private var head2ScaleAlt = 0f
    private var drawableScaleAlt = 0f
    private var drawable1ScaleAlt = 0f

    /**
     * Alpha values use the 0–255 range of Paint and Drawable; the dimmed value (255 *
     * 0.33f).toInt() is 84.
     */
    private var head1Alpha = 0
    private var drawableAlpha = 0
    private var head2Alpha = 0

    private var head1AlphaAlt = 0
    private var drawable1Alpha = 0
    private var drawableAlphaAlt = 0
    private var head2AlphaAlt = 0
    private var drawable1AlphaAlt = 0

    init {
        // Only negative values are rejected; zero passes these checks.
        if (width < 0) {
            throw IllegalArgumentException("You must set a positive width")
        }
        if (height < 0) {
            throw IllegalArgumentException("You must set a positive height")
        }
        if (frameRate < 0) {
            throw IllegalArgumentException("You must set a positive number of frames per second")
        }
        // Must be set before createVideoFormat runs, because that method reads this field rather
        // than a parameter.
        this.frameRate = frameRate
        // configureEncoder releases the encoder itself on failure, so only later failures need the
        // cleanup below.
        configureEncoder(videoMimeType, createVideoFormat(videoMimeType, width, height, videoBitrate, videoIFrameInterval))
        try {
            openMuxer(videoOutput)
        } catch (e: Exception) {
            // The encoder and surface already exist if the muxer cannot be created, so they are
            // released before rethrowing.
            inputSurface.release()
            videoEncoder.release()
            throw e
        }

        // Starting pose with speaker 1 in focus: head 1 at full size and opacity, head 2 at 0.7
        // scale and alpha 84.
        head1Scale = 1f
        head2Scale = 0.7f

        drawableScale = 1f
        drawable1Scale = 0.7f

        head1ScaleAlt = 1f
        head2ScaleAlt = 0.7f

        drawableScaleAlt = 1f
        drawable1ScaleAlt = 0.7f

        head1Alpha = 255
        head1AlphaAlt = 255

        head2Alpha = (255 * 0.33f).toInt()
        head2AlphaAlt = (255 * 0.33f).toInt()

        drawableAlpha = 255
        drawableAlphaAlt = 255
    }

    /**
     * Called once per output frame. The drain at the start collects output from earlier frames,
     * and the canvas is posted in finally, so each call submits one frame even if drawing throws.
     */
    fun drawFrame(
        currentFrame: Drawable,
        speaking: Drawable?,
        listening: Drawable?,
        speaker1: Boolean
    ) {
        // Drains without ending the stream; drain errors are logged and swallowed inside
        // signalEndOfStream.
        signalEndOfStream(false)
        val canvas: Canvas = inputSurface.lockCanvas(null)
        // Applies bitmap filtering and anti-aliasing to every draw made on this canvas.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        try {
            // CLEAR wipes the previous frame so transparent layers do not show stale pixels.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Save the state before we change the matrix
            canvas.save()

            // Both bitmaps are drawn unscaled at the origin, background first, and currentFrame is
            // drawn over them using its own bounds.
            backgroundBitmap?.apply {
                drawBitmapAt(canvas, this, 0f, 0f, null)
            }

            lottieBackground?.apply {
                drawBitmapAt(canvas, this, 0f, 0f, null)
            }

            currentFrame.draw(canvas)
            canvas.restore()

            // Each element below ends with restore() then save(), so the next one starts from the
            // untransformed matrix; this save balances the first restore.
            canvas.save()

            canvas.scale(1f, 1f)

            // Speaker 2 takes focus. Per frame the scale steps by 0.03 between 0.7 and 1,
            // indicator alpha by 25 and head alpha by 17. Head 1 fades 255, 238 … 85, then 68 is
            // clamped to 84.
            if(!speaker1) {
                head1ScaleAlt = 0.7f
                head2ScaleAlt = 1f

                drawableScaleAlt = 0.7f
                drawable1ScaleAlt = 1f

                head1AlphaAlt = (255 * 0.33f).toInt()
                drawableAlphaAlt = 0
                head2AlphaAlt = 255
                drawable1AlphaAlt = 255
                speaking?.let {
                    drawableScale -= 0.03f
                    drawableScale = if (drawableScale < 0.7f) 0.7f else drawableScale
                    val scaleWidth = 300f
                    val scaleHeight = 300f
                    // Maps the drawable's intrinsic size onto a square of 300 × scale pixels.
                    val scaleW = scaleWidth * drawableScale / speaking.intrinsicWidth
                    val scaleH = scaleHeight * drawableScale / speaking.intrinsicHeight
                    // Keeps the indicator centred at (250, 227): at scale 1 the offset is 100, and
                    // at 0.7 it is 145 with a 210-pixel box, both giving 250.
                    canvas.translate(140 - (scaleWidth * drawableScale - 220) / 2, 117 -(scaleWidth * drawableScale - 220) /2)
                    canvas.scale(scaleW, scaleH)
                    drawableAlpha -= 25
                    drawableAlpha = if (drawableAlpha < 0) 0 else drawableAlpha
                    speaking.alpha = drawableAlpha
                    speaking.draw(canvas)
                    canvas.restore()
                    canvas.save()
                }
                head1Bitmap?.let { bit ->
                    head1Scale -= 0.03f
                    head1Scale = if (head1Scale < 0.7f) 0.7f else head1Scale
                    // For a 194-pixel bitmap this keeps the head centred at (250, 227) at any
                    // scale, because 179 − 97s + 71 + 97s = 250.
                    canvas.translate(179 - (194f * head1Scale - 142) / 2, 156 - (194f * head1Scale - 142) / 2)
                    canvas.scale(head1Scale, head1Scale)
                    head1Alpha -= 17
                    // Alpha bottoms out at the dimmed value of 84 instead of reaching zero.
                    head1Alpha = if (head1Alpha < 84) (255 * 0.33f).toInt() else head1Alpha
                    // The head losing focus is drawn unrotated, while the head in focus passes
                    // rotate = true and spins.
                    drawBitmap(canvas, bit = bit, 0, 0, false, head1Alpha)
                    canvas.restore()
                    canvas.save()
                }

                listening?.let {
                    drawable1Scale += 0.03f
                    drawable1Scale = if (drawable1Scale > 1f) 1f else drawable1Scale
                    val scaleW2 = 300f * drawable1Scale / listening.intrinsicWidth
                    val scaleH2 = 300f * drawable1Scale / listening.intrinsicHeight
                    // Same centring as the left indicator, around (470, 227).
                    canvas.translate(360 - (300f * drawable1Scale - 220) / 2, 117 - (300f * drawable1Scale - 220) / 2)
                    canvas.scale(scaleW2, scaleH2)
                    drawable1Alpha += 25
                    drawable1Alpha = if (drawable1Alpha > 255) 255 else drawable1Alpha
                    listening.alpha = drawable1Alpha
                    listening.draw(canvas)
                    canvas.restore()
                    canvas.save()
                }

                head2Bitmap?.let { bit ->
                    head2Scale += 0.03f
                    head2Scale = if (head2Scale > 1f) 1f else head2Scale
                    // Centres head 2 at (470, 227) for a 194-pixel bitmap.
                    canvas.translate(399 - (194f * head2Scale - 142) / 2, 156 - (194f * head2Scale - 142) / 2)
                    canvas.scale(head2Scale, head2Scale)
                    head2Alpha += 17
                    head2Alpha = if (head2Alpha > 255) 255 else head2Alpha
                    drawBitmap(canvas, bit, 0, 0, true, head2Alpha)
                    canvas.restore()
                    canvas.save()
                }
            }else{
                head1Scale = 1f
                head2Scale = 0.7f

                drawable1Scale = 0.7f
                drawableScale = 1f

                head1Alpha = 255
                drawableAlpha = 255
                head2Alpha = (255 * 0.33f).toInt()
                drawable1Alpha = 0

                speaking?.let {
                    drawableScaleAlt += 0.03f
                    drawableScaleAlt = if (drawableScaleAlt > 1f) 1f else drawableScaleAlt
                    val scaleWidth = 300f
                    val scaleHeight = 300f
                    val scaleW = scaleWidth * drawableScaleAlt / speaking.intrinsicWidth
                    val scaleH = scaleHeight * drawableScaleAlt / speaking.intrinsicHeight
                    canvas.translate(140 - (scaleWidth * drawableScaleAlt - 220) / 2, 117 -(scaleWidth * drawableScaleAlt - 220) /2)
                    canvas.scale(scaleW, scaleH)
                    drawableAlphaAlt += 25
                    drawableAlphaAlt = if (drawableAlphaAlt > 255) 255 else drawableAlphaAlt
                    speaking.alpha = drawableAlphaAlt
                    speaking.draw(canvas)
                    canvas.restore()
                    canvas.save()
                }
                head1Bitmap?.let { bit ->
                    head1ScaleAlt += 0.03f
                    head1ScaleAlt = if (head1ScaleAlt > 1f) 1f else head1ScaleAlt
                    canvas.translate(179 - (194f * head1ScaleAlt - 142) / 2, 156 - (194f * head1ScaleAlt - 142) / 2)
                    canvas.scale(head1ScaleAlt, head1ScaleAlt)
                    head1AlphaAlt += 17
                    head1AlphaAlt = if (head1AlphaAlt > 255) 255 else head1AlphaAlt
                    drawBitmap(canvas, bit, 0, 0, true, head1AlphaAlt)
                    canvas.restore()
                    canvas.save()
                }

                listening?.let {
                    drawable1ScaleAlt -= 0.03f
                    drawable1ScaleAlt = if (drawable1ScaleAlt < 0.7f) 0.7f else drawable1ScaleAlt
                    val scaleW2 = 300f * drawable1ScaleAlt / listening.intrinsicWidth
                    val scaleH2 = 300f * drawable1ScaleAlt / listening.intrinsicHeight
                    canvas.translate(360 - (300f * drawable1ScaleAlt - 220) / 2, 117 - (300f * drawable1ScaleAlt - 220) / 2)
                    canvas.scale(scaleW2, scaleH2)
                    drawable1AlphaAlt -= 25
                    drawable1AlphaAlt = if (drawable1AlphaAlt < 0) 0 else drawable1AlphaAlt
                    listening.alpha = drawable1AlphaAlt
                    listening.draw(canvas)
                    canvas.restore()
                    canvas.save()
                }

                head2Bitmap?.let { bit ->
                    head2ScaleAlt -= 0.03f
                    head2ScaleAlt = if (head2ScaleAlt < 0.7f) 0.7f else head2ScaleAlt
                    canvas.translate(399 - (194f * head2ScaleAlt - 142) / 2, 156 - (194f * head2ScaleAlt - 142) / 2)
                    canvas.scale(head2ScaleAlt, head2ScaleAlt)
                    head2AlphaAlt -= 17
                    head2AlphaAlt = if (head2AlphaAlt < 84) (255 * 0.33f).toInt() else head2AlphaAlt
                    drawBitmap(canvas, bit, 0, 0, false, head2AlphaAlt)
                    canvas.restore()
                    canvas.save()
                }
            }

            canvas.scale(1f, 1f)

            // Text is drawn only when both strings pass the check, which is why the !! calls below
            // cannot see null.
            if (title.isNotNullOrEmpty() && subtitle.isNotNullOrEmpty()) {
                val paint = Paint()
                paint.style = Paint.Style.FILL
                paint.color = Color.TRANSPARENT

                // Evaluates to 120 / 2f = 60f; the text layout assumes a 720-pixel-wide frame
                // whatever width was passed.
                val left: Float = (720 - 600) / 2.toFloat()
                val rect1: RectF = RectF(left, 381f, 600 + left, 381 + 48f)
                canvas.drawRect(rect1, paint)

                val textPaint = Paint()
                textPaint.style = Paint.Style.FILL
                textPaint.strokeWidth = 12f
                textPaint.textSize = 34f
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.color = Color.WHITE

                val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
                // Baseline offset that vertically centres the text: half the line height minus the
                // descent below the baseline.
                val distance: Float = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                val pY: Float = rect1.centerY() + distance
                canvas.drawText(title!!, rect1.centerX(), pY, textPaint)

                // The subtitle box sits 16 pixels below the title box, from y 445 to 487.
                val rect2 = RectF(left, 381 + 48f + 16f, 600 + left, 381 + 48f + 16f + 42f)
                val textPaint2 = Paint()
                textPaint2.style = Paint.Style.FILL
                textPaint2.strokeWidth = 12f
                textPaint2.textSize = 30f
                textPaint2.textAlign = Paint.Align.CENTER
                // White with alpha 0xB3, so the subtitle is dimmer than the title.
                textPaint2.color = Color.parseColor("#B3FFFFFF")

                val fontMetrics2: Paint.FontMetrics = textPaint2.fontMetrics
                val distance2: Float = (fontMetrics2.bottom - fontMetrics2.top) / 2 - fontMetrics2.bottom
                val pY2: Float = rect2.centerY() + distance2
                canvas.drawText(subtitle!!, rect2.centerX(), pY2, textPaint2)
            }
        } finally {
            // Posting the canvas also hands the frame to the encoder, and it must happen even on
            // failure or the surface stays locked.
            inputSurface.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * The matrix moves the bitmap centre to the origin, optionally rotates it there, then moves it
     * back offset by (x, y), so rotation is about the bitmap's own centre. The paint carries the
     * fade alpha.
     */
    private fun drawBitmap(canvas: Canvas, bit: Bitmap, x: Int, y: Int, rotate: Boolean, alpha: Int) {
        val matrix = Matrix()
        val w2 = bit.width / 2
        val h2 = bit.height / 2
        matrix.postTranslate(-w2.toFloat(), -h2.toFloat())
        if (rotate) {
            matrix.postRotate(rotationDegrees.toFloat())
        }
        matrix.postTranslate(x + w2.toFloat(), y + h2.toFloat())
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.alpha = alpha
        paint.isAntiAlias = true
        canvas.drawBitmapWithMatrix(bit, matrix, paint)
        // Wraps to 0 at 360 so the angle stays within 0–359.
        rotationDegrees++
        rotationDegrees = if(rotationDegrees >= 360) 0 else rotationDegrees
    }

    /**
     * Ends input, drains until the encoder emits its end-of-stream buffer, then tears down; no
     * frames may be drawn afterwards.
     */
    fun finishRecording() {
        signalEndOfStream(true)
        close()
    }

    private fun openMuxer(videoOutput: File) {
        // The index stays -1 and the muxer stays unstarted until the encoder's output format is
        // known.
        muxer = MediaMuxer(videoOutput.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        videoTrackIndex = -1

        muxerStarted = false
    }

    @Throws(java.io.IOException::class)
    private fun configureEncoder(videoMimeType: String, format: MediaFormat) {
        videoEncoder = MediaCodec.createEncoderByType(videoMimeType)
        try {
            videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            inputSurface = videoEncoder.createInputSurface()
            videoEncoder.start()
        } catch (e: Exception) {
            try {
                videoEncoder.release()
            } catch (e1: Exception) {
                // a failed release is ignored, the original error is reported below
            }
            throw MediaCodecNotSupportException(e.message)
        }
    }

    private fun createVideoFormat(videoMimeType: String, width: Int, height: Int, bitrate: Int, iFrameInterval: Int): MediaFormat {
        // COLOR_FormatSurface matches input arriving through the Surface rather than through byte
        // buffers.
        val format = MediaFormat.createVideoFormat(videoMimeType, width, height)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval)
        return format
    }

    private fun signalEndOfStream(encodeInProgress: Boolean) {
        // signalEndOfInputStream applies to Surface input and makes the encoder emit a buffer
        // flagged end-of-stream after the last frame.
        if (encodeInProgress) {
            Log.d("TAG", "sending end of stream to videoEncoder")
            videoEncoder.signalEndOfInputStream()
        }
        try {
            // Drain failures are logged, not rethrown, so one bad drain does not stop drawing or
            // finishing.
            drainEncoder(encodeInProgress)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("TAG", "sending end of stream to videoEncoder ${e.message}")
        }
    }

    private fun drainEncoder(endOfStream: Boolean) {
        // Each poll waits up to 10 ms. During normal frames the loop exits on the first timeout;
        // at end of stream it keeps polling until writeOutputBuffer reports the end-of-stream
        // flag.
        while (true) {
            val encoderStatus: Int = videoEncoder.dequeueOutputBuffer(bufferInfo, 10000)
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) break
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw RuntimeException("format changed twice")
                }
                val newFormat = videoEncoder.outputFormat
                Log.d("TAG", "videoEncoder inputSurface format changed: $newFormat")
                // A track can only be added before muxer.start(). The barrier, when set, is awaited
                // once before and once after starting, so every party adds its track, then starts,
                // in step.
                videoTrackIndex = muxer.addTrack(newFormat)
                try {
                    syncBarrier?.await()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw IllegalStateException(e)
                } catch (e: BrokenBarrierException) {
                    throw IllegalStateException(e)
                }

                muxer.start()

                try {
                    syncBarrier?.await()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw IllegalStateException(e)
                } catch (e: BrokenBarrierException) {
                    throw IllegalStateException(e)
                }
                muxerStarted = true
            } else if (encoderStatus < 0) {
                Log.w("TAG", "unexpected result from videoEncoder.dequeueOutputBuffer: $encoderStatus")

            } else {
                // The !! throws if the codec returns no buffer for this index, and
                // signalEndOfStream then logs it.
                val outputBuffer: ByteBuffer = videoEncoder.getOutputBuffer(encoderStatus)!!

                if (!writeOutputBuffer(outputBuffer, encoderStatus, endOfStream)) {
                    // Keeps draining after an ordinary sample; only an end-of-stream buffer breaks
                    // the loop.
                    continue
                }
                break
            }
        }
    }

    private fun writeOutputBuffer(outputBuffer: ByteBuffer, encoderStatus: Int, endOfStream: Boolean): Boolean {
        // The muxer already gets codec config data through the format passed to addTrack, so
        // zeroing the size skips writing it as a sample.
        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            bufferInfo.size = 0
        }
        if (bufferInfo.size != 0) {
            if (!muxerStarted) {
                throw RuntimeException("muxer hasn't started")
            }
            outputBuffer.position(bufferInfo.offset)
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
            // Encoder timestamps are replaced, so playback runs at exactly frameRate whatever the
            // wall-clock timing of drawFrame calls.
            bufferInfo.presentationTimeUs = frameTimeUs
            if(endOfStream) {
                lastPresentationTimeUs = bufferInfo.presentationTimeUs
            }
            frameTimeUs += 1000000L / frameRate
            muxer.writeSampleData(videoTrackIndex, outputBuffer, bufferInfo)
        }
        // Each dequeued buffer goes back to the codec whether it was written or not; otherwise the
        // encoder runs out of output buffers.
        videoEncoder.releaseOutputBuffer(encoderStatus, false)
        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            if (!endOfStream) {
                Log.w("TAG", "reached endRecording of stream unexpectedly")
            }
            // True stops drainEncoder's loop; it is returned only for the end-of-stream buffer.
            return true
        }
        return false
    }

    override fun close() {
        // Waits for the other barrier parties before tearing down. Encoder and muxer are released
        // in separate try blocks, so a failure stopping the encoder still lets the muxer stop and
        // finalize the file. A failed wait does not stop the teardown.
        try {
            syncBarrier?.await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } catch (e: BrokenBarrierException) {
            e.printStackTrace()
        }

        try {
            videoEncoder.stop()
            videoEncoder.release()
        }catch (e:Exception){
            e.printStackTrace()
        }

        try {
            // muxer.stop throws if the muxer was never started, and the catch logs it; release
            // still runs in finally.
            inputSurface.release()
            muxer.stop()
        }catch (e:Exception){
            e.printStackTrace()
        } finally {
            muxer.release()
        }

    }


    companion object
}
