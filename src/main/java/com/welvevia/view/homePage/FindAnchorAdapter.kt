package com.welvevia.view.homePage

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * The anchors of the find-anchor screen, one AnchorItem a row. Both setList and updateList take
 * the whole list loaded so far; updateList also redraws.
 */
class FindAnchorAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val anchors = ArrayList<UuVoiceCard.UU_FindFriendInfo>()

    fun setList(list: List<UuVoiceCard.UU_FindFriendInfo>) {
        anchors.clear()
        anchors.addAll(list)
    }

    fun updateList(list: List<UuVoiceCard.UU_FindFriendInfo>) {
        setList(list.toList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = anchors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(AnchorItem(activity).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as AnchorItem).bind(anchors[position])
    }
}
