/*
 * Gives every cell 5dp above it and 2.5dp on each side, with no bottom offset, converted to pixels
 * per view context, so neighbouring cells end up 5dp apart horizontally.
 */
package com.welvevia.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.utils.DensityUtils

class SelectPhotoItemDecoration :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = DensityUtils.dip2px(view.context, 5f)
        val pos = parent.getChildAdapterPosition(view)
        outRect.left = DensityUtils.dip2px(view.context, 2.5f)
        outRect.right = DensityUtils.dip2px(view.context, 2.5f)
    }
}
