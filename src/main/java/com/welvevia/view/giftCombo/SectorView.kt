/*
 * Draws a filled pie wedge centred in the view whose angle is mProgress as a share of
 * mTotalProgress, starting at twelve o'clock and going clockwise, or counter-clockwise when
 * reverse is set. Radius and colour are read from XML once at construction, before the single
 * Paint is built from that colour; setProgress stores a value and schedules a redraw.
 */
package com.welvevia.view.giftCombo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.rennonix.happy.hclibrary.common.AppHelper

class SectorView : View {

    private var tag = "CompletedView"
    private var paint: Paint? = null
    private var radius: Float = 0f         //边缘扇形的半径
    private var color: Int = 0
    private var arcRadius: Float = 0f
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var reverse: Boolean = false

    var mTotalProgress = 100f
    var mProgress = 0f

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        if (atr != null) {
            loadStyledAttributes(mContext, atr)
        }
        initPaint()
    }

    /**
     * Reads the TasksCompletedView styleable by index; the radius falls back to 80 px, and
     * arcRadius copies it because drawing uses only arcRadius.
     */
    private fun loadStyledAttributes(context: Context, set: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(set, R.styleable.TasksCompletedView, 0, 0)
        radius = array.getDimension(2, 80f)
        color = array.getColor(4, AppHelper.getColor(R.color.white))
        reverse = array.getBoolean(0, false)
        array.recycle()
        arcRadius = radius
    }

    private fun initPaint() {
        paint = Paint()
        paint!!.isAntiAlias = true  // 防锯齿
        paint!!.strokeCap = Paint.Cap.ROUND // 设置有弧度
        paint!!.color = color  // 设置画笔的颜色
        paint!!.style = Paint.Style.FILL // 设置画笔填充
    }

    override fun onDraw(canvas: Canvas) {
        // The centre is recomputed on every draw, so size changes after layout are followed.
        centerX = width / 2
        centerY = height / 2

        // Zero or negative progress draws nothing. The oval is the square of side 2*arcRadius
        // around the centre, and useCenter=true closes the arc into a wedge; e.g. 25 of 100 sweeps
        // 90 degrees.
        if (mProgress > 0) {
            val oval = RectF()
            oval.left = (centerX - arcRadius)
            oval.top = (centerY - arcRadius)
            oval.right = (centerX - arcRadius + arcRadius * 2)
            oval.bottom = (centerY - arcRadius + arcRadius * 2)
            if (reverse) {
                paint?.let {
                    canvas.drawArc(
                        oval,
                        -90f,
                        -(mProgress / mTotalProgress * 360),
                        true, it
                    ) // 根据进度画圆弧
                }
            } else {
                paint?.let {
                    canvas.drawArc(
                        oval,
                        -90f,
                        mProgress / mTotalProgress * 360,
                        true, it
                    )
                }
            }
        }
    }

    /**
     * 当前进度
     */
    fun setProgress(progress: Float) {
        // When FeatureFlags.flag72 is set the call is ignored; postInvalidate lets this run from
        // any thread, while writing mProgress directly does not redraw.
        if (FeatureFlags.flag72) return
        this.mProgress = progress
        this.postInvalidate()
    }

}
