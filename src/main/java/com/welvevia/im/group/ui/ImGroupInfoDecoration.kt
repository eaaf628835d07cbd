/*
 * Spaces the items of a RecyclerView row so that five 49dp items fit across the screen, inside
 * 15dp side margins and 5dp of extra padding on each side. Every item after the first gets a left
 * offset equal to a quarter of the leftover width.
 */
package com.welvevia.im.group.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.DensityUtils

class ImGroupInfoDecoration() : RecyclerView.ItemDecoration() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    outRect,
                    view,
                    parent,
                    state
                ),
                this,
                changeQuickRedirect,
                false,
                16648,
                arrayOf<Class<*>>(
                    Rect::class.java,
                    View::class.java,
                    RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
        // With a 360dp screen at density 1, the gap is (360 - 30 - 245 - 10) / 4 = 18.75, which is
        // truncated to a left offset of 18px.
        val childLayoutPosition = parent.getChildAdapterPosition(view)
        // Gap left between five 49dp items across the screen width
        val width = (DensityUtils.getScreenWidth(view.context) - DensityUtils.dpFloatToPx(15f) * 2 - DensityUtils.dpFloatToPx(49f) * 5 - DensityUtils.dpFloatToPx(5.0f) * 2) / 4
        // Position 0 keeps the default zero offsets, and so does NO_POSITION (-1), which is
        // returned for a view without an adapter position.
        if (childLayoutPosition > 0) {
            outRect.left = width.toInt()
            outRect.right = 0
        }
    }
}
