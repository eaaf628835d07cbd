/*
 * Fills the view with a rounded rectangle painted by a horizontal linear gradient through four
 * evenly spaced colors. The colors and corner radius come from attributes, with built-in defaults.
 * The gradient is built only in onSizeChanged from the current colorlist, and onDraw just applies
 * it, so nothing is drawn before the first size change.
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
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

class MulticolorGradientView(mContext: Context, var attrs: AttributeSet?) : View(
    mContext, attrs
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var mContext: Context = mContext
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39560, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * rect and gradient stay null until onSizeChanged runs; onDraw relies on the null rect to draw
     * nothing.
     */
    private var rect: RectF? = null
    private var gradient: LinearGradient? = null
    private val basePaint = Paint()

    /**
     * Only read in onSizeChanged, so a new list shows after the next size change and no redraw is
     * requested. LinearGradient needs at least two colors.
     */
    var colorlist = IntArray(0)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39557, arrayOf<Class<*>>(IntArray::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    private var cornerRadius = 0f // 圆角半径

    /**
     * Attribute index 0 feeds the fourth color. When attrs is null, cornerRadius stays 0 rather
     * than the dipToPx(10f) default.
     */
    init {
        var color1 = Color.parseColor("#8600FF")
        var color2 = Color.parseColor("#FF009A")
        var color3 = Color.parseColor("#FF0099")
        var color4 = Color.parseColor("#FF7846")
        var array: TypedArray? = null
        if (attrs != null) {
            array = context.obtainStyledAttributes(attrs, R.styleable.MyGradient)
            color1 = array.getColor(1, color1)
            color2 = array.getColor(2, color2)
            color3 = array.getColor(3, color3)
            color4 = array.getColor(0, color4)
            cornerRadius = array.getDimension(4, DisplayUtils.dipToPx(10f).toFloat())
            array.recycle()
        }
        fillPaint.isAntiAlias = true // 妙 抗锯齿
        fillPaint.isDither = true // 设置防抖
        fillPaint.style = Paint.Style.FILL
        basePaint.isAntiAlias = true // 妙 抗锯齿
        basePaint.isDither = true // 设置防抖
        colorlist = intArrayOf(color1, color2, color3, color4)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(w, h, oldw, oldh), this, changeQuickRedirect, false, 39558, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // The gradient runs along x from 0 to w, so colors change horizontally only; for w=300 the
        // four colors sit at x 0, 100, 200 and 300, with CLAMP beyond.
        gradient = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            colorlist,
            null,
            Shader.TileMode.CLAMP
        ) // 水平渐变
    }

    public override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 39559, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDraw(canvas)
        fillPaint.shader = gradient
        rect?.let {
            canvas.drawRoundRect(it,cornerRadius,cornerRadius,fillPaint)
        }
    }
}
