/*
 * Gives every RecyclerView item a 5 dp left offset.
 */
package com.welvevia.view.universe

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class UniverseItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call sets all four sides to zero, so only the left offset is nonzero.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = 5.dpToPxInt()
    }
}
