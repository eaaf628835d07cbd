/*
 * Vertical list decoration that gives every item the same side margins, puts headerMargin above
 * the first item, gapVer above each later item, and footerMargin below the last.
 */
package com.welvevia.view.recyclerView.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearVerDecoration(marginHor: Int, gapVer: Int,
                          headerMargin: Int, footerMargin: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * 水平margin
     */
    private var marginHor = marginHor
        set(value) {
            field = value
        }

    /**
     * item之间垂直间距
     */
    private var gapVer = gapVer
        set(value) {
            field = value
        }

    /**
     * headerMargin
     */
    private var headerMargin = headerMargin
        set(value) {
            field = value
        }

    /**
     * footerMargin
     */
    private var footerMargin = footerMargin
        set(value) {
            field = value
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // The first item takes headerMargin instead of gapVer and never gets footerMargin, so a
        // list with a single item has no bottom offset.
        if (pos == 0) {
            outRect.set(marginHor, headerMargin, marginHor, 0)
        } else {
            // For gapVer 8, headerMargin 20 and footerMargin 30 with three items, the top offsets
            // are 20, 8 and 8, and only the third item gets a bottom offset of 30.
            val bottom = if (parent.adapter != null && pos == parent.adapter!!.itemCount - 1) {
                footerMargin
            } else {
                0
            }
            outRect.set(marginHor, gapVer, marginHor, bottom)
        }
    }
}
