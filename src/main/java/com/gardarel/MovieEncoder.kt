/*
 * Renders Android views frame by frame onto a video encoder's input surface and reports through a
 * callback, or a suspending wrapper, whether encoding succeeded. When an audio path is given, it
 * also writes an audio track into the same muxer. There are two modes. The still mode draws the
 * views as they are at one frame per second. The animator mode runs at twenty frames per second
 * and seeks ObjectAnimators to each frame's time before drawing. Both modes reset the shared done
 * flags and frame rate, size the canvas, build a VideoEncoderCore and a SurfaceRenderThread, draw
 * frames through drawFrame, and call stopRender when drawing ends. With audio, the result is
 * reported once both the video and audio listeners have set their done flags.
 */
package com.gardarel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import com.welvevia.R
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.slogv2.SlogInfoWrapper
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.concurrent.CyclicBarrier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * slogV2 switches the animator mode to the square slog canvas. In drawFrame it enables the centred
 * slog bitmap, the captions and the vertically centred layout of the long view.
 */
class MovieEncoder(private val slogV2: Boolean) {

    /**
     * SLOG_WIDTH and SLOG_HEIGHT are both 720, so swapping them in encodeAnimatorMovie still gives
     * a square canvas. SLOG_HEIGHT also fixes the vertical position of the caption box.
     */
    companion object {
        private const val DEFAULT_WIDTH = 720
        private const val DEFAULT_HEIGHT = 1280

        val SLOG_WIDTH = 720
        val SLOG_HEIGHT = 720
    }

    /**
     * The size a movie is encoded at unless slogV2 asks for the square slog size.
     */
    object DefaultSize {
        const val width = DEFAULT_WIDTH
        const val height = DEFAULT_HEIGHT
    }

    /**
     * Log tag for every SDLog call here, also returned by getTag.
     */
    private var tag = javaClass.simpleName

    /**
     * Clip length in milliseconds; frame counts are derived as totalTime * frameRate / 1000.
     */
    private var totalTime = 0L

    /**
     * Passed to each EncoderConfig. resetPlaybackRate is the only member here that writes it,
     * setting it back to 1.
     */
    private var playbackRate = 1f

    /**
     * Replaced by each encode call. drawFrame locks this thread's surface, and stopRender is
     * called once the last frame is drawn.
     */
    private var renderThread: SurfaceRenderThread? = null
    /**
     * Only encodeAnimatorMovie stores its audio thread here. encodeMovie uses a local of the same
     * name, so this field and audioThreads keep their previous value in that mode.
     */
    private var audioThread: AudioEncodeThread? = null
    /**
     * Handed to each new VideoEncoderCore as its frameListener, so it must be set before an encode
     * call to take effect.
     */
    private var encodeCallback: VideoEncoderCore.FrameTimeListener? = null
    private var slogInfo: SlogInfoWrapper? = null
    private var draftsInfo: RecordDraftsInfo? = null

    // Size of the encoded frame, aligned with SizeUtil before use.
    private var canvasWidth: Int = DEFAULT_WIDTH
    /**
     * Both dimensions persist between calls. Once encodeAnimatorMovie sets the slog size, a later
     * encodeMovie on the same instance aligns that size instead of the default.
     */
    private var canvasHeight: Int = DEFAULT_HEIGHT
    /**
     * Keys are the cumulative end times, in milliseconds, of each nested AnimatorSet. The map
     * keeps insertion order, which is ascending because the running sum never decreases;
     * applyAnimationsAt relies on that order.
     */
    private val animatorsByTime = mutableMapOf<Long, MutableList<Animator>>()
    private var animatorSet: AnimatorSet? = null
    /**
     * Assigned in both encode paths before the encoder is built; reading it before the first
     * encode throws.
     */
    lateinit var cyclicBarrier: CyclicBarrier

    /**
     * Used in generateFrames: a failing frame is redrawn while retry is at most 5, giving up to
     * six redraws before the loop moves on.
     */
    private val maxRetry = 5
    private var sceneView: View? = null
    private var longView: View? = null
    private var logoView: View? = null

    /**
     * Frames per second in encodeMovie.
     */
    private val stillFps = 1

    /**
     * Frames per second in encodeAnimatorMovie; for example, 3000 ms gives 60 frames.
     */
    private val recordFps = 20
    /**
     * Rate of the current mode. It feeds the encoder config, the frame count and each frame's time
     * in generateFrames.
     */
    private var frameRate = 1

