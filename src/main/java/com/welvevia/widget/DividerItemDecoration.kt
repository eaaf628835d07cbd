/*
 * Adds a fixed gap after every child of a RecyclerView and, when a colour is given, paints that
 * gap; getItemOffsets reserves the space and onDraw fills it beneath the children, both choosing
 * the side by the same orientation test.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [dividerHeight] px after each row: below it for [orientation] 0 (rows stacked
 * downwards), to its right otherwise. A [dividerColor] other than 0 fills the gap.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val dividerHeight: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A null paint means no fill, so onDraw returns at once; a colour value of 0 is treated as no
     * fill.
     */
    private val paint: Paint? = if (dividerColor != 0) Paint(Paint.ANTI_ALIAS_FLAG).apply { color = dividerColor } else null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the gap, the last one included; with dividerHeight 2 and orientation 0
        // each row has 2 px of space under it.
        if (orientation == 0) outRect.set(0, 0, 0, dividerHeight) else outRect.set(0, 0, dividerHeight, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == 0) {
                // The strip starts past the child's bottom margin, so it lands in the reserved
                // offset, and spans the parent's width inside its padding.
                val top = child.bottom + params.bottomMargin
                c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + dividerHeight).toFloat(), paint)
            } else {
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), parent.paddingTop.toFloat(), (left + dividerHeight).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
