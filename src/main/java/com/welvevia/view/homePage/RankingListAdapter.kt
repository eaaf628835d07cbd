/*
 * Feeds a RecyclerView with one header row at position 0, followed by one data row per RankInfo,
 * and maps adapter positions to item indexes by subtracting the header count.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder

class RankingListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerCount = 1
    var items: MutableList<RankingListPage.RankInfo> = ArrayList()
    @JvmName("getItemsFn")
    fun getItems(): MutableList<RankingListPage.RankInfo> = items

    /**
     * Must be assigned before the first onCreateViewHolder call, because both cell types are built
     * with it.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ViewHolder(RankingListDataCell(mContext))
        } else {
            ViewHolder(RankingListHeaderCell(mContext))
        }
    }

    // The header row is always present, even when there are no items
    override fun getItemCount(): Int {
        return if (items.size > 0) items.size + headerCount else headerCount
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val itemView = viewHolder.itemView) {
            is RankingListDataCell -> {
                // Position 3 maps to items[2]; the bounds check skips binding when the index runs
                // past the list, and header cells are never bound.
                val pos = position - headerCount
                if (pos < items.size) {
                    val item = items[pos]
                    itemView.bindData(item)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position > 0) 0 else 1
    }
}
