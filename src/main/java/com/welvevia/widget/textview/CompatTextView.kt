/*
 * Sizes and positions a text view's four compound drawables from per-side pixel widths and
 * heights. The constructor reads eight sizes and a centering flag, the setters change some of
 * them, and each measure pass recomputes every drawable's bounds and hands the drawables back to
 * the view. A size of 0 falls back to the drawable's intrinsic size. Unless centering is on, side
 * drawables are lifted to the first text line and the top drawable is shifted to the left edge.
 */
package com.welvevia.widget.textview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R

open class CompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Per-side sizes in pixels, where 0 means use the drawable's intrinsic size; after
     * construction only the left pair can change, through setLeftSize.
     */
    private var leftWidth: Int
    private val topWidth: Int
    private val rightWidth: Int
    private val bottomWidth: Int
    private var leftHeight: Int
    private val topHeight: Int
    private val rightHeight: Int
    private val bottomHeight: Int
    private var alignCenter: Boolean = false

    init {
        // Each styleable index goes into the field it is assigned to, defaulting to 0 pixels or
        // false, and the array is recycled once all nine values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CompatTextView)
        leftWidth = array.getDimensionPixelSize(3, 0)
        topWidth = array.getDimensionPixelSize(7, 0)
        rightWidth = array.getDimensionPixelSize(5, 0)
        bottomWidth = array.getDimensionPixelSize(1, 0)
        leftHeight = array.getDimensionPixelSize(2, 0)
        topHeight = array.getDimensionPixelSize(6, 0)
        rightHeight = array.getDimensionPixelSize(4, 0)
        bottomHeight = array.getDimensionPixelSize(0, 0)
        alignCenter = array.getBoolean(8, false)
        array.recycle()
    }

    fun setAlignCenter(center: Boolean) {
        // When PatchProxy reports the call as supported it has handled it and the body is skipped;
        // the other methods here open the same way.
        if (PatchProxy.proxy(arrayOf<Any>(if (center) 1.toByte() else 0.toByte()), this, CompatTextView.changeQuickRedirect, false, 40150, arrayOf(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Redraws only when the value really changes; the flag affects the bounds the next time
        // layoutCompoundDrawables runs.
        if (alignCenter != center) {
            alignCenter = center
            invalidate()
        }
    }


    fun setLeftSize(width: Int, height: Int) {
        if (PatchProxy.proxy(arrayOf(width, height), this, CompatTextView.changeQuickRedirect, false, 40146, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (width != leftWidth || height != leftHeight) {
            leftWidth = width
            leftHeight = height
            invalidate()
        }
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(arrayOf(widthMeasureSpec, heightMeasureSpec), this, CompatTextView.changeQuickRedirect, false, 40151, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure so that the measured width and line count used by
        // layoutDrawable belong to this pass.
        layoutCompoundDrawables()
    }

    fun layoutCompoundDrawables() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, CompatTextView.changeQuickRedirect, false, 40152, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val drawables = getCompoundDrawables()
        var i = 0
        val count = drawables.size
        // getCompoundDrawables returns left, top, right and bottom in that order, so the index
        // picks the matching size pair.
        while (i < count) {
            val d = drawables[i]
            when (i) {
                0 -> layoutDrawable(d, i, leftWidth, leftHeight)
                1 -> layoutDrawable(d, i, topWidth, topHeight)
                2 -> layoutDrawable(d, i, rightWidth, rightHeight)
                3 -> layoutDrawable(d, i, bottomWidth, bottomHeight)
            }
            i++
        }

        // Sets the same drawables back so the view picks up their new bounds; a null slot stays
        // empty.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    private fun layoutDrawable(d: Drawable?, i: Int, drawableWidth: Int, drawableHeight: Int) {
        if (PatchProxy.proxy(arrayOf(d, i, drawableWidth, drawableHeight), this, CompatTextView.changeQuickRedirect, false, 40153, arrayOf(Drawable::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        var width = drawableWidth
        var height = drawableHeight
        if (d == null) {
            return
        }

        // For example, a left width of 0 on a drawable with an intrinsic width of 24 gives a width
        // of 24.
        if (width == 0)
            width = d.getIntrinsicWidth()
        if (height == 0)
            height = d.getIntrinsicHeight()
        // Unless centered, side drawables move up to the first line and the top drawable to the left edge
        when (i) {
            // Left and right: with 3 lines of height 40, the offset is -3*40/2 + 40/2 = -40, which
            // moves the drawable from the vertical middle of the text up to the first line.
            0, 2 -> d.setBounds(0,
                    if (alignCenter) 0 else -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2, width,
                    height + if (alignCenter) 0 else -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2)
            1 -> {
                // Top: with a measured width of 300 and a drawable width of 20, left is -150 + 10
                // = -140, which moves the drawable from the center to the left edge.
                val left = if (alignCenter) 0 else -getMeasuredWidth() / 2 + width / 2
                d.setBounds(left, 0, width + left,
                        height + 0)
            }
            else ->
                d.setBounds(0, 0, width, height)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
