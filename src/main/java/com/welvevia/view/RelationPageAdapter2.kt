/*
 * Feeds a list of relation items into RelationPageItem views, each built with the context and uid
 * stored by setContext and filled by bindItem when a row is bound.
 */
package com.welvevia.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.bean.RelationItem
import com.welvevia.widget.ViewHolder

class RelationPageAdapter2():
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setContext must run before the first view holder is created, or context!! throws.
     */
    private var context: Context?=null
    private var uid = 0
    private var items: List<RelationItem> = listOf()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(relationItems: List<RelationItem>) {
        items= relationItems
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(RelationPageItem(context!!,uid))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders whose view is not a RelationPageItem are left unbound.
        if (holder.itemView is RelationPageItem) {
            val view= holder.itemView
            val relationPageItem= view as RelationPageItem
            relationPageItem.bindItem(items[position])
        }
    }

    fun setContext(mContext: Context, mUid:Int) {
        context= mContext
        uid=mUid
    }
}
