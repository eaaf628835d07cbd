/*
 * Supplies one MicLineUpCell per entry of userList to a RecyclerView, giving every cell the same
 * micSeat and seatIndex. Callers set mContext before the first onCreateViewHolder, and fill
 * userList before binding, because the adapter keeps no other data.
 */
package com.welvevia.view.roomPage.lineup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class LineUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mContext: Context
    val userList: MutableList<UuCommon.UU_ChannelUserInfo> = mutableListOf()

    var micSeat: UuCommon.UU_MicSeat? = null
    var seatIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = MicLineUpCell(mContext)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView
        if (cell is MicLineUpCell) {
            // The rank shown is 1-based: the item at position 0 is labelled 1.
            cell.bind(position + 1, userList[position], micSeat, seatIndex)
        }
    }
}
