/*
 * Uses the same paging as the gift grid, over backpack slots: position p on page index reads
 * items[index * 8 + p], so page 1 starts at slot 8. Recycled PackageGiftItemCell views are
 * rebound.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * One page of the backpack grid: the slots of [items] from page [index], eight to a page.
 */
class PackageGiftAdapter(private val mContext: Context, private val items: List<BagItemInfo>, private val index: Int) : BaseAdapter() {

    private val pageSize = 8

    override fun getCount(): Int {
        val remaining = items.size - index * pageSize
        // Clamped to the range 0 to 8. With 5 slots, page 0 shows 5 and page 1 shows 0, so no
        // negative count ever reaches the grid.
        return remaining.coerceIn(0, pageSize)
    }

    override fun getItem(position: Int): Any {
        return items[index * pageSize + position]
    }

    override fun getItemId(position: Int): Long {
        return (index * pageSize + position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cell = convertView as? PackageGiftItemCell ?: PackageGiftItemCell(mContext)
        cell.bind(items[index * pageSize + position])
        return cell
    }
}
