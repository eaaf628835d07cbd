/*
 * Draws a ring progress indicator. A full circle is drawn in hintColor, then an arc in
 * mCircleColor starting at the top and sweeping clockwise in proportion to mCurrenValue / length.
 * Colors, border width and radius come from the XML attributes. The ring is centered in the view
 * on size change with a fixed radius. setVioceLength must be called with a non-zero length before
 * setCurrentValue has any effect.
 */
package com.welvevia.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welvevia.R
import com.welvevia.utils.DensityUtils

class CircleProgress(mContext: Context, atr: AttributeSet?) : View(mContext, atr) {
    var mRaius = 0
    var hintColor = 0
    var mCircleColor = 0
    var borderWith = 0

    var mCurrenValue = 0f
    var length = 0f

    private var playing = false;
    var TAG = javaClass.simpleName
    //画笔
    var mPaint  //画笔
            : Paint = Paint()
    //圆心
    var mCenterPoint = PointF()
    //边界
    var mRect = RectF()
    var animator: ValueAnimator? = null
    fun setPlay(play: Boolean) {
        playing = play
    }
    fun setVioceLength(length: Float) {
        this.length = length

    }
    fun setCurrentValue(currentValue: Float) {
        // Values are ignored until a non-zero length is set, since the drawn sweep divides by
        // length.
        if (length == 0f) {
            return
        }
        this.mCurrenValue = currentValue
        invalidate()
    }

    init {
        val typedArray = context.obtainStyledAttributes(atr, R.styleable.CircleProgress)
        val indexs = typedArray.indexCount
        for (i in 0 until indexs) {
            val index = typedArray.getIndex(i)
            // attribute positions within R.styleable.CircleProgress
            when (index) {
                // The attribute positions follow the order of the styleable. The defaults apply
                // only when an attribute is present but cannot be resolved.
                0 -> hintColor = typedArray.getColor(index, Color.WHITE)
                1 -> borderWith = typedArray.getDimension(index, 2f).toInt()
                2 -> mRaius = typedArray.getDimension(index, 13f).toInt()
                3 -> mCircleColor = typedArray.getColor(index, Color.parseColor("#FF65B2"))
            }
        }
        typedArray.recycle()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //记录圆心坐标
        mCenterPoint.set(width / 2F, height / 2F)
        mPaint.isAntiAlias = true
        // Sets left, top and right, with bottom as the assigned value. For example, a 100×100 view
        // with radius 13 gives the rect 37, 37, 63, 63.
        mRect[mCenterPoint.x - mRaius, mCenterPoint.y - mRaius, mCenterPoint.x + mRaius] = mCenterPoint.y + mRaius
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.color = hintColor
        mPaint.strokeWidth = DensityUtils.dpToPx(context, borderWith).toFloat()
        mPaint.style = Paint.Style.STROKE
        canvas?.drawArc(mRect, 0F, 360F, false, mPaint)
        mPaint.color = mCircleColor
        // 270° in Android's canvas is 12 o'clock. With length 10 and value 2.5, the sweep is 90°,
        // so the arc covers the top-right quarter clockwise.
        canvas?.drawArc(mRect, 270F, 360 * mCurrenValue / length, false, mPaint)
    }


}
