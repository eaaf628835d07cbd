/*
 * Base RecyclerView adapter whose data lives in the mutable items list of DataWrapper entries; the
 * item count and view type are read from that list, and binding hands each position and its
 * wrapper to an AbsViewHolder.
 */
package com.welvevia.view.recyclerView

import androidx.recyclerview.widget.RecyclerView

abstract class AbsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<DataWrapper>()

    open var itemClickListener : DataWrapper.OnItemClickListener? =null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder a subclass creates must extend AbsViewHolder, or this cast throws.
        bindViewHolder(holder as AbsViewHolder,position)
    }

    open fun bindViewHolder(holder: AbsViewHolder , position: Int) {
        holder.bind(position,items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =items[position].type

    companion object

}
