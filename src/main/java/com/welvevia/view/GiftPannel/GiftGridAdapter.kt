/*
 * Maps grid positions on one page to the shared gift id list at offset index * 8, so page 2 shows
 * ids 16 to 23. GiftItemCell views handed back by the grid are reused and rebound.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * One page of the gift grid: the gifts of [giftIds] from page [index], eight to a page.
 */
class GiftGridAdapter(private val mContext: Context, private val giftIds: List<Int>, private val index: Int) : BaseAdapter() {

    private val pageSize = 8

    override fun getCount(): Int {
        val remaining = giftIds.size - index * pageSize
        // A page past the end gets 0 items, and the last page gets the remainder: 19 ids leave 3
        // on page 2.
        return remaining.coerceIn(0, pageSize)
    }

    override fun getItem(position: Int): Any {
        return giftIds[index * pageSize + position]
    }

    override fun getItemId(position: Int): Long {
        return (index * pageSize + position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cell = convertView as? GiftItemCell ?: GiftItemCell(mContext)
        cell.bind(giftIds[index * pageSize + position])
        return cell
    }
}
