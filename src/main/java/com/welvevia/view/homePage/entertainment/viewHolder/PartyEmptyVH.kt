/*
 * View holder for a PartyEmptyCell row, which createView builds and bindData fills with text.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.content.Context
import android.view.View
import com.welvevia.view.homePage.PartyEmptyCell
import com.welvevia.view.recyclerView.AbsViewHolder

class PartyEmptyVH(itemView: View) : AbsViewHolder(itemView) {
    companion object {
        fun createView(context: Context): View {
            return PartyEmptyCell(context)
        }
    }

    /**
     * Throws a cast exception unless itemView came from createView and data is a non-null String.
     */
    override fun bindData(position: Int, data: Any?, payload: Any?) {
        (itemView as PartyEmptyCell).bind(data as String)
    }
}
