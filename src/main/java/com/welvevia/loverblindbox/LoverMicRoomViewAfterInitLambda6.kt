/*
 * Adds a right gap of eight times the one-dp dimension after every RecyclerView item, leaving the
 * other three offsets untouched.
 */
package com.welvevia.loverblindbox

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.rennonix.happy.hclibrary.common.AppHelper

internal class LoverMicRoomViewAfterInitLambda6 :
    androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        // toInt truncates, so at 1.3 px per dp, 10.4 becomes 10.
        outRect.right = (8*AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
    }
}
