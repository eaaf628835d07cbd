package com.welvevia.blinddate

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.youyou.model.proto.nano.UuCommon
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * One part of the love wall: type 0 is the top three matches (three framed places, the empty ones
 * shown as "虚位以待"), type 1 the latest matches, whose footer asks for the next page.
 */
class WallSection(private val context: Context, sectionParameters: SectionParameters) : Section(sectionParameters) {

    private var type = 0
    private val items = ArrayList<UuCommon.UU_LoveDateMatchData>()

    fun setType(type: Int) {
        this.type = type
    }

    fun setItems(list: List<UuCommon.UU_LoveDateMatchData>) {
        items.clear()
        items.addAll(list)
    }

    override fun getContentItemsTotal(): Int = if (type == 0) TOP_PLACES else items.size

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = LoveItemViewHolder(view)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as? LoveItemViewHolder ?: return
        if (type == 0) {
            val hasMatch = position < items.size
            if (hasMatch) {
                itemHolder.bindData(context, position, items[position], 0)
            }
            itemHolder.bindFrame(position, !hasMatch)
        } else if (position < items.size) {
            // The latest rows never carry the top frame's stroke, which bindData draws at 0.
            itemHolder.bindData(context, position + TOP_PLACES, items[position], 0)
        }
        itemHolder.applyItemSpacing(position)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = LoveHeaderViewHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as? LoveHeaderViewHolder)?.bindTitle(type, items.isEmpty())
    }

    override fun getFooterViewHolder(view: View): RecyclerView.ViewHolder = LoveFooterViewHolder(view)

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as? LoveFooterViewHolder)?.bind(context, false, type)
    }

    companion object {
        private const val TOP_PLACES = 3
    }
}
