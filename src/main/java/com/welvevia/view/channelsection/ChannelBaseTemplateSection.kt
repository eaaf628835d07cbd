/*
 * Feeds one titled section of a sectioned RecyclerView adapter with mini-game template entries,
 * with the header bound to the fixed title and each row bound to ChannelBaseTemplateViewHolder.
 * The list from setItems sets the item count and the data each row gets, and every row also gets
 * the click callback passed to the constructor.
 */
package com.welvevia.view.channelsection

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.channelVipPackage.ChannelBaseTemplateViewHolder
import com.welvevia.view.channelVipPackage.ChannelTemplateHeadViewHolder
import com.rennonix.UU.model.proto.nano.UuGame
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ChannelBaseTemplateSection(private val mContext: Context, private val title: String, sectionParameters: SectionParameters, private val itemClick: (v : View, data: UuGame.UU_MiniGameTemplateMeta)->Unit) : Section(sectionParameters) {
    private var items: MutableList<UuGame.UU_MiniGameTemplateMeta> = mutableListOf()
    /**
     * Keeps a reference to the given list instead of copying it, so the caller's later edits show
     * up on the next bind.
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
        // Binds nothing if the position is outside the current list or if the holder is not a
        // ChannelBaseTemplateViewHolder.
        if (holder != null &&items.size > position && holder is ChannelBaseTemplateViewHolder) {
            holder.bind(items[position], itemClick)
        }
    }

    /**
     * The payload variant ignores its payloads and binds the title again, the same as the plain
     * header bind.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>?) {
        if (holder is ChannelTemplateHeadViewHolder) {
            holder.bindTitle(title)
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ChannelBaseTemplateViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ChannelTemplateHeadViewHolder(view)
    }
}
