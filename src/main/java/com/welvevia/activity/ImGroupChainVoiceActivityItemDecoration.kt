/*
 * Gives every RecyclerView item a 20 dp bottom gap, converted to pixels with dpToPxInt; the other
 * offsets are left as passed in.
 */
package com.welvevia.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class ImGroupChainVoiceActivityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = dpToPxInt(20)
    }
}
