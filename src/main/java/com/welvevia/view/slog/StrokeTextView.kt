/*
 * Draws outlined text by keeping a second TextView that mirrors this view's text and paints it
 * with a stroke-style paint underneath the normal fill. The constructor builds the mirror from the
 * same attributes and style, reads the outline settings, then applies the stroke. Layout params,
 * measure and layout calls are forwarded to the mirror, and its text is resynced in both onMeasure
 * and onDraw.
 */
package com.welvevia.view.slog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPx

open class StrokeTextView : AppCompatTextView {
    // Hidden copy of this view's text, painted as an outline underneath the normal text.
    private var innerTextView: TextView? = null
    private val attributeSet: AttributeSet?
    private val defaultStyle: Int
    /**
     * Default outline width of 1 dp, replaced only by the XML attribute at construction.
     */
    private var strokeWidth: Float = 1.dpToPx()

    var withBorder: Boolean = true
        set(value) {
            field = value
            invalidate()
        }


    var borderColor: Int = Color.BLACK
        set(newColor) {
            field = newColor
            // Reapplies the current width with the new color, so the mirror's paint stays in step.
            applyStroke(strokeWidth, newColor)
            invalidate()
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.attributeSet = attrs
        this.defaultStyle = defStyle
        createInnerView(context, attrs, defStyle)
        // Needed when attrs is null, because readAttributes then never runs the borderColor setter
        // that would apply the stroke.
        applyStroke(strokeWidth, borderColor)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // Width is read before the color, so the borderColor setter on the next line already
        // strokes with the XML width.
        strokeWidth = a.getDimension(1, strokeWidth)
        borderColor = a.getColor(0, borderColor)
        withBorder = a.getBoolean(2, withBorder)
        a.recycle()
    }

    private fun createInnerView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (attrs == null) {
            innerTextView = TextView(context)
        } else {
            // Passing the same attrs and style gives the mirror the same text size and other XML
            // attributes, so the outline lines up with the fill.
            innerTextView = if (defStyle == 0) TextView(context, attrs) else TextView(context, attrs, defStyle)
            readAttributes(attrs)
        }
    }

    private fun applyStroke(strokeWidth: Float, strokeColor: Int) {
        innerTextView?.apply {
            paint.apply {
                this.strokeWidth = strokeWidth
                style = Paint.Style.STROKE
            }
            setTextColor(strokeColor)
            // Gravity is copied only here, so later gravity changes are not mirrored.
            gravity = this@StrokeTextView.gravity
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        innerTextView?.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var cacheText = innerTextView?.text
        if (innerTextView != null && (cacheText == null || cacheText != text)) {
            innerTextView?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        innerTextView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        innerTextView?.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        if (withBorder) {
            innerTextView?.let {
                // Catches text set after the last measure, sizing the mirror exactly to this
                // view's measured size.
                if (it.text != text) {
                    it.text = text
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
                    )
                    it.layout(left, top, right, bottom)
                }
                // Drawn before super.onDraw so the fill covers the inner half of the stroke.
                it.draw(canvas)
            }
        }
        super.onDraw(canvas)
    }
}
