package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R

/**
 * The song/dialogue block lists of the song search: one SongListViewHolder row per item of [list]
 * (the list is shared with the caller, which adds pages to it and refreshes), a tap hands the item
 * to the click callback while the list is enabled, and binding the last row asks for the next page
 * until [isLoadEnd].
 */
abstract class ListAdapter<T>(
    private val list: List<T>,
    private val clickCallback: ((T) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadMore: (() -> Unit)? = null
    private var enabled = true

    /** Set by the caller once the server has no more pages. */
    var isLoadEnd = false

    open fun setEnabled(value: Boolean) {
        enabled = value
    }

    open fun isEnabled(): Boolean = enabled

    fun setOnLoadMore(block: (() -> Unit)?) {
        loadMore = block
    }

    fun getDataList(): List<T> = list

    /** Whether the last row keeps its bottom line; the block lists leave it off. */
    open fun showLastBottomLine(): Boolean = false

    open fun isHideLastDivider(): Boolean = !showLastBottomLine()

    /** Fills one content row. */
    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_song_list, parent, false)
        return SongListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position !in list.indices) return
        val item = list[position]
        bindItem(holder, position, item)
        holder.itemView.setOnClickListener {
            if (isEnabled()) clickCallback?.invoke(item)
        }
        if (position == list.size - 1 && !isLoadEnd) {
            loadMore?.invoke()
        }
    }

    override fun getItemCount(): Int = list.size
}
