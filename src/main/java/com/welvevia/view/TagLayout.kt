/*
 * Lays out children as wrapping rows of tags. onMeasure moves an x cursor right from a 17dp inset
 * and starts a new row when a child would not fit. It records each child's rectangle in
 * childrenBounds, which onLayout then applies by index, so layout depends on the preceding measure
 * pass having filled at least childCount entries. Horizontal gaps are 10dp and rows are 12.5dp
 * apart.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.DensityUtils

class TagLayout(mContext: Context?, attrs: AttributeSet?): ViewGroup(mContext, attrs) {
    var mContext: Context? = mContext
    /**
     * Reused across measure passes; it grows as needed and never shrinks, and entries past
     * childCount are left unused. Replacing it with a shorter list between measure and layout
     * would make onLayout index past its end.
     */
    var childrenBounds: MutableList<Rect> = ArrayList<Rect>()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 28117, arrayOf(MutableList::class.java!!), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 28118, arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }

        // Horizontal cursor for the next child's left edge, starting at the 17dp left inset.
        var curWidth = DensityUtils.dpFloatToPx(mContext, 17.0f).toInt()
        var curTop = 0
        var maxHeight = 0
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val count = childCount
        var maxChildWidth = 0
        var i = 0
        while (i < count) {
            val child = getChildAt(i)
            // Height already used is passed as curTop, so children on lower rows are offered less
            // height; width used is 0, so any child may be offered the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, curTop)
            // In UNSPECIFIED width mode no wrapping happens and all children share one row.
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                // Example with 17dp as 34px, 12.5dp as 25px and widthSize 600: cursor 420 plus
                // child width 160 plus 34 gives 614, which exceeds 600. The child moves to x 34 on
                // a new row at curTop plus the row height plus 25. A first child that is too wide
                // also wraps, leaving an empty first row only 12.5dp tall.
                if (curWidth + child.measuredWidth + DensityUtils.dpFloatToPx(mContext, 17.0f).toInt() > widthSize) {
                    curWidth = DensityUtils.dpFloatToPx(mContext, 17.0f).toInt()
                    curTop += maxHeight + DensityUtils.dpFloatToPx(mContext, 12.5f).toInt()
                    // Measured again because the used height changed with the new row top.
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, curTop)
                    maxHeight = 0
                }
            }
            val bound: Rect
            if (childrenBounds.size <= i) {
                bound = Rect()
                childrenBounds.add(bound)
            } else {
                bound = childrenBounds[i]
            }
            // Coordinates are relative to this layout; child margins do not shift the rectangle.
            bound.set(curWidth, curTop, curWidth + child.measuredWidth, curTop + child.measuredHeight)
            curWidth += child.measuredWidth + DensityUtils.dpFloatToPx(mContext, 10.0f).toInt()
            // The measured width ends up as the rightmost right edge plus the 10dp gap plus 7.5dp.
            maxChildWidth = Math.max(maxChildWidth, curWidth + DensityUtils.dpFloatToPx(mContext, 7.5f).toInt())
            maxHeight = Math.max(maxHeight, child.measuredHeight)
            i++
        }
        val finalWidth = maxChildWidth
        // The last row's top plus its tallest child gives the height; with no children both width
        // and height are 0.
        val finalHeight = curTop + maxHeight
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(if (changed) 1.toByte() else 0.toByte(), l, t, r, b), this, changeQuickRedirect, false, 28119, arrayOf(Boolean::class.java!!,Int::class.java!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Relies on onMeasure having stored an entry for index i.
            val bound = childrenBounds[i]
            child.layout(bound.left, bound.top, bound.right, bound.bottom)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams? {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(attrs), this, changeQuickRedirect, false, 28120, arrayOf(AttributeSet::class.java!!), LayoutParams::class.java!!)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as LayoutParams
        }
        // MarginLayoutParams are required because measureChildWithMargins reads each child's
        // params as MarginLayoutParams.
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
