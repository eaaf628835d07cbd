/*
 * Lists room frame items for selection and shows a single empty cell when there are none.
 * getItemCount and getItemViewType both switch on whether items is empty. Every row gets the same
 * selectedPosition, so each cell decides its own highlight.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.RoomFrameEmptyCell
import com.welvevia.view.RoomFrameSettingCell
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuItem

class RoomFrameSettingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cellViewType = 0
    private val emptyViewType = 1
    /**
     * Must be assigned before the first onCreateViewHolder call, or the lateinit read throws.
     */
    lateinit var mContext: Context
    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh.
     */
    var items: List<UuItem.UU_ResItemInfo> = mutableListOf()
    //选中item位置
    var selectedPosition: Int = Int.MIN_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //创建view
        return when (viewType) {
            cellViewType -> {
                ViewHolder(RoomFrameSettingCell(mContext))
            }
            else -> {
                ViewHolder(RoomFrameEmptyCell(mContext))
            }
        }

    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, which becomes the empty cell.
        return if (items.size > 0) items.size else 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        //绑定数据
        if (viewHolder.itemView is RoomFrameSettingCell && items.size > position) {
            (viewHolder.itemView as RoomFrameSettingCell).bind(items[position], selectedPosition)
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Before the view is reused, the cell is put back into showing the room border name.
        if (viewHolder.itemView is RoomFrameSettingCell) {
            (viewHolder.itemView as RoomFrameSettingCell).showRoomBorderName()
        }
        super.onViewRecycled(viewHolder)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.size > 0) cellViewType else emptyViewType
    }

}
