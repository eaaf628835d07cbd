/*
 * Backs the deck with GuideState items; the deck drops or appends cards through removeItem and
 * addItem, and getView binds a recycled or new cell for each position.
 */
package com.welvevia.view.voicecard

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.welvevia.bean.GuideState

/**
 * The guide cards of the recommend deck, one RecommendCardItemCell each; the top card (position
 * 0) carries the "more" action.
 */
class VoiceCardAdapter : BaseAdapter() {

    var dataList: List<GuideState> = ArrayList()
    var onMoreClick: (() -> Unit)? = null

    /**
     * Replaces the list with a copy minus one entry instead of changing it in place; neither edit
     * calls notifyDataSetChanged. An out-of-range index throws.
     */
    fun removeItem(index: Int) {
        dataList = dataList.toMutableList().also { it.removeAt(index) }
    }

    fun addItem(item: GuideState) {
        dataList = dataList + item
    }

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Any = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = convertView as? RecommendCardItemCell ?: RecommendCardItemCell(parent.context)
        // After removeItem(0) the next card is at position 0 and gets the more action on its next
        // bind.
        cell.bind(dataList[position], if (position == 0) onMoreClick else null)
        return cell
    }
}
