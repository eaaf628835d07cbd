/*
 * Generic RecyclerView adapter that keeps its items in a lazily created list and binds each row by
 * passing the item at its position to a BaseViewHolder; subclasses create the holders.
 */
package com.welvevia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.viewholder.BaseViewHolder

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data by lazy {
        ArrayList<T>()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BaseViewHolder of T, because this cast is unchecked.
        bindItem(holder as BaseViewHolder<T>, position)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    fun getItem(position: Int): T {
        return data[position]
    }

    fun addData(list: List<T>) {
        // An empty list returns early, so nothing is logged or refreshed.
        if (list.isEmpty()) return
        data.addAll(list)
        Log.i(javaClass.simpleName, "----${data}-------")
        notifyDataSetChanged()
    }
    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
    open fun bindItem(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }
}
