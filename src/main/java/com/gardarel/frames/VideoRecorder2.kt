/*
 * Renders animated frames onto a MediaCodec encoder's input Surface and muxes the encoded stream
 * into an MP4 file. The constructor prepares paints, builds the background with the title, decodes
 * the two badge frames, then configures the encoder and the muxer. Each drawFrame first drains
 * pending encoder output, then paints the background, description, two head badges and the frame
 * creator's drawable, and advances the shared animation counters. finishRecording must be the last
 * call: it signals end of stream, drains until the end flag arrives, then closes. An optional
 * CyclicBarrier keeps several recorders in step when adding tracks, starting muxers and tearing
 * down.
 */
package com.gardarel.frames

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import android.view.Surface

import com.gardarel.MediaCodecNotSupportException
import com.welvevia.R

import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.drawBitmapWithMatrix

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.CyclicBarrier

/**
 * Creates a new video recorder, using the specified configuration.
 *
 * @param bitRate         video的比特率
 * @param width           video的宽
 * @param height          video的高
 * @param framesPerSecond video的帧率
 * @param videoOutput     video输出路径
 */
class VideoRecorder2 @Throws(IOException::class) constructor(
        mimeType: String = MediaFormat.MIMETYPE_VIDEO_AVC, bitRate: Int = 8294400, iFrameInterval: Int = 5,
        framesPerSecond: Int = 20, width: Int = 720, height: Int = 720, videoOutput: File,
        bg: Bitmap?, head1: Bitmap?, head2: Bitmap?, upSex: Int, downSex: Int,
        private val title: String, private val ownerNick: String, private val joinNick: String,
        mCyclicBarrier: CyclicBarrier? = null) : Closeable {


    /**
     * Timestamp given to the next written sample; it grows by 1000000 / frameRate per sample, so
     * at 20 fps each sample is 50000 µs after the previous one.
     */
    private var presentationTimeUs: Long = 0
    private var lastKeyPresentationTimeUs: Long = 0
    private lateinit var videoEncoder: MediaCodec
    private lateinit var inputSurface: Surface
    lateinit var muxer: MediaMuxer
    /**
     * Stays -1 until startMuxer adds the track from the encoder's output format.
     */
    private var muxerTrackIndex: Int = 0
    private var muxerStarted: Boolean = false
    /**
     * A change of frameCreator.isPortrait against this value restarts the animation; because it
     * starts false, a first frame that is not portrait does not trigger prepareDescription.
     */
    private var lastPortrait: Boolean = false
    /**
     * Climbs from 0 by 0.02 per frame and is clamped at 0.2, so the scale animation finishes after
     * 10 frames.
     */
    private var progress = 0f
    /**
     * Climbs by 18 per frame up to 180, also over 10 frames, driving the two opposite fades.
     */
    private var alphaOffset = 0
    private var descriptionBitmap: Bitmap? = null
    private var frameCount = 0
    /**
     * Degrees applied to the avatar of the portrait-side badge; it only grows once progress has
     * settled at 0.2 and wraps back to 0 at 360.
     */
    private var rotationAngle = 0
    private val frameRate: Int = framesPerSecond
    private val upHeadBitmap: Bitmap? = head1
    private val downHeadBitmap: Bitmap? = head2
    private val upGender: Int = upSex
    private val downGender: Int = downSex
    private val syncBarrier: CyclicBarrier? = mCyclicBarrier
    /**
     * Reused for every dequeueOutputBuffer; writeOutputBuffer reads the size, offset and flags
     * left by the latest dequeue.
     */
    private val bufferInfo: MediaCodec.BufferInfo
    private val textPaint = Paint()
    private var backgroundBitmap: Bitmap? = null
    private val titlePaint = Paint()
    private val upHeadFrame: Bitmap?
    private val downHeadFrame: Bitmap?

    companion object {
        private const val TAG = "TAG"
    }

    init {
        textPaint.isFakeBoldText = true
        textPaint.textSize = 22f
        textPaint.color = Color.parseColor("#FFFFFF")
        textPaint.textAlign = Paint.Align.RIGHT
        titlePaint.isFakeBoldText = true
        titlePaint.textSize = 28f
        titlePaint.color = Color.parseColor("#8AFFFFFF")

        // The resource is scaled to 720x720 and drawn over a mutable copy of bg, with the title on
        // top; when bg is null backgroundBitmap stays null and frames get no background.
        var background = ImageUtils.decodeResourceBitmap(R.drawable.album_videobg_jiechang, 720, 720)!!
        background = Bitmap.createScaledBitmap(background, 720, 720, true)
        if (null != bg) {
            backgroundBitmap = bg.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(backgroundBitmap!!)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            drawBitmapAt(canvas, background, 0f, 0f, null)
            val titleFontMetrics = titlePaint.fontMetricsInt
            // Half the title font's line height, added to 105 to place the baseline.
            val titleBaseLine = (titleFontMetrics.bottom - titleFontMetrics.top) / 2
            canvas.drawText(title, 30f, (105 + titleBaseLine).toFloat(), titlePaint)
        }
        // A gender value of 1 selects the male frame resource; any other value selects the female
        // one.
        upHeadFrame = ImageUtils.decodeResourceBitmap(if (upGender == 1) R.drawable.album_jiechang_txbg_male else R.drawable.album_jiechang_txbg_female, 306, 94, false)
        downHeadFrame = ImageUtils.decodeResourceBitmap(if (downGender == 1) R.drawable.album_jiechang_txbg_male else R.drawable.album_jiechang_txbg_female, 306, 94, false)
        bufferInfo = MediaCodec.BufferInfo()
        if (width < 0) {
            throw IllegalArgumentException("You must set a positive width")
        }
        if (height < 0) {
            throw IllegalArgumentException("You must set a positive height")
        }
        if (frameRate < 0) {
            throw IllegalArgumentException("You must set a positive number of frames per second")
        }

        val format = buildVideoFormat(mimeType, width, height, bitRate, iFrameInterval)

        // The encoder must exist before the muxer; if muxer creation throws, the surface and
        // encoder are released before the exception is rethrown.
        createEncoder(mimeType, format)
        try {
            createMuxer(videoOutput)
        } catch (e: Exception) {
            inputSurface.release()
            videoEncoder.release()
            throw e
        }

    }


    /**
     * Restarts the fade and scale animation; the description bitmap is replaced only when the
     * frame creator gives lines, otherwise the previous one stays.
     */
    private fun prepareDescription(frameCreator: FrameCreator) {
        progress = 0.0f
        alphaOffset = 0
        val descriptionLines = frameCreator.descriptionLines
        if (descriptionLines != null) {
            descriptionBitmap = ImageUtils.createTextBitmap(descriptionLines, 32f, Color.parseColor("#FFFFFF"), 420)
        }
    }

    /**
     * Returns a copy of the badge frame with the avatar at (216, 3) and the nick right-aligned
     * ending at x = 206; it returns null when either bitmap is null or recycled. The translate
     * pair moves the avatar centre to the origin for rotation and back, so an 80x80 avatar turns
     * about (256, 43).
     */
    fun drawHeadWithNick(saveImage: Bitmap?, image: Bitmap?, nick: String, isPortrait: Boolean): Bitmap? {
        if (saveImage == null || saveImage.isRecycled) return null
        if (image == null || image.isRecycled) return null
        val imageWithNick = saveImage.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(imageWithNick)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val matrix = Matrix()
        val pivotX = image.width / 2
        val pivotY = image.height / 2

        matrix.preTranslate(216f, 3f)

        // 以头像中心为轴旋转
        matrix.postTranslate(-(pivotX + 216f), -(pivotY + 3f))
        if (isPortrait)
            matrix.postRotate(rotationAngle.toFloat())

        matrix.postTranslate(pivotX + 216f, pivotY + 3f)
        drawBitmapWithMatrix(canvas, image, matrix, null)
        val textFontMetrics = textPaint.fontMetricsInt
        // Centres the text in the 94 px badge height, since top is negative; with top -20 and
        // bottom 5 the baseline is (94 - 5 + 20) / 2 = 54.
        val textBaseLine = (94 - textFontMetrics.bottom - textFontMetrics.top) / 2


        canvas.drawText(nick, 206f, textBaseLine.toFloat(), textPaint)
        return imageWithNick
    }

    fun drawFrame(frameCreator: FrameCreator) {
        // Pulls finished output without waiting for end of stream; it returns as soon as the
        // encoder has nothing ready.
        finishEncoding(false)

        // The finally block posts the canvas even if drawing throws, so the surface is never left
        // locked.
        val canvas: Canvas = inputSurface.lockCanvas(null)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        try {
            val logo = frameCreator.drawable
            val portrait = frameCreator.isPortrait
            if (portrait != lastPortrait) {
                lastPortrait = portrait
                prepareDescription(frameCreator)
            }
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.save()
            val alphaPaint = Paint()
            // alphaPaint fades the outgoing badge from 255 down to 75, while alphaPaint2 raises
            // the incoming one from 75 to 255.
            alphaPaint.alpha = 255 - alphaOffset
            val alphaPaint2 = Paint()
            alphaPaint2.alpha = alphaOffset + 60 + 15
            if (backgroundBitmap != null) {
                drawBitmapAt(canvas, backgroundBitmap!!, 0f, 0f, null)
            }

            if (descriptionBitmap != null) {
                descriptionBitmap?.let {
                    drawBitmapAt(canvas, it, 40f, 179f, null)
                }
            }
            if (upHeadFrame != null) {
                val up0 = drawHeadWithNick(upHeadFrame, upHeadBitmap, ownerNick, isPortrait = portrait)
                if (up0 != null) {
                    // In portrait the upper badge is the active one: it grows from 0.8 to 1.0
                    // scale and is shifted so its centre stays fixed; for a 94 px badge at
                    // progress 0 the y is 482 + 9.4 = 491.4, and 75.2 px of height puts the centre
                    // at 529 = 482 + 47.
                    if (portrait) {
                        if (progress < 0.2f) {
                            val matrix = Matrix()
                            matrix.setScale(0.8f + progress, 0.8f + progress)
                            val scale = Bitmap.createBitmap(up0, 0, 0, up0.width, up0.height, matrix, true)

                            drawBitmapAt(canvas, scale, 0f, up0.height * 0.2f / 2 + 482f - progress * up0.height / 2, alphaPaint2)
                        } else {

                            drawBitmapAt(canvas, up0, 0f, 482f, alphaPaint2)
                        }
                    } else {
                        // The inactive badge shrinks toward 0.8 scale and is pushed down by half
                        // the lost height; at progress 0.2 with a 94 px badge it sits at y =
                        // 491.4.
                        val matrix = Matrix()
                        matrix.setScale(1f - progress, 1f - progress)
                        val scale = Bitmap.createBitmap(up0, 0, 0, up0.width, up0.height, matrix, true)
                        drawBitmapAt(canvas, scale, 0f, progress * up0.height / 2 + 482f, alphaPaint)
                    }
                }
            }

            if (downHeadFrame != null) {

                // The lower badge mirrors the upper one: it rotates and grows when not in portrait
                // and shrinks and fades out in portrait.
                val down0 = drawHeadWithNick(downHeadFrame, downHeadBitmap, joinNick, isPortrait = !portrait)
                if (down0 != null) {
                    if (portrait) {
                        val matrix = Matrix()
                        matrix.setScale(1f - progress, 1f - progress)
                        val scale = Bitmap.createBitmap(down0, 0, 0, down0.width, down0.height, matrix, true)
                        drawBitmapAt(canvas, scale, 0f, progress * down0.height / 2 + 586f, alphaPaint)
                    } else {
                        if (progress < 0.2f) {
                            val matrix = Matrix()
                            matrix.setScale(0.8f + progress, 0.8f + progress)
                            val scale = Bitmap.createBitmap(down0, 0, 0, down0.width, down0.height, matrix, true)
                            drawBitmapAt(canvas, scale, 0f, down0.height * 0.2f / 2 + 586f - progress * down0.height / 2, alphaPaint2)
                        } else {
                            drawBitmapAt(canvas, down0, 0f, 586f, alphaPaint2)
                        }
                    }
                }
            }

            // Drawn last, so the frame creator's drawable lies on top of every badge.
            logo.draw(canvas)
            // rotationAngle is forced back to 0 on every frame while progress is below 0.2, so
            // rotation only begins once the scaling has finished, and again after a full turn.
            rotationAngle++
            val tempRotationAngle = rotationAngle
            frameCount++
            progress += 0.02f
            if (progress > 0.2f) {
                progress = 0.2f
            }
            // 缩放动画结束后才开始旋转
            if (tempRotationAngle >= 360 || progress != 0.2f) {
                rotationAngle = 0
            }

            alphaOffset += 18
            if (alphaOffset > 180) {
                alphaOffset = 180
            }
        } finally {
            inputSurface.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * Sends end of stream and waits for the final buffer before releasing everything; no frame may
     * be drawn afterwards.
     */
    fun finishRecording() {
        finishEncoding(true)
        close()
    }


    /**
     * The muxer cannot start until the encoder reports its output format, so the track index and
     * started flag are reset here.
     */
    private fun createMuxer(outPutDir: File) {
        muxer = MediaMuxer(outPutDir.toString(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        muxerTrackIndex = -1
        muxerStarted = false
    }

    @Throws(IOException::class)
    private fun createEncoder(mimeType: String, format: MediaFormat) {
        // The input surface can only be created between configure and start; any failure releases
        // the codec and is rethrown as MediaCodecNotSupportException.
        videoEncoder = MediaCodec.createEncoderByType(mimeType)
        try {
            videoEncoder.configure(format, null, null,
                    MediaCodec.CONFIGURE_FLAG_ENCODE)


            inputSurface = videoEncoder.createInputSurface()

            videoEncoder.start()
        } catch (e: Exception) {
            try {
                videoEncoder.release()
            } catch (ignore: Exception) {
            }
            throw MediaCodecNotSupportException(e.message)
        }
    }

    /**
     * 创建视频格式
     */
    private fun buildVideoFormat(mimeType: String, width: Int, height: Int, bitRate: Int, frameInterval: Int): MediaFormat {
        val format = MediaFormat.createVideoFormat(mimeType, width, height)
        // Surface colour format, because frames come in through the input Surface rather than
        // through byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        // The key frame interval is given in seconds, so the default of 5 asks for a key frame
        // every five seconds.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, frameInterval)
        return format
    }

    /**
     * 取出编码后的video数据，isEndOfStream为true时先发送结束信号
     */
    @Suppress("SameParameterValue")
    private fun finishEncoding(isEndOfStream: Boolean) {
        if (isEndOfStream) {
            Log.d(TAG, "sending end of stream to videoEncoder")
            // Valid only for Surface input; the encoder then marks its last output buffer with the
            // end-of-stream flag.
            videoEncoder.signalEndOfInputStream()
        }
        drainEncoder(isEndOfStream)

    }

    /**
     * Polls output with a 10 ms timeout. Without end of stream it leaves on the first empty poll;
     * with it, it keeps polling until writeOutputBuffer sees the end flag. A format change starts
     * the muxer, and other negative statuses are only logged.
     */
    private fun drainEncoder(isEndOfStream: Boolean) {
        while (true) {
            val encoderStatus = videoEncoder.dequeueOutputBuffer(bufferInfo, 10000L)
            when {
                encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER ->

                    // 结束时继续等待结束标志
                    if (!isEndOfStream) {
                        break
                    }

                encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {

                    startMuxer()
                }

                encoderStatus < 0 -> Log.w(TAG, "unexpected result from videoEncoder.dequeueOutputBuffer: " +
                        encoderStatus)
                else -> {
                    val outBuffer = videoEncoder.getOutputBuffer(encoderStatus)!!

                    if (writeOutputBuffer(outBuffer, encoderStatus, isEndOfStream)) {
                        return
                    }


                }
            }
        }
    }


    /** 开始混合 */
    private fun startMuxer() {
        // The encoder reports its format once; a second report would add a second track to a muxer
        // that is already running.
        if (muxerStarted) throw RuntimeException("format changed twice")

        val newFormat = videoEncoder.outputFormat
        Log.d(TAG, "videoEncoder inputSurface format changed: $newFormat")
        muxerTrackIndex = muxer.addTrack(newFormat)

        /* 等待其他参与方同步 */
        try {
            // All barrier parties add their tracks before any muxer starts; an interrupted or
            // broken barrier stops startup.
            syncBarrier?.await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw IllegalStateException(e)
        } catch (e: BrokenBarrierException) {
            throw IllegalStateException(e)
        }

        // The second wait means no party writes samples until every muxer sharing the barrier has
        // started.
        muxer.start()
        /* 等待其他参与方同步 */
        try {
            syncBarrier?.await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw IllegalStateException(e)
        } catch (e: BrokenBarrierException) {
            throw IllegalStateException(e)
        }

        muxerStarted = true
    }

    private fun writeOutputBuffer(outBuffer: ByteBuffer, encoderStatus: Int, isEndOfStream: Boolean): Boolean {
        // Codec config data reaches the muxer through the track format, so such buffers are given
        // size 0 and skipped as samples.
        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
            bufferInfo.size = 0
        }
        if (bufferInfo.size != 0) {
            if (!muxerStarted) {
                throw RuntimeException("muxer hasn't started")
            }

            //noinspection AliChromeMarkInspection
            outBuffer.position(bufferInfo.offset)
            //noinspection AliChromeMarkInspection
            outBuffer.limit(bufferInfo.offset + bufferInfo.size)
            // The encoder's own timestamp is replaced by the synthetic one, giving evenly spaced
            // frames whatever the drawing speed.
            bufferInfo.presentationTimeUs = presentationTimeUs
            if (isEndOfStream) {
                lastKeyPresentationTimeUs = bufferInfo.presentationTimeUs
            }
            presentationTimeUs += 1000000L / frameRate
            muxer.writeSampleData(muxerTrackIndex, outBuffer, bufferInfo)
        }
        // Each dequeued buffer goes back to the codec, even an empty one, or the encoder would run
        // out of output buffers.
        videoEncoder.releaseOutputBuffer(encoderStatus, false)
        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            if (!isEndOfStream) {
                Log.w(TAG, "reached endRecording of stream unexpectedly")
            }
            // true makes drainEncoder return, which is the only way an end-of-stream drain
            // finishes.
            return true
        }
        return false
    }

    override fun close() {
        // Waits for the other parties before tearing down; a failed wait does not stop the
        // teardown.
        try {
            syncBarrier?.await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } catch (e: BrokenBarrierException) {
            e.printStackTrace()
        }
        try {
            // The encoder is stopped and released before the surface and muxer; muxer.release runs
            // in finally even when stop throws.
            videoEncoder.stop()
            videoEncoder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            inputSurface.release()
            muxer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            muxer.release()
        }
    }

}
