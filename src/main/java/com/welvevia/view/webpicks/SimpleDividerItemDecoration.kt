/*
 * Adds a horizontal divider under RecyclerView items: getItemOffsets leaves a gap of dividerHeight
 * pixels below each item, and onDrawOver paints the divider drawable into that gap, on top of the
 * item views.
 */
package com.welvevia.view.webpicks

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null

    /**高度**/
    var dividerHeight: Int = 0

    /**两边间距**/

    var dividerInset: Int = 0

    /**
     * Every item gets the gap, including the last one, even though no divider is drawn there.
     */
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The last child gets no divider below it
        val childCount = parent.childCount - 1
        // With zero or one attached child the range is empty and nothing is drawn.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // The drawn height comes from the drawable's intrinsicHeight, not dividerHeight.
            // divider must be set before a layout with two or more children.
            val bottom = top + divider!!.intrinsicHeight
            // For example, a parent width of 1080 with no padding and an inset of 24 gives bounds
            // 24..1056. A zero or negative inset spans from padding edge to padding edge.
            if (dividerInset > 0) {
                divider!!.setBounds(left + dividerInset, top, right - dividerInset, bottom)
            } else {
                divider!!.setBounds(left, top, right, bottom)
            }
            divider!!.draw(c)
        }
    }
}
