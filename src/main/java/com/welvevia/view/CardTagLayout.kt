/*
 * Lays out tag views from left to right and wraps them onto a new row when a row would run past
 * the available width. onMeasure measures every child, works out its position and stores it as a
 * Rect in childrenBounds. onLayout then only places each child at its stored rect, so it depends
 * on a measure pass having run for the current children. Children get MarginLayoutParams so that
 * measureChildWithMargins can read their margins.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.welvevia.utils.DensityUtils

class CardTagLayout(mContext: Context?, attrs: AttributeSet?) : ViewGroup(mContext, attrs) {

    /**
     * Indexed by child position. The list grows as needed and reuses its existing Rects; it never
     * shrinks, and only the first childCount entries are read.
     */
    var childrenBounds = mutableListOf<Rect>()  // Used to store every child's bounds
    var mContext = mContext

    /* 测量并记录每个子View的位置，放不下时换行 */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        // Each row starts 15 dp in from the left edge.
        var lineWidth = DensityUtils.dpToPx(mContext, 15f)
        var lineHeight = 0
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val cCount = childCount

        for (i in 0 until cCount) {
            val child = getChildAt(i)
            //测量子View的宽和高
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height)
            // Under UNSPECIFIED, maxWidth is not checked, so all children stay on one row.
            if (mode != MeasureSpec.UNSPECIFIED) {
                // 判断是否需要换行
                if (lineWidth + child.measuredWidth + DensityUtils.dpToPx(mContext, 17f) > maxWidth) {
                    lineWidth = DensityUtils.dpToPx(mContext, 15f)
                    // The next row starts below the tallest child of this row plus a 1 dp gap. The
                    // child is measured again so that the height already used is up to date.
                    height += lineHeight + DensityUtils.dpToPx(mContext, 1f)
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height)
                    lineHeight = 0
                }
            }
            // 使用List保存子控件的Bounds
            var rect: Rect
            if (childrenBounds.size <= i) {
                rect = Rect()
                childrenBounds.add(rect)
            } else {
                rect = childrenBounds[i]
            }
            rect.set(lineWidth, height, lineWidth + child.measuredWidth, height + child.measuredHeight)
            lineWidth += child.measuredWidth                    // 设定下一个位置
            // The layout is as wide as its widest row end plus 7.5 dp.
            width = Math.max(width, lineWidth + DensityUtils.dpToPx(mContext, 7.5f))
            lineHeight = Math.max(lineHeight, child.measuredHeight)
        }
        height += lineHeight                                    // 总高度
        setMeasuredDimension(width, height)
    }

    override fun onLayout(isChanged: Boolean, leftPosition: Int, t: Int, r: Int, b: Int) {
        val cCount = childCount
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            val rect = childrenBounds[i]
            child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams? {
        // Margin params are required, because measureChildWithMargins casts each child's params to
        // MarginLayoutParams.
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
