/*
 * Drives the party list, which mixes party rows, one recommendation row and an empty placeholder.
 * getItemCount, getItemViewType and onBindViewHolder must agree on one layout rule built from
 * headerMode, recommCells and partyCells. When headerMode is 0 and recommendations exist, the
 * recommendation row sits at position 8 if there are more than 8 parties, otherwise after the last
 * party. Recycled party cells have their animation stopped.
 */
package com.welvevia.view.homePage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.view.PartyCellV2
import com.welvevia.view.PartyRecommCell
import com.welvevia.widget.ViewHolder
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * 派对列表
 */
class PartyAdapter : PartyBaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == cellType) {
            ViewHolder(PartyCellV2(mContext))
        } else if (viewType == recommType) {
            ViewHolder(PartyRecommCell(mContext))
        } else {
            ViewHolder(PartyEmptyCell(mContext))
        }
    }

    override fun getItemCount(): Int {
        // The recommendation row adds one, so 10 parties give 11 rows and 0 parties give 1 row,
        // which is the recommendation row alone; without recommendations, no parties still give 1
        // placeholder row.
        val size = if (headerMode == 0 && recommCells.isNotEmpty()) {
            partyCells.size + 1
        } else if (partyCells.size > 0) {
            partyCells.size
        } else {
            1
        }
        return size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cell = viewHolder.itemView
        // rows after the recommendation row at position 8 are shifted by one
        val index = if (headerMode == 0 && recommCells.isNotEmpty() && partyCells.size > 8 && position > 8) position - 1 else position
        if (cell is PartyCellV2 && index >= 0 && index < partyCells.size) {
            cell.bind(partyCells[index], position, false)
            // Posts headerMode each time the last party row is bound, so rebinding that row posts
            // again; with 10 parties the post comes at position 10, whose index is 9.
            if (index == partyCells.size - 1) {
                EventBusHelper.post(OP.TopicTypeValue(headerMode))
            }
        }
        if (cell is PartyEmptyCell) {
            cell.bind(viewHolder.itemView.context.getString(R.string.empty_tips))
        }
        if (cell is PartyRecommCell) {
            cell.setRecommendList(recommCells)
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val resultCell = viewHolder.itemView
        if (resultCell is PartyCellV2) {
            resultCell.stopAnimation()
        }
        super.onViewRecycled(viewHolder)
    }

    override fun getItemViewType(position: Int): Int {
        var type = cellType
        // With 10 parties, position 8 is the recommendation row; with 5 parties, positions 0 to 4
        // are parties and 5 is the recommendation row.
        if (headerMode == 0 && recommCells.isNotEmpty()) {
            if (partyCells.size > 8) {
                type = if (position == 8) recommType else cellType
            } else if (position < partyCells.size) {
                type = cellType
            } else {
                type = recommType
            }
        } else if (partyCells.size <= 0) {
            type = emptyType
        }
        return type
    }

    private val cellType = 1
    private val emptyType = 2
    private val recommType = 3
}
