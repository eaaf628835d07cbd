package com.welvevia.view.GiftPannel

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder

/**
 * Shows one GiftItemSelectCell per GiftCount in items, and each cell is told the shared
 * selectedCount so it can render against the current selection.
 */
class GiftSelectCountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<GiftCount> = ArrayList()
    var selectedCount = 0
    /**
     * mContext must be assigned before the first onCreateViewHolder call. Otherwise reading the
     * lateinit property throws.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(GiftItemSelectCell(mContext))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type check guards the cast, so a view holder that holds any other view is left
        // unbound.
        if (viewHolder.itemView is GiftItemSelectCell) {
            val cell = viewHolder.itemView as GiftItemSelectCell
            cell.bind(items[position],selectedCount)
        }
    }

}
