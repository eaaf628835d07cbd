/*
 * A posted task that gives a dragged item full opacity again and then makes the adapter rebind
 * every item.
 */
package com.welvevia.widget.rvDragHelper

import androidx.recyclerview.widget.RecyclerView

class AlphaResetRunnable(private val viewHolder: RecyclerView.ViewHolder, private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        viewHolder.itemView.alpha = 1.0f
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
