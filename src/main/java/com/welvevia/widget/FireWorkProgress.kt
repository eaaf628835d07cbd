/*
 * Horizontal progress bar drawn as a rounded background, a rounded gradient fill whose width
 * tracks a fraction of the view width, and a label centered over both. Callers pass a fraction
 * through setProgress, which holds off on updateProgress until the view has a measured width.
 * updateProgress computes the fill width and builds the gradient, and onDraw paints from those
 * fields. The last fraction is remembered so that onSizeChanged can recompute the width and
 * gradient when the view is resized.
 */
package com.welvevia.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.utils.DensityUtils

class FireWorkProgress(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var mPaint = Paint()
        set(value) {
            field = value
        }
    var mPaintProgress = Paint()
        set(value) {
            field = value
        }
    var mNormalkColor = Color.BLACK
    var mStartColor = Color.BLACK
    var mEndColor = Color.BLACK
    /**
     * Corner radius in pixels, used for both the background and the fill rectangles.
     */
    var mRaius = 0f
    /**
     * Rebuilt on every updateProgress call and null until the first one, so no gradient is on the
     * fill paint before a progress is set.
     */
    var mShader: LinearGradient? = null
    var mProgressWidth = 0f
    var mPregressHeigth = 0f
    var color1 = intArrayOf(Color.parseColor("#9059FF"), Color.parseColor("#F548DC"))
        set(value) {
            field = value
        }
    var color2 = intArrayOf(Color.parseColor("#FFAE59"), Color.parseColor("#FB4389"))
        set(value) {
            field = value
        }
    var rectF = RectF()
        set(value) {
            field = value
        }
    var mText = "测试"
        set(value) {
            field = value
        }
    var mTextPaint = TextPaint()
    /**
     * Last fraction and max flag passed to updateProgress, replayed by onSizeChanged; null means
     * no progress has been set yet.
     */
    private var mLastProgress: Float? = null
    private var mLastIsMax = false


    init {
        val typedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FireWorkProgress)
        val count = typedArray.indexCount
        for(i in 0 until count){
            val attr = typedArray.getIndex(i)
            when(attr){
                R.styleable.FireWorkProgress_smRadius -> mRaius = typedArray.getDimension(attr, 13f)
                R.styleable.FireWorkProgress_smEndColor -> mEndColor = typedArray.getColor(attr, Color.WHITE)
                R.styleable.FireWorkProgress_smNormalBGColor -> mNormalkColor = typedArray.getColor(attr, Color.parseColor("#FF65B2"))
                R.styleable.FireWorkProgress_smProgressHeigth -> mPregressHeigth = typedArray.getDimension(attr, 13f)
                R.styleable.FireWorkProgress_smProgressWidth -> mProgressWidth = typedArray.getDimension(attr, 0f)
                R.styleable.FireWorkProgress_smStartColor -> mStartColor = typedArray.getColor(attr, Color.parseColor("#FF65B2"))
            }
        }
        typedArray.recycle()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPaint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mPaintProgress.isAntiAlias = true
        // The background rect follows the measured size, and the label is centered on it.
        rectF.set(0f, 0f, this.measuredWidth.toFloat(), this.measuredHeight.toFloat())
        val last = mLastProgress
        // Replays only once a progress exists and the new width is positive, so the fill width and
        // the gradient scale with the new size.
        if (last != null && w > 0) {
            updateProgress(last, mLastIsMax)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.color = mNormalkColor
        canvas?.drawRoundRect(rectF, mRaius, mRaius, mPaint)
        Log.i(this.javaClass.simpleName, "------------"+mProgressWidth+"---"+ this.measuredWidth+"--")
        mPaintProgress.shader = mShader
        // The fill always starts at the left edge, spans the full height and ends at
        // mProgressWidth.
        canvas?.drawRoundRect(0f, 0f, mProgressWidth, this.measuredHeight.toFloat(), mRaius, mRaius, mPaintProgress)
        mTextPaint.textSize = DensityUtils.dpToPx(context, 9f).toFloat()
        mTextPaint.color = Color.WHITE
        val fontMetrics: Paint.FontMetrics = mTextPaint.fontMetrics
        // Offset from the vertical center to the baseline that centers the glyph box; for example,
        // top -30 and bottom 8 give 19 - 8 = 11, so a center of 20 puts the baseline at 31.
        val distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val baseLine = rectF.centerY() + distance
        val measureText = mTextPaint.measureText(mText)
        // Left edge of the text, so that its measured width is split evenly around the center.
        val strX = rectF.centerX() - measureText/2
        canvas?.drawText(mText, strX, baseLine, mTextPaint)
    }

    fun setProgress(progress: Float, isMax: Boolean) {
        // A zero width means layout has not yet given the view a size, and the fraction would
        // produce a zero fill, so the update waits.
        if (this.measuredWidth == 0) {
            // Wait for the first layout pass so the measured size is known
            this.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Layout passes can fire before a size is known, so the listener stays
                    // registered until both dimensions are positive, then removes itself and
                    // applies the progress once.
                    if(this@FireWorkProgress.measuredWidth > 0 && this@FireWorkProgress.measuredHeight > 0 ){
                        try {
                            this@FireWorkProgress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }catch (e: Exception){
                        }

                        updateProgress(progress, isMax)
                    }
                }

            })
        }else{
            updateProgress(progress, isMax)
        }
    }

    private fun updateProgress(progress: Float, isMax: Boolean) {
        mLastProgress = progress
        mLastIsMax = isMax
        // Fraction times width; for example, a width of 300 and a progress of 0.5 give 150.
        mProgressWidth = this.measuredWidth * progress
        // A nonzero fill narrower than 13dp is raised to 13dp, so progress 0.02 on 300 px gives 6
        // and is raised; zero or negative widths are left as computed.
        if(mProgressWidth > 0 && mProgressWidth < DensityUtils.dpToPx(context, 13f)){
            mProgressWidth = DensityUtils.dpToPx(context, 13f).toFloat()
        }else if(mProgressWidth > this.measuredWidth){
            mProgressWidth = this.measuredWidth.toFloat()
        }
        Log.i(this.javaClass.simpleName, "--------"+progress+"----"+mProgressWidth+"----"+isMax+"-")
        // The gradient spans the whole view rather than the fill, so a short fill shows only the
        // starting part of it; isMax picks color2 over color1.
        if (isMax){
            mShader = LinearGradient(
                0f,
                0f,
                this.measuredWidth.toFloat(),
                this.measuredHeight.toFloat(),
                color2,
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }else{
            mShader = LinearGradient(
                0f,
                0f,
                this.measuredWidth.toFloat(),
                this.measuredHeight.toFloat(),
                color1,
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        this.invalidate()
    }

    /**
     * Replaces the label and redraws, leaving the size and progress unchanged.
     */
    fun setText(text: String){
        mText  = text
        this.invalidate()
    }
}
