/*
 * Loads a Lottie composition and draws it frame by frame onto the surface of a
 * SurfaceRenderThread. renderAsset binds the drawable to a new View callback and steps through the
 * frames, and drawFrame locks the canvas, clears it, draws an optional bitmap and then the frame,
 * and posts it. The videoDone and audioDone flags are set by the result callbacks and read by the
 * completion check.
 */
package com.gardarel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.lottie.LottieManager

class LottieVideoRenderer {
    lateinit var mContext: Context
    private var surfaceProvider: SurfaceRenderThread? = null
    internal var videoDone: Boolean = false
    private var overlayBitmap: Bitmap? = null
    internal var audioDone: Boolean = false
    val tag: String = this::class.java.simpleName

    suspend fun renderAsset(context: Context, assetPath: String) {
        LottieManager.loader.loadFromFileManager(context, assetPath, true)?.let {
            SDLog.d(tag, "$it")
            SDLog.i(tag, "scale ${lottieDrawable.scale}")
            lottieDrawable.setImageAssetDelegate(it.delegate)
            val result = lottieDrawable.setComposition(it.composition)
            SDLog.d(tag, "result $result")
            lottieDrawable.enableMergePathsForKitKatAndAbove(true)
            lottieDrawable.setPerformanceTrackingEnabled(true)
            bindDrawable(context, lottieDrawable)
            lottieDrawable.scale =1f
            // Render every frame of the composition onto the output surface
            val frameCount =lottieDrawable.composition.durationFrames.toInt()
            // durationFrames is truncated, so a duration of 48.5 frames gives 48, and frames 0 to
            // 47 are drawn in order, each posted before the next is set.
            for(frame in 0 until frameCount){
                lottieDrawable.frame = frame
                drawFrame(lottieDrawable)
            }
        }
    }

    /**
     * Draws nothing when no surface provider is set or no canvas is obtained. CLEAR with
     * TRANSPARENT wipes the previous frame, and the overlay goes first at the top-left, so the
     * Lottie frame is drawn over it.
     */
    private fun drawFrame(drawable: LottieDrawable) {
        surfaceProvider?.prepareFrame()
        val canvas = surfaceProvider?.getSurface()?.lockCanvas(null)
        canvas?.let {
            try {
                it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                overlayBitmap?.let { bitmap ->
                    drawBitmapAt(it, bitmap, 0f, 0f, null)
                }
                drawable.draw(it)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // Posting in finally releases the locked canvas even when drawing throws, and the
                // exception is still rethrown after its stack trace is printed.
                surfaceProvider?.getSurface()!!.unlockCanvasAndPost(canvas)
            }
        }
    }

    private var scale = 1f
    private var width: Int = DEFAULT_WIDTH
    private var height: Int = DEFAULT_HEIGHT
    private var frameRate = 24
    private var lottieDrawable = LottieDrawable()

    fun bindDrawable(context: Context, recordingLottieDrawable: LottieDrawable): LottieDrawable {
        recordingLottieDrawable.callback = View(context)
        return recordingLottieDrawable
    }
    internal fun isSurfaceReady(): Boolean = surfaceProvider?.isReady() == true
    companion object {
        private const val DEFAULT_WIDTH = 720
        private const val DEFAULT_HEIGHT = 720
    }
}
