/*
 * Grid item decoration that splits the horizontal gap across each row's columns and puts the
 * vertical gap above every row except the first.
 */
package com.welvevia.view.recyclerView.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridLayoutDecoration(private val mGapH : Int, private val mGapV : Int,
                           private val mSpanCount : Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val temp = pos % mSpanCount
        // For mGapH 30 and 3 spans, the columns get left/right offsets of 0/20, 10/10 and 20/0, so
        // every item loses 20 and each adjacent pair is 30 apart.
        outRect.left = mGapH * temp / mSpanCount
        outRect.right = mGapH - ((temp+1)* mGapH / mSpanCount)
        // Items in the first row get no top offset.
        if(pos>=mSpanCount){
            outRect.top = mGapV
        }
    }

}
