/*
 * Draws a filled circle, a ring around it, a progress arc on that ring, two small dots on the ring
 * and an optional progress number. Geometry and colors come from styled attributes and are copied
 * into Paint objects once, during construction. onDraw redraws everything from the current field
 * values. The setters change those fields and request a redraw. Every method body runs only when
 * PatchProxy.proxy reports isSupported as false, using the shared changeQuickRedirect.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R

/**
 * 带圆和圆环背景的圆形进度条
 */
class CompletedView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * 圆的颜色
     */
    private var circleColor: Int = 0
    /**
     * 圆环颜色
     */
    private var progressColor: Int = 0
    /**
     * 进度条轨道的颜色
     */
    private var trackColor: Int = 0
    /**
     * 半径
     */
    private var circleRadius: Float = 0.toFloat()
    /**
     * 画笔宽度
     */
    private var strokeWidth: Float = 0.toFloat()
    /**
     * 圆心x坐标
     */
    private var centerX: Int = 0
    /**
     * 当前进度
     */
    var mProgress: Float = 0.toFloat()
    /**
     * 文本宽度
     */
    private var textWidth: Float = 0.toFloat()
    /**
     * 中心点y坐标
     */
    private var centerY: Int = 0

    /**
     * 文本高度
     */
    private var textHeight: Float = 0.toFloat()
    /**
     * 圆环半径
     */
    private var arcRadius: Float = 0.toFloat()

    /**
     * The value mProgress is measured against: progress equal to it sweeps the full 360 degrees.
     */
    var mTotalProgress = 100f

    /**
     * 画实心圆的画笔
     */
    private var circlePaint: Paint? = null

    /**
     * 画圆环轨道的画笔
     */
    private var trackPaint: Paint? = null
    /**
     * 画圆环进度的画笔
     */
    private var progressPaint: Paint? = null
    /**
     * 画字体的画笔
     */
    private var textPaint: Paint? = null

    /**
     * 进度逆时针绘制
     */
    private var reverse: Boolean = false

    private var showText: Boolean = false

    /**
     * Angle of the movable dot, in Canvas arc degrees (clockwise from 3 o'clock).
     * setMiniRecordProgress rewrites it.
     */
    private var startAngle: Float = 0.toFloat()

    private var pointPaint: Paint? = null

    private var pointColor: Int = 0

    /**
     * Reads size, colors and flags from the TasksCompletedView styleable, falling back to the
     * given defaults, then recycles the TypedArray.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet) {
        if (!PatchProxy.proxy(arrayOf<Any>(context, attrs), this, changeQuickRedirect, false, 39363, arrayOf(Context::class.java, AttributeSet::class.java), Void.TYPE).isSupported) {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.TasksCompletedView, 0, 0)
            circleRadius = typedArray.getDimension(2, 80f)
            strokeWidth = typedArray.getDimension(6, 10f)
            circleColor = typedArray.getColor(1, AppHelper.getColor(R.color.white))
            progressColor = typedArray.getColor(4, AppHelper.getColor(R.color.white))
            pointColor = typedArray.getColor(4, AppHelper.getColor(R.color.white))
            trackColor = typedArray.getColor(3, AppHelper.getColor(R.color.white_50_alpha))
            showText = typedArray.getBoolean(5, false)
            reverse = typedArray.getBoolean(0, false)
            typedArray.recycle()
            // Centres the ring stroke just outside the filled circle. With the defaults, 80 + 10 /
            // 2 = 85, so the 10-wide stroke spans radii 80 to 90 and its inner edge meets the
            // circle's edge.
            arcRadius = circleRadius + strokeWidth / 2
        }
    }

    /**
     * Writes the color into pointPaint as well, because the paint copied pointColor only once, in
     * initPaints.
     */
    fun setPointColor(color: Int) {
        if (!PatchProxy.proxy(arrayOf(java.lang.Integer.valueOf(color)), this, changeQuickRedirect, false, 39364, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            pointColor = color
            pointPaint!!.color = pointColor
            invalidate()
        }
    }

    /**
     * Attributes must be read before initPaints, since the paints copy colors and widths at
     * creation. With null attrs those fields stay 0, giving transparent colors and a zero radius.
     */
    init {
        attrs?.let {
            initAttributes(context, it)
        }
        initPaints()
        // Set after initPaints, this overrides the field's initial 0 until setMiniRecordProgress
        // changes it.
        startAngle = 29.880005f
    }

    private fun initPaints() {
        if (!PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39365, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            circlePaint = Paint()
            circlePaint!!.isAntiAlias = true
            circlePaint!!.color = circleColor
            circlePaint!!.style = Paint.Style.FILL

            trackPaint = Paint()
            trackPaint!!.isAntiAlias = true
            trackPaint!!.color = trackColor
            trackPaint!!.style = Paint.Style.STROKE
            trackPaint!!.strokeWidth = strokeWidth

            progressPaint = Paint()
            progressPaint!!.isAntiAlias = true
            // The round cap makes both ends of the progress arc rounded.
            progressPaint!!.strokeCap = Paint.Cap.ROUND
            progressPaint!!.color = progressColor
            progressPaint!!.style = Paint.Style.STROKE
            progressPaint!!.strokeWidth = strokeWidth

            // Uses the same stroke width and round cap as the progress paint, so a tiny arc drawn
            // with it shows up as a round dot.
            pointPaint = Paint()
            pointPaint!!.isAntiAlias = true
            pointPaint!!.strokeCap = Paint.Cap.ROUND
            pointPaint!!.color = pointColor
            pointPaint!!.style = Paint.Style.STROKE
            pointPaint!!.strokeWidth = strokeWidth

            textPaint = Paint()
            textPaint!!.isAntiAlias = true
            textPaint!!.style = Paint.Style.FILL
            textPaint!!.color = progressColor
            // Text size is half the circle radius, so 40 with the default radius of 80.
            textPaint!!.textSize = circleRadius / 2f

            val fontMetrics = textPaint!!.fontMetrics
            // Full line height rounded up to a whole pixel. It is later used to place the
            // baseline.
            textHeight = Math.ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt().toFloat()
        }
    }

    private var tag = "CompletedView"

    public override fun onDraw(canvas: Canvas) {
        if (!PatchProxy.proxy(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 39366, arrayOf(Canvas::class.java), Void.TYPE).isSupported) {
            // The centre is recomputed on every draw, so the view follows size changes without
            // extra handling.
            centerX = width / 2
            centerY = height / 2

            if (circlePaint != null) {
                canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), circleRadius, circlePaint!!)
            }

            // Square bounds of the ring, 2 * arcRadius wide, centred on the view.
            val oval = RectF()
            oval.left = centerX - arcRadius
            oval.top = centerY - arcRadius
            oval.right = centerX - arcRadius + 2 * arcRadius
            oval.bottom = centerY - arcRadius + 2 * arcRadius
            if (trackPaint != null) {
                canvas.drawArc(oval, 0f, 360f, false, trackPaint!!)
            }

            //画点
            if (pointPaint != null) {
                // A 0.33-degree sweep is nearly a point. The round cap turns it into a dot of
                // stroke width, here at startAngle and fixed at the top (-90).
                canvas.drawArc(oval, startAngle, .33f, false, pointPaint!!)
                canvas.drawArc(oval, -90f, .33f, false, pointPaint!!)
            }

            //画进度
            if (mProgress > 0) {
                val progressOval = RectF()
                progressOval.left = centerX - arcRadius
                progressOval.top = centerY - arcRadius
                progressOval.right = centerX - arcRadius + 2 * arcRadius
                progressOval.bottom = centerY - arcRadius + 2 * arcRadius

                // A negative sweep draws counter-clockwise from the top.
                if (reverse) {


                    if (progressPaint != null) {
                        canvas.drawArc(progressOval, -90f, -(mProgress / mTotalProgress) * 360, false, progressPaint!!)
                    }
                } else {

                    if (progressPaint != null) {
                        // Sweep is the progress fraction times 360. For example, 25 of 100 gives
                        // 90 degrees, from 12 o'clock to 3 o'clock.
                        canvas.drawArc(progressOval, -90f, (mProgress / mTotalProgress) * 360, false, progressPaint!!)
                    }
                }

                if (showText) {
                    // Float formatting, so 25f shows as "25.0".
                    val text = "$mProgress"
                    val textPaint1 = textPaint
                    if (textPaint1 != null) {
                        textWidth = textPaint1.measureText(text, 0, text.length)
                        // The text is centred horizontally on its measured width. The baseline
                        // drops a quarter of the line height below the centre.
                        canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 4, textPaint1)
                    }
                }
            }
        }
    }


    fun setProgress(progress: Float) {
        if (!PatchProxy.proxy(arrayOf(java.lang.Float.valueOf(progress)), this, changeQuickRedirect, false, 39367, arrayOf(java.lang.Float.TYPE), Void.TYPE).isSupported) {
            this.mProgress = progress
            // postInvalidate rather than invalidate, so this can be called off the UI thread.
            postInvalidate()
        }
    }

    fun setMiniRecordProgress(progress: Float) {
        if (!PatchProxy.proxy(arrayOf(java.lang.Float.valueOf(progress)), this, changeQuickRedirect, false, 39368, arrayOf(java.lang.Float.TYPE), Void.TYPE).isSupported) {
            // Maps a 0..1 fraction onto the ring starting at the top: 0 gives -90 (12 o'clock),
            // 0.25 gives 0 (3 o'clock), and 1 gives 270, back at the top.
            startAngle = 360 * progress - 90f

            postInvalidate()
        }
    }

    fun setMiniRecordProgressRatio(cur: Float, total: Float) {

        if (!PatchProxy.proxy(arrayOf(java.lang.Float.valueOf(cur), java.lang.Float.valueOf(total)), this, changeQuickRedirect, false, 39369, arrayOf(java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE).isSupported) {
            // Float division. For example, 30 / 120 gives 0.25, which places the dot at 3 o'clock.
            // A total of 0 yields infinity or NaN and does not throw.
            val progress = cur / total
            setMiniRecordProgress(progress)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
