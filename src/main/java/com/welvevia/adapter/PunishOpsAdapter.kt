/*
 * Shows punish info entries as text rows in a RecyclerView and reports selection through
 * onItemClick. addItems appends a batch, refreshes the whole list, then fires onItemClick with the
 * batch's first item as a default pick. Each row's click fires the same callback with its own
 * item. The callback must be set before addItems for that first call to reach anyone.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.viewholder.BaseViewHolder
import com.rennonix.UU.model.proto.nano.UuGame
import kotlinx.android.extensions.LayoutContainer

class PunishOpsAdapter : RecyclerView.Adapter<PunishOpsAdapter.ViewHolder>() {
    private val items: ArrayList<UuGame.UU_GamePunishInfo> = arrayListOf()
    var onItemClick: ((UuGame.UU_GamePunishInfo) -> Unit)? = null

    fun addItems(list: List<UuGame.UU_GamePunishInfo>) {
        items.addAll(list)
        notifyDataSetChanged()
        if (list.isNotEmpty()) {
            onItemClick?.invoke(list[0])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null parent the XML root's layout params are dropped, so width and height are set
        // on the next line.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_puinshops, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(view: View) : BaseViewHolder<UuGame.UU_GamePunishInfo>(view), LayoutContainer {
        private val rootView: View = view

        override val containerView: View
            get() = itemView

        override fun bind(item: UuGame.UU_GamePunishInfo) {
            rootView.findViewById<TextView>(R.id.tvPunishContent).text = item.punishContent
            // The listener captures the item from this bind, so a recycled row reports its current
            // item.
            rootView.setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
