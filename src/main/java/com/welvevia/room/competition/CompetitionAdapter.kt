/*
 * Feeds Int items to a banner carousel, each page being a full-size CompetitionCellView that binds
 * its item by position and is reset to empty ranks when recycled.
 */
package com.welvevia.room.competition

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.youth.banner.adapter.BannerAdapter

class CompetitionAdapter constructor(private val mContext:Context) : BannerAdapter<Int, RecyclerView.ViewHolder>(listOf()) {


    override fun onBindView(holder: RecyclerView.ViewHolder?, data: Int?, position: Int, size: Int) {
        // Binds from mDatas by position rather than from the data argument, and skips binding when
        // the position is past the end of the list or the holder wraps a different view.
        if (holder != null && holder.itemView is CompetitionCellView && mDatas.size > position) {
            val view = holder.itemView as CompetitionCellView
            val item = mDatas[position]
            view.bind(item)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = CompetitionCellView(mContext)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view)
    }

    /**
     * Clearing ranks here keeps a reused cell from showing the previous item's ranks until it is
     * bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder.itemView is CompetitionCellView) {
            (holder.itemView as CompetitionCellView).showEmptyRanks()
        }
    }
}
