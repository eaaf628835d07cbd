/*
 * Backs a list view with gift-wall entries held in a private copy. The constructor and setGifts
 * copy the given list and treat null or empty as no items; setGifts then refreshes attached views.
 * getView reuses a recycled ReceivedGiftItemCell when one is passed in and binds the entry at that
 * position.
 */
package com.welvevia.view.GiftPannel

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennonix.UU.model.proto.nano.UuGift

class ReceivedGiftAdapter constructor(datas: List<UuGift.UU_GiftInfoInWall>? = null) : BaseAdapter() {

    private val gifts = mutableListOf<UuGift.UU_GiftInfoInWall>()

    init {
        datas?.takeIf { !it.isEmpty() }?.run {
            gifts.addAll(this)
        }
    }

    fun setGifts(list: List<UuGift.UU_GiftInfoInWall>?) {
        gifts.clear()
        list?.takeIf { !it.isEmpty() }?.let {
            gifts.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        (convertView as ReceivedGiftItemCell? ?: ReceivedGiftItemCell(parent.context)).run {
            bindGiftInfo(getGift(position))
            return this
        }
    }

    fun getGift(i: Int): UuGift.UU_GiftInfoInWall {
        return gifts[i]
    }

    override fun getItem(p0: Int): Any {
        return getGift(p0)
    }

    /**
     * Ids are just positions, so an id refers to a different gift after setGifts reorders the
     * list.
     */
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getCount(): Int {
        return gifts.size
    }
}
