/*
 * Sets left and right item offsets: 15dp before the first item, 10dp before every other item, and
 * 15dp after the last.
 */
package com.welvevia.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.utils.DensityUtils

class VoiceCardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtils.dp2px(view.context, 15f)
        } else {
            outRect.left = DensityUtils.dp2px(view.context, 10f)
        }
        val itemCount = parent.adapter?.itemCount ?: 0
        // A single item is both first and last, so it gets 15dp on each side.
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.right = DensityUtils.dp2px(view.context, 15f)
        }
    }
}
