/*
 * Renders a closing video clip frame by frame onto an encoder surface and reports whether encoding
 * succeeded. encode starts a SurfaceRenderThread around a VideoEncoderCore, then draws every frame
 * on the calling thread through drawFrame. drawFrame locks the surface canvas, paints a
 * background, logo, avatar and text lines that fade in, and posts the canvas back. Once the loop
 * ends, normally or on error, the render thread is told to stop. The core's result callback then
 * marks the encoder finished and forwards the outcome, which encodeAndAwait turns into a
 * suspending call.
 */
package com.gardarel

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import com.welvevia.R
import com.welvevia.slogv2.LottieImageInfo
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.tagWithException
import java.util.concurrent.CyclicBarrier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 房间结尾视频编码压缩器
 * @param videoFrameRate Int 帧率
 * @param videoWidth Int 视频宽度
 * @param videoHeight Int 视频高度
 */
class EndingVideoEncoder(
    private val videoFrameRate: Int,
    private val videoWidth: Int,
    private val videoHeight: Int,
    private var imid: Int,
    private var nick: String,
    private var byNick: String,
    private var imgUrl: String

) {
    /**
     * Assigned at the start of encode, so it must not be read before encode runs.
     */
    lateinit var context: Context

    var TAG = javaClass.simpleName
        private set

    /**
     * Passed unchanged into the encoder config as its scale.
     */
    private var scale = 1.0f

    /**
     * The 720 defaults hold only until encode replaces them with videoWidth and videoHeight run
     * through toEncodeSize; every drawing position is computed from these values.
     */
    private var scaledWidth: Int = 720
    private var scaledHeight: Int = 720

    /**
     * Handed to the encoder core as its frameListener when encode builds it.
     */
    private var listener: VideoEncoderCore.FrameTimeListener? = null

    private var encodeThread: SurfaceRenderThread? = null

    private val frameAnimators = mutableMapOf<Long, MutableList<Animator>>()

    /**
     * Set to true by the encoder core's result callback, whether the result is success or failure.
     */
    private var finished: Boolean = false

    /**
     * Rebuilt with a single party on each encode call and shared with the VideoEncoderCore.
     */
    lateinit var mCyclicBarrier: CyclicBarrier

    private val defaultFps = 20
    private var fps = 20
    private var durationMs: Long = 0

    /**
     * 编码输出视频
     * @param context Context
     * @param encodePath String 输出合成视频路径
     * @param durationMs Long 时长（毫秒）
     * @param handleCallback 编码完成回调
     */
    fun encode(
        context: Context,
        encodePath: String,
        durationMs: Long,
        handleCallback: ((Boolean) -> Unit)?
    ) {
        this.fps = videoFrameRate
        this.context = context
        this.durationMs = durationMs
        this.scaledWidth = videoWidth.toEncodeSize()
        this.scaledHeight = videoHeight.toEncodeSize()

        val config = VideoEncoderCore.EncoderConfig(
            scaledWidth,
            scaledHeight,
            fps,
            encodePath,
            1,
            scale
        )
        mCyclicBarrier = CyclicBarrier(1 /*parties*/)
        encodeThread = SurfaceRenderThread(
            VideoEncoderCore(mCyclicBarrier, config) {
                videoPocessResult: Boolean ->
                Log.d(TAG, "videoPocessResult:$videoPocessResult")
                finished = true
                handleCallback?.invoke(videoPocessResult)
            }.also {
                it.frameListener = listener
            }
        )

        encodeThread?.start()

        val lastMs = this.durationMs
        // Int times Long gives a Long, and the division truncates, so 20 fps over 3000 ms gives 60
        // frames. A duration shorter than one frame gives 0, the loop never runs, and rendering is
        // stopped straight away.
        val totalFrames = fps * lastMs / 1000
        val perStepMs = 1.0 / totalFrames

        try {
            for (currentFrame in 1..totalFrames) {
                // The fade value reaches 1 one third of the way through and is then clamped. With
                // 60 frames, frame 10 gives 0.5, and frame 20 onward gives 1.0.
                val ms = 3 * perStepMs * currentFrame
                var nextMs: Double = ms
                if (ms > 1) {
                    nextMs = 1.0
                }

                try {
                    drawFrame(context, currentFrame, nextMs)
                } catch (e: Exception) {
                    TAG.tagWithException(e)
                    // Only failures outside drawFrame's own try block reach this point, because
                    // drawFrame catches drawing errors itself. A break here ends the loop early,
                    // and the finally block still stops the renderer.
                    break
                }
            }
        } finally {
            // Runs even when a frame fails, so the render thread is always asked to stop once
            // frame production ends.
            encodeThread?.stopRender()
        }
    }

    /**
     * 编码输出视频并等待编码完成
     * @param context Context 上下文
     * @param destOutput String 输出合成视频路径
     * @param durationMs Long 时长（毫秒）
     * @return Boolean 是否转码完成
     */
    suspend fun encodeAndAwait(context: Context, destOutput: String, durationMs: Long): Boolean {
        // Resumes with the Boolean that the encoder core passes to its result callback.
        return suspendCoroutine { continuation ->
            encode(context, destOutput, durationMs) {
                continuation.resume(it)
            }
        }
    }

    private fun drawFrame(context: Context, frameIndex: Long, value: Double) {
        // Runs before the canvas is locked, so the render thread is ready for the new frame.
        encodeThread?.prepareFrame()
        val canvas = encodeThread?.getSurface()?.lockCanvas(null)
        try {
            canvas?.apply {
                // Clears the frame to black so the centered bitmaps sit on a uniform background.
                drawColor(Color.BLACK)
                save()

                // Both resources are decoded again for every frame.
                val backgroundBm: Bitmap =
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.slogvideo_ending_bg
                    )

                val logoBm: Bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.slogvideo_logo
                )

                val decorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                    // Converts the fade value from 0..1 into an alpha of 0..255, so the logo and
                    // avatar fade in together with the text.
                    alpha = (value * 255).toInt()
                }

                val scaledBackgroundBm = LottieImageInfo.getBitmapByFrameIndex(
                    backgroundBm, scaledWidth, scaledHeight
                )
                scaledBackgroundBm?.let {
                    Log.d(TAG, "getBitmapByFrameIndex frameIndex:$frameIndex $logoBm")
                    drawBitmapAt(
                        canvas,
                        it,
                        (scaledWidth - it.width) / 2f,
                        (scaledHeight - it.height) / 2f,
                        null
                    )
                }

                logoBm?.let {
                    Log.d(TAG, "getBitmapByFrameIndex frameIndex:$frameIndex $logoBm")
                    val left = (scaledWidth - logoBm.width) / 2f
                    // Centered horizontally and pushed 270 px below the vertical center.
                    var top = (scaledHeight - logoBm.height) / 2f + 270 //top 标志视频顶部到top的距离，并非图片中心点

                    Log.d(TAG, "drawBitmap left:$left top:$top")

                    drawBitmapAt(
                        canvas,
                        it,
                        left,
                        top,
                        decorPaint
                    )
                }

                //头像
                val avatarBm = ImageLoader2.getBitmap(
                    context,
                    imgUrl,
                    80,
                    160,
                    160
                )
                avatarBm?.let {
                    Log.d(TAG, "getBitmapByFrameIndex frameIndex:$frameIndex $logoBm")
                    val left = (scaledWidth - avatarBm.width) / 2f
                    // Centered horizontally and lifted 115 px above the vertical center, so the
                    // avatar sits above the text lines.
                    val top = (scaledHeight - avatarBm.height) / 2f - 115
                    Log.d(TAG, "drawBitmap left:$left top:$top")
                    drawBitmapAt(
                        canvas,
                        it,
                        left,
                        top,
                        decorPaint
                    )
                }

                val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                    alpha = (value * 255).toInt()
                    textSize = 36f
                    textAlign = Paint.Align.LEFT
                }

                //昵称
                val nickstr = nick
                val nickLength = textPaint.measureText(nickstr)
                // The baseline is measured from the canvas height. At a height of 720 it lands at
                // 375, and the x value centers the measured text width.
                val nickname_top = (scaledHeight - 50) / 2f + 40
                canvas.drawText(
                    nickstr,
                    (scaledWidth - nickLength) / 2f,
                    nickname_top,
                    textPaint
                )

                //用户ID
                val userIdStr = ResourceHelper.getString(R.string.app_name) + "ID：" + imid
                textPaint.textSize = 24f
                val userIdPaintLength = textPaint.measureText(userIdStr)
                // At a height of 720 this baseline is 418.5, below the nickname's baseline of 375.
                val userId_top = (scaledHeight - 33) / 2f + 75
                canvas.drawText(
                    userIdStr,
                    (scaledWidth - userIdPaintLength) / 2f,
                    userId_top,
                    textPaint
                )

                //原作者昵称
                val inviterNickStr = byNick
                textPaint.textSize = 22f
                textPaint.color = Color.parseColor("#80FFFFFF")
                // Setting the alpha here replaces the alpha carried by the parsed color, so this
                // line fades the same way as the other text.
                textPaint.alpha = (value * 255).toInt()

                // The line naming the original creator is drawn only when byNick is not empty.
                if (byNick.isNotEmpty()) {
                    val inviterNickPaintLength = textPaint.measureText("二创自@$inviterNickStr")
                    val invitername_top = (scaledHeight - 30) / 2f + 133
                    canvas.drawText(
                        "二创自@$inviterNickStr",
                        (scaledWidth - inviterNickPaintLength) / 2f,
                        invitername_top,
                        textPaint
                    )
                }
            }
        } catch (e: Exception) {
            // Drawing errors are logged here and not rethrown, so encode moves on to the next
            // frame.
            e.printStackTrace()
        } finally {
            canvas?.let {
                // Posts the drawn frame to the surface. If the surface is gone, the method returns
                // without posting.
                encodeThread?.getSurface()?.unlockCanvasAndPost(it) ?: return
            }
        }
    }

    private fun isRunning(): Boolean {
        // Returns false when no render thread exists.
        return encodeThread?.isRunning() == true
    }
}