    /**
     * Gates the slog bitmap and the captions in drawFrame. encodeMovie clears it and
     * encodeAnimatorMovie sets it.
     */
    private var drawBitmaps = true
    /**
     * Set by each encode call. applyAnimationsAt needs it to be an Activity so that it can run the
     * seeks on the UI thread.
     */
    lateinit var context: Context

    // Anti-aliasing and bitmap filtering
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    // Bitmap paint
    private val bitmapPaint = Paint()

    // Completion flags of the audio and video tracks
    private var audioDone = false
    /**
     * Reset to false at the start of each encode and set to true by the matching encoder or audio
     * listener.
     */
    private var videoDone = false

    /**
     * Returns the audio thread stored by encodeAnimatorMovie, or null if none has been stored.
     */
    val audioThreads get() = audioThread

    fun setEncodeCallback(callback: VideoEncoderCore.FrameTimeListener?) {
        this.encodeCallback = callback
    }

    fun setDraftsInfo(draftsInfo: RecordDraftsInfo?) {
        this.draftsInfo = draftsInfo
    }

    fun setSlogInfo(slogInfo: SlogInfoWrapper?) {
        this.slogInfo = slogInfo
    }

    fun resetPlaybackRate() {
        playbackRate = 1f
    }

    fun getTag(): String {
        return tag
    }

    /**
     * Suspending wrapper around [encodeMovie] that resumes with the encode result.
     */
    suspend fun encodeMovieAwait(
        context: Context,
        audioPath: String,
        outputFile: String,
        totalTime: Long,
        sceneView: View,
        longView: View,
        logoView: View
    ): Boolean = suspendCoroutine { continuation ->
        encodeMovie(
            context, audioPath, outputFile,
            totalTime, sceneView, longView, logoView
        ) { result ->
            continuation.resume(result)
        }
    }

    /**
     * Suspending wrapper around [encodeAnimatorMovie]; prepares the slog bitmaps
     * before encoding starts.
     */
    suspend fun encodeAnimatorAwait(
        context: Context,
        audioPath: String,
        outputFile: String,
        totalTime: Long,
        animatorSet: AnimatorSet,
        sceneView: View?,
        longView: View?,
        logoView: View?
    ): Boolean = suspendCoroutine { continuation ->
        slogInfo?.initBitmap(context)
        // Runs after slogInfo.initBitmap, so the slog bitmap is prepared before drawFrame first
        // reads it.
        encodeAnimatorMovie(
            context, audioPath, outputFile,
            totalTime, animatorSet, sceneView, longView, logoView
        ) { result ->
            continuation.resume(result)
        }
    }

