/*
 * Sets per-item spacing for a RecyclerView. In a GridLayoutManager it shares the horizontal
 * spacing among the columns, and every item gets the same top and bottom offsets whatever its
 * layout manager.
 */
package com.welvevia.activity.ui.slogtopiclist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CommonGridDecoration : RecyclerView.ItemDecoration(){
    private var leftSpacing = 0
    private var rightSpacing = 0
    private var topSpacing = 0
    private var bottomSpacing = 0
    private var spacing = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!PatchProxy.proxy(arrayOf<Any?>(outRect, view, parent, state), this, changeQuickRedirect, false, 5558, arrayOf<Class<*>?>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported)
        {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.layoutManager is GridLayoutManager) {
                val spanCount =
                    (parent.layoutManager as GridLayoutManager).spanCount
                // Each column gets an equal share of the edge spacing plus the gaps between
                // columns. For example, with spanCount 3, left and right 12 and spacing 6, the
                // total is 36 and each share is 12: column 0 gets left 12 and right 0, the last
                // column left 0 and right 12, and the middle one 6 on each side.
                val totalSpacing = leftSpacing + rightSpacing + spacing * (spanCount - 1)
                val itemWidth = totalSpacing / spanCount
                // The column is the adapter position modulo spanCount, which matches the real
                // column only while each item takes one span.
                val columnNumber =
                    parent.getChildAdapterPosition(view) % spanCount
                if (columnNumber == 0) {
                    outRect.left = leftSpacing
                    outRect.right = itemWidth - leftSpacing
                } else if (columnNumber == spanCount - 1) {
                    outRect.left = itemWidth - rightSpacing
                    outRect.right = rightSpacing
                } else {
                    outRect.right = itemWidth / 2
                    outRect.left = outRect.right
                }
            }
            outRect.top = topSpacing
            outRect.bottom = bottomSpacing
        }
    }
}
