/*
 * Card-style list of lite user infos. The view type given at construction is reported for every
 * row. Each row is a LikeMeCardItem set to full width and wrapped height, then bound with its user
 * and position.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.im.voiceLike.LikeMeCardItem
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 点了谁/谁点了我 卡片样式的adapter
 */
class VoiceLikeMeCardAdapter(private val context: Context, private val itemViewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val constantOne = 1
    private val constantTwo = 2

    private val users = mutableListOf<UuCommon.UU_UserLiteInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LikeMeCardItem(context))

    override fun getItemCount(): Int {
        return users.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = ViewGroup.LayoutParams(-1, -2)
        if(holder.itemView is LikeMeCardItem){
            (holder.itemView as LikeMeCardItem).layoutParams = layoutParams
            (holder.itemView as LikeMeCardItem).bind(users[position],position)
        }
    }


    fun appendUsers(list: List<UuCommon.UU_UserLiteInfo>) {
        // An empty list returns early, so no zero-length insert is notified. Otherwise rows are
        // inserted after the old end: 5 existing plus 3 new notifies positions 5 to 7.
        val startPos = this.users.size
        if (list.isEmpty()) {
            return
        }
        users.addAll(list)
        notifyItemRangeInserted(startPos, list.size)
    }

    fun replaceUsers(list: List<UuCommon.UU_UserLiteInfo>) {
        users.clear()
        if (list.isNotEmpty()) {
            users.addAll(list)
        }
        // A full refresh is notified even when the new list is empty, so the rows on screen are
        // cleared.
        notifyDataSetChanged()
    }
}
