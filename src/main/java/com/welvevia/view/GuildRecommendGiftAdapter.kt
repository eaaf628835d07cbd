/*
 * Shows sent gifts as a list that only grows. addGift appends an entry and rebinds, and each row
 * shows the gift's amount.
 */
package com.welvevia.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class GuildRecommendGiftAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts out empty. The private setter keeps outside code from replacing the
     * list.
     */
    var giftList:MutableList<UuCommon.UU_SendGiftInfo> = mutableListOf()
        private set

    private lateinit var context:Context

    fun addGift(info:UuCommon.UU_SendGiftInfo){
        giftList.add(info)
        // Rebinds every row, even though only the last position was added.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Builds the cell from the parent's context, so this adapter never reads its own context
        // field.
        return ViewHolder(GuildRecommendGiftCell(parent.context))
    }

    override fun getItemCount(): Int {
        return giftList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as GuildRecommendGiftCell).bindGiftInfo(giftList[position])
    }
}
