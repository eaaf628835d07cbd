/*
 * Wraps the AmuseCompereRecommondCell made by createView. Binding ignores all three arguments and
 * only calls the cell's bind, so nothing from the adapter reaches the cell.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.content.Context
import android.view.View
import com.welvevia.view.homePage.AmuseCompereRecommondCell
import com.welvevia.view.recyclerView.AbsViewHolder

/**
 * 娱乐
 * 特殊处理 就一个item
 */
class AmuseCompereRecVH(view: View?) : AbsViewHolder(view!!) {
    override fun bindData(position: Int, listEntity: Any?, data: Any?) {
        (itemView as AmuseCompereRecommondCell).bind()
    }

    companion object {
        fun createView(context: Context): View {
            return AmuseCompereRecommondCell(context)
        }
    }
}
