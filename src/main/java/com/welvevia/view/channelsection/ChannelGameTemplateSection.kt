/*
 * Acts as a titled section of a sectioned adapter for mini-game template rows: the header shows
 * the constructor's title, and each row is bound through ChannelGameTemplateViewHolder. setItems
 * replaces the list, which drives getContentItemsTotal, and each bound row receives its entry
 * together with the shared click callback.
 */
package com.welvevia.view.channelsection

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.channelVipPackage.ChannelGameTemplateViewHolder
import com.welvevia.view.channelVipPackage.ChannelTemplateHeadViewHolder
import com.rennonix.UU.model.proto.nano.UuGame
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ChannelGameTemplateSection(private val mContext: Context, private val title: String, sectionParameters: SectionParameters, private val itemClick: (v : View, data: UuGame.UU_MiniGameTemplateMeta)->Unit) : Section(sectionParameters) {
    private var items: MutableList<UuGame.UU_MiniGameTemplateMeta> = mutableListOf()
    /**
     * Stores the list passed in directly with no copy, so the adapter must be refreshed after the
     * count changes.
     */
    fun setItems(list: MutableList<UuGame.UU_MiniGameTemplateMeta>) {
        items = list
    }
    override fun getContentItemsTotal(): Int = items.size

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ChannelTemplateHeadViewHolder) {
            holder.bindTitle(title)
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Skips the bind for a null holder, for any other holder type, or when the position is
        // past the end of items.
        if (holder != null &&items.size > position && holder is ChannelGameTemplateViewHolder) {
            holder.bind(items[position], itemClick)
        }
    }

    /**
     * Payloads are not read here, so a partial header update still rebinds the whole title.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>?) {
        if (holder is ChannelTemplateHeadViewHolder) {
            holder.bindTitle(title)
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ChannelGameTemplateViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ChannelTemplateHeadViewHolder(view)
    }
}