    /**
     * Encodes the scene views frame by frame at [stillFps].
     *
     * With an audio path, a two-party [CyclicBarrier] starts audio and video
     * together, the audio track is written into the video's muxer, and the
     * callback fires once both tracks have reported. Without one, the video
     * result is passed straight to the callback.
     */
    fun encodeMovie(
        context: Context,
        audioPath: String,
        encodePath: String,
        totalTime: Long,
        sence: View,
        longSence: View,
        logoView: View,
        callback: ((Boolean) -> Unit)?
    ) {
        // Slog bitmaps and captions are never drawn in this mode. The animator encode sets the
        // flag again.
        drawBitmaps = false
        // Both flags are cleared so that a previous encode's state cannot satisfy checkAllDone.
        audioDone = false
        videoDone = false
        frameRate = stillFps
        this.context = context
        this.sceneView = sence
        this.longView = longSence
        this.logoView = logoView
        this.totalTime = totalTime

        // Alignment starts from the current size, which is 720x1280 unless an earlier animator
        // encode changed it.
        canvasWidth = SizeUtil.align(canvasWidth)
        canvasHeight = SizeUtil.align(canvasHeight)

        val encoderConfig = VideoEncoderCore.EncoderConfig(
            canvasWidth,
            canvasHeight,
            frameRate,
            encodePath,
            1,
            playbackRate
        )

        // Declared before the closures so checkAllDone can read the encoder's end-of-stream state
        // after it is assigned.
        var videoEncoder: VideoEncoderCore? = null
        var audioThread: AudioEncodeThread? = null

        // Both listeners call this. Whichever sets its flag last sees both flags true and reports
        // the combined result, which is false if either side reports failure or is null.
        val checkAllDone = Runnable {
            if (audioDone && videoDone) {
                val videoPocessResult = videoEncoder?.isEndOfStream() ?: false
                val audioPocessResult = audioThread?.isEncodeDone() ?: false
                SDLog.i(
                    tag,
                    "videoPocessResult:$videoPocessResult audioPocessResult:$audioPocessResult"
                )
                callback?.invoke(videoPocessResult && audioPocessResult)
            }
        }

        if (!TextUtils.isEmpty(audioPath)) {
            // Both the video encoder and the audio thread receive this two-party barrier. The
            // action only logs, and it runs when both parties arrive.
            cyclicBarrier = CyclicBarrier(2) {
                SDLog.i(tag, "parties ${cyclicBarrier.parties}")
            }

            // Joining the audio thread makes the video side wait until audio encoding has ended
            // before it marks itself done.
            videoEncoder =
                VideoEncoderCore(cyclicBarrier, encoderConfig) { videoPocessResult: Boolean ->
                    // Wait for the audio thread before reporting
                    SDLog.d(tag, "videoPocessResult:$videoPocessResult")
                    try {
                        audioThread?.join()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    videoDone = true
                    checkAllDone.run()
                }

            // The audio track is written into the video encoder's muxer, so the muxer must exist
            // once VideoEncoderCore is constructed; the !! throws otherwise.
            val mediaMuxer = videoEncoder.muxer!!

            audioThread =
                AudioEncodeThread(this.context, audioPath, mediaMuxer, cyclicBarrier, totalTime)
            // The listener is attached before start so that the audio result cannot arrive before
            // anything is listening.
            audioThread?.setResultListener { audioPocessResult: Boolean ->
                SDLog.i(tag, "audioPocessResult:$audioPocessResult")
                audioDone = true
                checkAllDone.run()
            }
            audioThread?.start()
        } else {
            // A one-party barrier lets the encoder take the same constructor argument when there
            // is no audio. Here the video result goes straight to the callback, without
            // checkAllDone.
            cyclicBarrier = CyclicBarrier(1)
            videoEncoder =
                VideoEncoderCore(cyclicBarrier, encoderConfig) { videoPocessResult: Boolean ->
                    SDLog.d(tag, "videoPocessResult:$videoPocessResult")
                    videoDone = true
                    callback?.invoke(videoPocessResult)
                }
        }
        videoEncoder.frameListener = encodeCallback

        // The render thread wraps the encoder and is started before any frame is drawn, because
        // drawFrame draws on its surface.
        renderThread = SurfaceRenderThread(videoEncoder)
        renderThread?.start()

        // At stillFps 1, 3500 ms gives 3 frames; the remainder is dropped, and anything under 1000
        // ms gives no frames.
        val durationInFrames = totalTime * frameRate / 1000
        // A drawing exception is logged and ends the loop. stopRender still runs in every case,
        // and the callback comes later from the encoder listener rather than from this method's
        // return.
        try {
            try {
                // Frames are drawn on the calling thread, and drawFrame's false result is not
                // retried in this mode.
                for (i in 1..durationInFrames) {
                    drawFrame(sence, longSence, i)
                }
            } catch (e: Exception) {
                tagWithException(tag, e)
            }
        } finally {
            renderThread?.stopRender()
        }
    }

    /**
     * Encodes at [recordFps], driving the frames from [animatorSet]. In slogV2
     * mode the canvas takes the square slog size.
     */
    private fun encodeAnimatorMovie(
        context: Context,
        audioPath: String,
        outputFile: String,
        totalTime: Long,
        animatorSet: AnimatorSet,
        sceneView: View?,
        longView: View?,
        logoView: View?,
        callback: ((Boolean) -> Unit)?
    ) {
        frameRate = recordFps
        drawBitmaps = true
        audioDone = false
        videoDone = false
        this.context = context
        this.animatorSet = animatorSet
        this.sceneView = sceneView
        this.longView = longView
        this.logoView = logoView
        this.totalTime = totalTime

        // In slogV2 mode the canvas becomes 720x720 before alignment, and that size carries over
        // to later calls.
        if (slogV2) {
            canvasWidth = SLOG_HEIGHT
            canvasHeight = SLOG_WIDTH
        }

        canvasWidth = SizeUtil.align(canvasWidth)
        canvasHeight = SizeUtil.align(canvasHeight)

        bitmapPaint.isFilterBitmap = true

        val encoderConfig = VideoEncoderCore.EncoderConfig(
            canvasWidth,
            canvasHeight,
            frameRate,
            outputFile,
            1,
            playbackRate
        )

        var videoEncoder: VideoEncoderCore? = null

        // Unlike encodeMovie, this version reads the audioThread field, which is assigned just
        // below.
        val checkAllDone = Runnable {
            if (audioDone && videoDone) {
                val videoPocessResult = videoEncoder?.isEndOfStream() ?: false
                val audioPocessResult = audioThread?.isEncodeDone() ?: false
                SDLog.i(tag, "videoPocessResult:$videoPocessResult audioPocessResult:$audioPocessResult")
                callback?.invoke(videoPocessResult && audioPocessResult)
            }
        }

        if (!TextUtils.isEmpty(audioPath)) {
            cyclicBarrier = CyclicBarrier(2)

            videoEncoder = VideoEncoderCore(cyclicBarrier, encoderConfig) { videoPocessResult: Boolean ->
                // Wait for the audio thread before reporting
                SDLog.d(tag, "videoPocessResult:$videoPocessResult")
                try {
                    // The this@ qualifier points at the field assigned below, because this
                    // function has no local audio thread.
                    this@MovieEncoder.audioThread?.join()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                videoDone = true
                checkAllDone.run()
            }

            val mediaMuxer = videoEncoder.muxer!!

            this.audioThread =
                AudioEncodeThread(this.context, audioPath, mediaMuxer, cyclicBarrier, totalTime)
            this.audioThread?.setResultListener { audioPocessResult: Boolean ->
                SDLog.i(tag, "audioPocessResult:$audioPocessResult")
                audioDone = true
                checkAllDone.run()
            }
            this.audioThread?.start()
        } else {
            cyclicBarrier = CyclicBarrier(1)

            videoEncoder = VideoEncoderCore(cyclicBarrier, encoderConfig) { videoPocessResult: Boolean ->
                SDLog.d(tag, "videoPocessResult:$videoPocessResult")
                videoDone = true
                callback?.invoke(videoPocessResult)
            }
        }
        videoEncoder.frameListener = encodeCallback

        renderThread = SurfaceRenderThread(videoEncoder)
        renderThread?.start()

        // Draws every frame on the calling thread and then stops rendering; the callback fires
        // from the listeners.
        generateFrames()
    }

    /**
     * Seeks the [ObjectAnimator]s of the first segment whose end time is at or
     * after [currentTime] to the time elapsed since the previous segment ended
     * (or to [currentTime] itself for the first segment). Seeking runs on the
     * UI thread.
     */
    fun applyAnimationsAt(currentTime: Long) {
        // The keys are copied in ascending insertion order so each one can be paired with the key
        // before it.
        val keys = animatorsByTime.keys.toList()

        // Find the first key at or after the current time and its index
        var startKey = 0L
        var startIdx = 0
        // For example, keys 2000 and 5000 with currentTime 3000 stop at key 5000, index 1.
        for ((idx, key) in keys.withIndex()) {
            if (currentTime <= key) {
                startKey = key
                startIdx = idx
                break
            }
        }

        // The first segment seeks to currentTime itself, and later ones seek relative to the
        // previous segment's end: 3000 - 2000 = 1000 ms. If no key is at or after currentTime,
        // startKey stays 0 and normally no list matches, so nothing is seeked.
        val startTime = if (startIdx == 0) {
            currentTime
        } else {
            val prevKey = keys[startIdx - 1]
            currentTime - prevKey
        }

        // Only ObjectAnimators are seeked; any other animator in the list is left where it is.
        animatorsByTime[startKey]?.forEach {
            if (it is ObjectAnimator) {
                try {
                    (context as? Activity)?.runOnUiThread {
                        it.setCurrentPlayTime(startTime)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    tagWithException(tag, e)
                }
            }
        }
    }

    /**
     * Groups the child animators of each nested [AnimatorSet] in [animatorSet]
     * by the cumulative end time of that set, then draws every frame of the
     * clip, seeking the animations first and retrying a failed frame up to
     * [maxRetry] times.
     */
    fun generateFrames() {
        try {
            // Cleared so that segments from an earlier animator set do not stay in the map.
            animatorsByTime.clear()
            var startTime = 0L
            // Only nested AnimatorSets become segments; plain animators at the top level are
            // skipped.
            animatorSet?.childAnimations?.forEachIndexed { index, animation ->
                if (animation is AnimatorSet) {
                    SDLog.d(tag, "animatorset duration $index ${animation.duration}")
                    val list = mutableListOf<Animator>()
                    animation.childAnimations.forEachIndexed { i, it ->
                        if (i == 0) {
                            startTime += it.duration
                        }
                        if (it is Animator) {
                            SDLog.d(tag, "     animator duration $i ${it.duration}")
                            list.add(it)
                        }
                    }
                    animatorsByTime[startTime] = list
                }
            }

            // Total frame count
            val durationInFrames = totalTime * frameRate / 1000

            var i: Long = 0
            var retry = 0
            // The post-increment tests the old value, so i runs from 1 to durationInFrames; at 20
            // fps and 3000 ms that is 60 frames.
            while (i++ < durationInFrames) {
                // Frame 1 maps to 50 ms at 20 fps, and frame 60 maps to 3000 ms.
                val currentTime = i * 1000L / frameRate
                SDLog.d(tag, "i:$i,currentPlayTime:$currentTime")

                applyAnimationsAt(currentTime)

                val success = drawFrame(sceneView, longView, i)
                // A success, or a failure once retry has passed maxRetry, advances to the next
                // frame and resets the counter.
                if (success || retry > maxRetry) {
                    retry = 0
                } else {
                    // Decrementing i makes the next pass test and redraw the same frame index.
                    i--
                    retry++
                }
            }

            SDLog.i(tag, "Movie generation complete")
        } catch (e: Exception) {
            // Any exception ends generation, and the finally block still stops the render thread.
            SDLog.e(tag, "Movie generation FAILED", e)
            e.printStackTrace()
        } finally {
            renderThread?.stopRender()
        }
    }

    /**
     * Draws one frame onto the encoder's input surface: a black background,
     * in slogV2 mode the slog bitmap centred on the canvas, then [longView]
     * and [sceneView] scaled to the canvas, and in slogV2 mode the caption
     * text for [frameIndex].
     *
     * Returns false when no canvas could be locked or drawing failed.
     */
    private fun drawFrame(
        sceneView: View?,
        longView: View?,
        frameIndex: Long
    ): Boolean {
        // prepareFrame runs before the surface is locked for this frame.
        renderThread?.prepareFrame()
        val surface = renderThread?.getSurface()
        // A null dirty rect locks the whole surface. If no canvas is available, the method returns
        // false without drawing.
        val canvas: Canvas? = surface?.lockCanvas(null)
        if (canvas != null) {
            try {
                // Clear the previous frame with black.
                canvas.drawColor(Color.BLACK)
                // This saved, untransformed state is restored after each view, so the next view's
                // translate and scale start from the origin.
                canvas.save()
                canvas.drawFilter = drawFilter

                if (slogV2) {
                    if (drawBitmaps) {
                        var bitmap: Bitmap? = null
                        if (slogInfo != null) {
                            // When recordNoPic is false, a bitmap is chosen per frame; otherwise
                            // the single stored bitmap is reused every frame.
                            bitmap = if (slogInfo?.recordNoPic == false) {
                                slogInfo?.getBitmapByFrameIndex(frameIndex)
                            } else {
                                slogInfo?.bitmap
                            }
                        }
                        bitmap?.let {
                            SDLog.d(tag, "getBitmapByFrameIndex frameIndex:$frameIndex $it")
                            // Centres the bitmap: a 600-wide bitmap on a 720 canvas starts at 60.
                            // A bitmap larger than the canvas gets a negative offset and is
                            // cropped evenly.
                            val left = (canvasWidth - it.width) / 2f
                            val top = (canvasHeight - it.height) / 2f
                            SDLog.d(tag, "drawBitmap left:$left top:$top")
                            drawBitmapAt(canvas, it, left, top, bitmapPaint)
                        }
                    }
                }

                longView?.let {
                    if (slogV2) {
                        // The view fits the canvas width and is centred vertically. On a 720
                        // canvas a 1080x1920 view scales by 0.667, so transitionY = (720 - 1280) /
                        // 2 = -280 and the overflow is cropped.
                        val scale = canvasWidth.toFloat() / it.width
                        val transitionY = (canvasHeight - it.height * scale) / 2
                        canvas.translate(0f, transitionY)
                        canvas.scale(scale, scale)
                        it.draw(canvas)
                        canvas.restore()
                        canvas.save()
                    } else {
                        // The view fits the canvas height and is centred horizontally. A 1440x1920
                        // view on a 720x1280 canvas scales by 0.667, so transitionX = -(960 - 720)
                        // / 2 = -120.
                        val scale = canvasHeight.toFloat() / it.height
                        val transitionX = -(it.width * scale - canvasWidth) / 2
                        canvas.translate(transitionX, 0f)
                        canvas.scale(scale, scale)
                        it.draw(canvas)
                        canvas.restore()
                        canvas.save()
                    }
                }

                if (slogV2) {
                    sceneView?.let {
                        SDLog.d(tag, "draw sence")
                        val scale = canvasWidth.toFloat() / it.width
                        val transitionY = (canvasHeight - it.height * scale) / 2
                        canvas.translate(0f, transitionY)
                        canvas.scale(scale, scale)
                        it.draw(canvas)
                        canvas.restore()
                        canvas.save()
                    }
                } else {
                    // This is the last view drawn in this branch, so its transform is not
                    // restored. The caption block only runs in slogV2 mode, which takes the other
                    // branch.
                    sceneView?.let {
                        val scale = canvasWidth.toFloat() / it.width
                        val transitionY = (canvasHeight - it.height * scale) / 2
                        canvas.translate(0f, transitionY)
                        canvas.scale(scale, scale)
                        it.draw(canvas)
                    }
                }

                // Caption text for the current frame, in a 600 x 120 box at the bottom
                if (slogV2 && drawBitmaps) {
                    val textColors: Array<String> =
                        AppHelper.getResources(null).getStringArray(R.array.captionStyleColor)
                    val l = 600
                    // Captions are drawn only when captionType is 2 and a text exists for this
                    // frame.
                    if (slogInfo?.captionType == 2) {
                        slogInfo?.getTextByFrameIndex(frameIndex, draftsInfo)?.let { text ->
                            SDLog.d(tag, "getTextByFrameIndex frameIndex:$frameIndex text:$text")
                            val paint1 = Paint().apply {
                                style = Paint.Style.FILL
                                color = 0
                            }

                            // With a 720 canvas the box spans x 60 to 660 and y 600 to 720; y
                            // comes from SLOG_HEIGHT, not from canvasHeight.
                            val rectF = RectF(
                                (canvasWidth - l) / 2f,
                                SLOG_HEIGHT - 120f,
                                (canvasWidth + l) / 2f,
                                SLOG_HEIGHT.toFloat()
                            )

                            // paint1 has colour 0, which is fully transparent in ARGB.
                            canvas.drawRect(rectF, paint1)

                            val paint = Paint().apply {
                                style = Paint.Style.FILL
                                strokeWidth = 12f
                                textSize = 40f
                                textAlign = Paint.Align.CENTER
                                // draftsInfo, its previewInfo and its captions must be non-null
                                // here; otherwise the !! throws, and the catch turns that into a
                                // failed frame.
                                color =
                                    draftsInfo!!.previewInfo!!.captions.textColor
                                isAntiAlias = true
                            }

                            // Baseline offset that centres the text vertically in the box
                            val paintFontMetrics = paint.fontMetrics
                            // For example, top -42 and bottom 10 give d = 26 - 10 = 16, so the
                            // baseline sits 16 px below the box centre.
                            val d = (paintFontMetrics.bottom - paintFontMetrics.top) / 2 -
                                    paintFontMetrics.bottom

                            draftsInfo?.previewInfo?.captions?.let {
                                // The outline is drawn only when a stroke colour other than
                                // #00000000 is set.
                                if (it.strokeColor != Color.parseColor("#00000000")) {
                                    val textPaint = Paint().apply {
                                        textSize = 40f
                                        textAlign = Paint.Align.CENTER
                                        isAntiAlias = true
                                        style = Paint.Style.STROKE
                                        strokeWidth = 1.dpToPx().toFloat()
                                        color = it.strokeColor
                                    }

                                    // The outline is drawn first, so the filled text drawn with
                                    // paint sits on top of it.
                                    canvas.drawText(text, rectF.centerX(), rectF.centerY() + d, textPaint)
                                }
                            }
                            canvas.drawText(text, rectF.centerX(), rectF.centerY() + d, paint)
                        }
                    }
                }
            } catch (error: Exception) {
                // Any drawing error returns false, which generateFrames uses to retry the frame.
                // The finally block still posts the canvas, so a partly drawn frame reaches the
                // surface.
                error.printStackTrace()
                SDLog.e(tag, "当前帧绘制失败 $frameIndex")
                return false
            } finally {
                // Render to the surface.
                renderThread?.getSurface()?.unlockCanvasAndPost(canvas)
            }

            // Reached only when drawing finished without an exception.
            return true
        }
        return false
    }

    /**
     * True only while a render thread exists and reports that it is running.
     */
    private fun isRenderRunning(): Boolean {
        return renderThread != null && renderThread!!.isRunning()
    }
}
