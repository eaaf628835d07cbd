/*
 * Makes dragon list items overlap by pulling every item except the first 3 dp to the left.
 */
package com.welvevia.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class DragonItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(parent.getChildLayoutPosition(view) != 0){
            // A negative left offset draws this item over the previous one; position 0 keeps the
            // default offsets.
            outRect.left = 3.dpToPxInt() * -1
        }else{
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
