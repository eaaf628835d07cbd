/*
 * A RecyclerView adapter for a single row layout, configured through AdapterBuilder. The builder
 * collects the layout, the data and the per-row callbacks. build hands these to the private
 * constructor and installs the data list. Rows are then changed through setData, appendData,
 * addItem, removeItem and refreshItem, and each of these issues the matching notify call. Click
 * handlers are attached once per holder and look up the item by its adapter position when the
 * click happens.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter of one item layout, put together by [AdapterBuilder]: each row inflates
 * layoutId, gets onViewCreated once, onBind on every bind, and reports clicks and long clicks
 * on the whole row with its item and position.
 */
class BaseDataAdapter<T> private constructor(
    private val layoutId: Int,
    private val viewCreated: ((View) -> Unit)?,
    private val binder: ((View, T, Int) -> Unit)?,
    private val itemClick: ((View, T, Int) -> Unit)?,
    private val itemLongClick: ((View, T, Int) -> Unit)?,
    private val viewRecycled: ((View) -> Unit)?
) : RecyclerView.Adapter<BaseDataAdapter.DataViewHolder>() {

    /** The rows: the builder's list itself where it is an ArrayList, so that its owner's changes show on notify. */
    var items: MutableList<T> = ArrayList()
        /**
         * Only build assigns the list, so each change goes through the methods below and their
         * notify calls.
         */
        private set

    fun setData(list: List<T>) {
        // The copy is taken before clearing because the list passed in may be items itself or the
        // builder's list it shares; clearing first would empty the source. Clearing still changes
        // a shared owner's list.
        val newItems = ArrayList(list)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun appendData(list: List<T>) {
        // The old size is where the new rows begin: 3 rows plus 2 new ones inserts positions 3 and
        // 4.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The index defaults to the end; an index past the size throws from ArrayList.add.
     */
    fun addItem(item: T, index: Int = items.size) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    /** Out-of-range positions are ignored. */
    fun removeItem(position: Int) {
        if (position < 0 || position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
        // The rows after the removed one are bound again because the binder receives their
        // position. Removing position 2 of 5 leaves 4 rows, so 4 - 2 = 2 rows (positions 2 and 3)
        // rebind.
        notifyItemRangeChanged(position, items.size - position)
    }

    /** Puts [item] in the place of the one at [position] and binds that row again. */
    fun refreshItem(item: T, position: Int) {
        if (position < 0 || position >= items.size) return
        items[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder = DataViewHolder(view)
        // Runs once per inflated row, before its first bind, so one-time view setup goes here
        // rather than in onBind.
        viewCreated?.invoke(view)
        itemClick?.let { click ->
            view.setOnClickListener {
                // The position is read when the click happens; NO_POSITION (a row being removed or
                // not yet laid out) is ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) click(view, items[position], position)
            }
        }
        itemLongClick?.let { longClick ->
            view.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) longClick(view, items[position], position)
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Without a binder, rows stay as inflated.
        binder?.invoke(holder.itemView, items[position], position)
    }

    override fun onViewRecycled(holder: DataViewHolder) {
        super.onViewRecycled(holder)
        // Lets the owner release what onBind attached (images, listeners) when a row is reused.
        viewRecycled?.invoke(holder.itemView)
    }

    class DataViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class AdapterBuilder<T> {
        private var data: List<T> = emptyList()
        /**
         * A layout id must be set before the adapter creates rows, since onCreateViewHolder
         * inflates it as is.
         */
        private var layoutId = 0
        private var stableIds = false
        private var viewCreated: ((View) -> Unit)? = null
        private var binder: ((View, T, Int) -> Unit)? = null
        private var itemClick: ((View, T, Int) -> Unit)? = null
        private var itemLongClick: ((View, T, Int) -> Unit)? = null
        private var viewRecycled: ((View) -> Unit)? = null

        fun setData(data: List<T>) = apply { this.data = data }

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setHasStableIds(stableIds: Boolean) = apply { this.stableIds = stableIds }

        fun onViewCreated(block: (View) -> Unit) = apply { viewCreated = block }

        fun onBind(block: (View, T, Int) -> Unit) = apply { binder = block }

        fun onItemClick(block: (View, T, Int) -> Unit) = apply { itemClick = block }

        fun onItemLongClick(block: (View, T, Int) -> Unit) = apply { itemLongClick = block }

        fun onViewRecycled(block: (View) -> Unit) = apply { viewRecycled = block }

        fun build(): BaseDataAdapter<T> {
            val adapter = BaseDataAdapter(layoutId, viewCreated, binder, itemClick, itemLongClick, viewRecycled)
            // Set here, before the adapter can be attached to a list, because RecyclerView refuses
            // a change once observers are registered.
            adapter.setHasStableIds(stableIds)
            // An ArrayList is used directly and shared with its owner; any other list, including
            // the default emptyList, is copied into a new mutable list so the row methods can
            // change it.
            adapter.items = data as? ArrayList<T> ?: data.toMutableList()
            return adapter
        }
    }
}
