/*
 * Shows a drawable resource stretched to fill the view and, while progress is below 1, keeps only
 * a left-hand rounded strip of it whose width is measuredWidth * progress. The constructor reads
 * the image, the starting progress and the corner radius from styled attributes. onMeasure works
 * out the width first and then the height from that width. onDraw decodes and scales the image
 * once per view size and caches it, then cuts it down with a DST_IN mask inside a saved layer.
 * setProgress only triggers a redraw when the value actually changes.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R

class ImageProgressView : View {
    /**
     * changeQuickRedirect is passed to every PatchProxy.proxy call in this class; when a call
     * reports isSupported, the method returns there and its own body is skipped.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Always either null or already scaled to exactly measuredWidth x measuredHeight, which is
     * what lets onDraw reuse it without checking again.
     */
    private var cachedBitmap: Bitmap? = null // 缓存处理后的位图
    /**
     * DST_IN keeps destination pixels only where the source has alpha, so the image survives only
     * under the drawn mask shape.
     */
    private val dstInXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private var imageResId: Int = 0 // 原始图片的资源ID
    /**
     * Fraction of the width left visible. Any value of 1 or more skips masking. At 0 the mask is
     * empty and DST_IN clears the whole layer.
     */
    private var progress: Float = 0f
    private var cornerRadius = 0f // 圆角半径
    private val progressPaint = Paint()
    /**
     * Only the alpha of the mask matters under DST_IN, so this color never shows on screen.
     */
    private val maskPaint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // The getters below use positions in the R.styleable.ImageProgressView array; a resource
        // id of 0 leaves the view blank, because onDraw bails out on it.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ImageProgressView)
        imageResId = typedArray.getResourceId(1, 0)
        progress = typedArray.getFloat(0, 0f)
        cornerRadius = typedArray.getDimension(2, 0f)
        typedArray.recycle()
        progressPaint.color = Color.YELLOW
        maskPaint.color = Color.BLUE
        // Rendering goes through the software pipeline, so saveLayer and the PorterDuff composite
        // are rasterised on the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 39505, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width must be set before height, because measureHeight reads measuredWidth; the
        // temporary (width, 0) call exists only to publish it.
        val width = measureWidth(widthMeasureSpec)
        setMeasuredDimension(width, 0)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * EXACTLY uses the given size, AT_MOST caps it at measuredWidth, and UNSPECIFIED copies the
     * width, so an unconstrained view comes out square.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(measureSpec), this, changeQuickRedirect, false, 39506, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        when (specMode) {
            MeasureSpec.EXACTLY -> {
                result = specSize
            }

            MeasureSpec.AT_MOST -> {
                result = Math.min(measuredWidth, specSize)
            }

            MeasureSpec.UNSPECIFIED -> {
                result = measuredWidth
            }
        }

        return result
    }

    /**
     * Defaults to 200 raw pixels, not dp: AT_MOST 120 gives 120, AT_MOST 500 gives 200,
     * UNSPECIFIED gives 200.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(measureSpec), this, changeQuickRedirect, false, 39507, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.EXACTLY -> {
                result = specSize
            }

            MeasureSpec.AT_MOST -> {
                result = Math.min(200, specSize)
            }

            MeasureSpec.UNSPECIFIED -> {
                result = 200
            }
        }

        return result
    }

    public override fun onDraw(canvas: Canvas?) {
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 39508, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDraw(canvas)
        // Returning early on zero size avoids dividing by a zero dimension and creating a 0-pixel
        // bitmap, which Bitmap.createBitmap rejects.
        if (imageResId <= 0 || measuredWidth <= 0 || measuredHeight <= 0) return
        canvas!!.apply {
            // The layer isolates the DST_IN composite, so only this view's image is cleared and
            // not whatever was drawn underneath.
            val layer = saveLayer(
                0f,
                0f,
                measuredWidth * 1f,
                measuredHeight * 1f,
                null
            )

            // 缓存Bitmap，优化缩放
            if (cachedBitmap == null || cachedBitmap!!.width != measuredWidth || cachedBitmap!!.height != measuredHeight) {
                val options = BitmapFactory.Options().apply {
                    inMutable = true  // 允许在原位修改位图
                }
                // The resource must decode to a bitmap; a null result makes the !! below throw.
                cachedBitmap = BitmapFactory.decodeResource(resources, imageResId, options)
                // The bitmap is decoded and scaled only while the cache is empty or no longer
                // matches the view size. For example, a
                // 100x50 image in a 200x100 view scales by 2 on both axes.
                if (cachedBitmap!!.width != measuredWidth || cachedBitmap!!.height != measuredHeight) {
                    val scaleX = measuredWidth * 1f / cachedBitmap!!.width
                    val scaleY = measuredHeight * 1f / cachedBitmap!!.height
                    val matrix = Matrix().apply { postScale(scaleX, scaleY) }
                    // Each axis is scaled independently, so the image is stretched to the view's
                    // aspect ratio; filter=true smooths the resampled pixels.
                    cachedBitmap = Bitmap.createBitmap(cachedBitmap!!, 0, 0, cachedBitmap!!.width, cachedBitmap!!.height, matrix, true)
                }
            }
            val bitmap = cachedBitmap!!
            // 绘制图片

            drawBitmap(bitmap, 0f, 0f, null)
            // Example: width 200 and progress 0.25 give a mask from x 0 to 50, so the left 50 px
            // of the image stay and the rest is cleared.
            if(progress<1) {
                // 使用离屏位图处理透明区域
                val offscreenBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

                val offscreenCanvas = Canvas(offscreenBitmap) // 在离屏位图上绘制
                offscreenCanvas.drawRoundRect(
                    0f,
                    0f,
                    measuredWidth * progress,
                    measuredHeight * 1f,
                    cornerRadius,
                    cornerRadius,
                    maskPaint
                )
                // The xfermode must be removed again afterwards. Otherwise the next frame's
                // drawRoundRect would draw DST_IN onto an empty bitmap, produce an empty mask and
                // hide the whole image.
                maskPaint.xfermode = dstInXfermode
                drawBitmap(offscreenBitmap, 0f, 0f, maskPaint)
                maskPaint.xfermode = null
            }
            // Restoring the layer composites the masked image back onto the view's canvas.
            restoreToCount(layer)
        }

    }

    /**
     * No clamping is applied: values above 1 show the full image, and 0 hides it.
     */
    fun setProgress(progress: Float) {
        if (PatchProxy.proxy(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 39509, arrayOf<Class<*>>(java.lang.Float.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (this.progress != progress) {
            this.progress = progress
            invalidate()
        }
    }

}
