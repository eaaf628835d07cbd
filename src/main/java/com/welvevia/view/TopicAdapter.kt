/*
 * Shows party topics as PartyTopicCell rows and highlights one position. The highlighted index is
 * derived only from the topicType passed in, as the first topic with that type, and is otherwise
 * 0. Each cell stores its topic in its tag at bind time; a click reads the tag, passes the topic
 * to onItemClickCallback, then rebinds every row.
 */
package com.welvevia.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.homePage.PartyTopicCell
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class TopicAdapter(
        private val topics: Array<UuCommon.UU_PartyTopic>,
        private val topicType: Int,
        private val onItemClickCallback: (UuCommon.UU_PartyTopic) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays 0, highlighting the first item, when topicType is 0 or less or no topic matches.
     */
    private var selectedPosition: Int = 0;

    private fun findSelectedPosition() {
        // Example: topicType 2 with topic types [1, 2, 2] gives selectedPosition 1, the first
        // match.
        if (topicType > 0) {
            for (i in 0 until topics.size) {
                if (topics[i].topicType == topicType) {
                    selectedPosition = i
                    break
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 28124, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as RecyclerView.ViewHolder
        }

        // Recomputed for each created holder; the inputs never change, so the result is always the
        // same.
        findSelectedPosition()
        return ViewHolder(PartyTopicCell(parent.context).apply {
            setPreventClickListener {
                // The tag is set in onBindViewHolder, so a recycled cell reports the topic it
                // currently shows.
                onItemClickCallback(it.tag as UuCommon.UU_PartyTopic)
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Unlike the other overrides, this one has no patch check.
     */
    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 28125, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }

        val topic = topics[position]
        (holder.itemView as PartyTopicCell).apply {
            tag = topic
            // The last argument tells the cell whether this row is the highlighted one.
            bind(topic, position, selectedPosition == position)
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
