/*
 * Holds a public mutable list of lite user infos and shows each one as a MeLikeItem row at full
 * width and wrapped height. appendUsers adds a page at the end and replaceUsers resets the list
 * with a full refresh.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.im.voiceLike.MeLikeItem
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class VoiceMeLikeAdapter(mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context = mContext

    val users = mutableListOf<UuCommon.UU_UserLiteInfo>()

    fun appendUsers(infos: List<UuCommon.UU_UserLiteInfo>){
        // An empty list is not filtered out here, so the insert notice can carry a count of zero.
        // With 8 users and 4 new, positions 8 to 11 are inserted.
        val allCount = users.size
        users.addAll(infos)
        notifyItemRangeInserted(allCount, infos.size)
    }

    fun replaceUsers(infos: List<UuCommon.UU_UserLiteInfo>){
        users.clear()
        users.addAll(infos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(MeLikeItem(context))

    override fun getItemCount(): Int {
        return users.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = ViewGroup.LayoutParams(-1, -2)
        if(holder.itemView is MeLikeItem){
            (holder.itemView as MeLikeItem).layoutParams = layoutParams
            (holder.itemView as MeLikeItem).bind(users[position],position)
        }
    }
}
