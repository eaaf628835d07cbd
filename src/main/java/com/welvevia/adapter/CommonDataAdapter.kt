package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter for one row layout, put together with [Builder]: the layout, the binder that fills
 * a row (view, item, index) and an optional click handler with the same arguments.
 */
class CommonDataAdapter<T> private constructor(
    private val layoutId: Int,
    private val binder: ((View, T, Int) -> Unit)?,
    private val onItemClick: ((View, T, Int) -> Unit)?
) : RecyclerView.Adapter<CommonDataAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** The rows shown, in order; replaced as a whole by [setData]. */
    val data: MutableList<T> = ArrayList()

    /**
     * Replaces the rows and redraws the list, also when the new list is empty.
     */
    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        binder?.invoke(holder.itemView, item, position)
        if (onItemClick == null) {
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener { view ->
                // The position is read at click time, so a row moved since binding reports its
                // current index.
                val index = holder.adapterPosition
                if (index in data.indices) {
                    onItemClick.invoke(view, data[index], index)
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size

    class Builder<T> {
        private var layoutId: Int = 0
        private var binder: ((View, T, Int) -> Unit)? = null
        private var onItemClick: ((View, T, Int) -> Unit)? = null
        private var data: List<T>? = null

        fun setLayoutId(layoutId: Int): Builder<T> = apply { this.layoutId = layoutId }

        fun setBinder(binder: (view: View, t: T, index: Int) -> Unit): Builder<T> = apply { this.binder = binder }

        fun setOnItemClick(onItemClick: (view: View, t: T, index: Int) -> Unit): Builder<T> =
            apply { this.onItemClick = onItemClick }

        /** The first rows; the list is copied when the adapter is built. */
        fun setData(data: List<T>): Builder<T> = apply { this.data = data }

        fun build(): CommonDataAdapter<T> {
            val adapter = CommonDataAdapter(layoutId, binder, onItemClick)
            data?.let { adapter.data.addAll(it) }
            return adapter
        }
    }
}
