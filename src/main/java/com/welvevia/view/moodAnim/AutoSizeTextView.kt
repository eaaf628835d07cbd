/*
 * Draws text with an outline by drawing it twice. A hidden inner TextView, built from the same
 * attributes, copies this view's layout params, text, measuring and layout. onDraw draws it first
 * with the outline colour and a one-dp fill-and-stroke paint, then draws the normal text on top.
 * fitTextToWidth binary-searches a pixel text size that fits the padded width and applies it to
 * both views. setOutlineColor sets both colours and asks for a redraw.
 */
package com.welvevia.view.moodAnim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.common.AppHelper

class AutoSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    private var paint = Paint()
    /**
     * Fully transparent by default, so no outline shows until setOutlineColor gives one.
     */
    private var outlineColor = Color.parseColor("#00000000")
    private var innerView: TextView? = null

    init {
        initPaint()
        // Never added to a parent; it is measured, laid out and drawn only through this view's
        // overrides.
        innerView = TextView(context, attrs, defStyle)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        innerView?.apply {
            layoutParams = params
        }
        super.setLayoutParams(params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = innerView?.text
        // Copies the text whenever it differs, so the outline follows later setText calls.
        if (text == null || text != getText()) {
            innerView?.text = getText()
            postInvalidate()
        }

        innerView?.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        innerView?.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        syncInnerView()
        // Drawn before super.onDraw, so the thicker outline glyphs sit behind the main text.
        innerView?.draw(canvas)
        super.onDraw(canvas)
    }

    /**
     * Reapplied on every draw. The stroke widens the inner glyphs past the main text's edges,
     * which forms the outline.
     */
    fun syncInnerView() {
        innerView?.paint?.apply {
            strokeWidth = AppHelper.getDimension(R.dimen.hc_one_dp)
        }?.apply {
            style = Paint.Style.FILL_AND_STROKE
        }

        innerView?.apply {
            setTextColor(outlineColor)
        }
        innerView?.apply {
            gravity = this@AutoSizeTextView.gravity
        }
    }

    fun fitTextToWidth(str: String?, viewWidth: Int) {
        // Nothing is resized for a width of zero or less, for example before layout.
        if (viewWidth <= 0) {
            return
        }

        val targetWidth = viewWidth - paddingLeft - paddingRight
        // Searches sizes between 2 and 100 px and halves the range until it is within 0.5 px. If
        // the text at 51 px is wider than the target, hi becomes 51 and the next try is 26.5.
        var hi = 100f
        var lo = 2f
        val threshold = 0.5f // How close we have to be

        // Copies the view's paint so the measurements use its typeface and style.
        paint.set(getPaint())
        while (hi - lo > threshold) {
            val size = (hi + lo) / 2
            paint.textSize = size
            if (paint.measureText(str) >= targetWidth) {
                hi = size // too big
            } else if (paint.measureText(str) < targetWidth) {
                lo = size // too small
            }
        }
        // Use lo so that we undershoot rather than overshoot
        innerView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, lo)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lo)
    }

    private fun initPaint() {
        paint = Paint()
        paint.set(getPaint())
    }

    fun setOutlineColor(color: Int, colorOutline: Int?) {
        // A null outline colour keeps the previous one.
        colorOutline?.let { outlineColor = it }
        setTextColor(color)
        invalidate()
        requestLayout()
    }
}
