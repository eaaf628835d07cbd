/*
 * Adds spacing around each RecyclerView item: 15dp left and 18dp right on the first item, 18dp
 * right on middle items, 15dp right on lastItemPosition, and 13dp below every item.
 */
package com.welvevia.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.utils.DensityUtils

class RelationPageItemDecoration(private var lastItemPosition: Int? = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view without an adapter position yields NO_POSITION (-1), which falls into the else
        // branch and gets 18dp on the right.
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // 第一个ItemView
        if (childAdapterPosition == 0) {
            // 设置左边偏移量为margin值
            outRect.left = DensityUtils.dpToPx(15f)
            outRect.right = DensityUtils.dpToPx(18f)
        } else {
            // 其他子View 的偏移量
            // 如果是最后一个View，则设置右边偏移量为15dp

            if (lastItemPosition != null && childAdapterPosition == lastItemPosition) {
                // A null lastItemPosition turns off the 15dp end gap. The default of 0 never
                // reaches this branch, because position 0 takes the first one.
                outRect.right = DensityUtils.dpToPx(15f)
            } else {
                outRect.right = DensityUtils.dpToPx(18f)
            }

        }

        outRect.bottom = DensityUtils.dpToPx(13f)

    }
}
