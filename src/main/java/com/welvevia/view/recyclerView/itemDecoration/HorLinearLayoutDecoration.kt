/*
 * Horizontal list decoration that puts marginH at both ends of the row, gapH before every item
 * after the first, and paddingV above and below each item.
 */
package com.welvevia.view.recyclerView.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorLinearLayoutDecoration(marginH: Int, gapH: Int, paddingV: Int) :
    RecyclerView.ItemDecoration() {

    private val unsetGapH = -1
    private val unsetGapV = -1 //没有设置

    /**
     * A zero or negative gap becomes 0.
     */
    private var gapH = if(gapH<=0)0 else gapH
    private var paddingV = paddingV
    private var marginH = marginH

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (pos == 0) {
            // The first item gets the outer margin on the left, and on the right too when it is
            // the only item.
            outRect.set(marginH, paddingV, if (parent.adapter?.itemCount == 1) marginH else 0, paddingV)
        } else if(parent.adapter!=null&&pos == parent.adapter!!.itemCount - 1){
            outRect.set(gapH, paddingV, marginH, paddingV)
        }else{
            outRect.set(gapH, paddingV, 0, paddingV)
        }
    }
}
