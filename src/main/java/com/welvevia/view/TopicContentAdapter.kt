/*
 * Shows a list of party topic texts in a RecyclerView and reports which one the user taps. Binding
 * stores each content object as the item view's tag, and the click listener set when the view is
 * created reads that tag back, so one listener serves whatever content a recycled view currently
 * shows. A tap records the selection, calls the callback and then redraws every row.
 */
package com.welvevia.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class TopicContentAdapter(private val contents: Array<UuVoiceCard.UU_PartyTopicContent>?, private val onItemClickCallback: (UuVoiceCard.UU_PartyTopicContent) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the last tapped content; it stays null until the first tap.
     */
    private var selectedContent: UuVoiceCard.UU_PartyTopicContent? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // When a Robust patch handles this method, the holder it returns is used instead of the
        // code below.
        val result = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 28127, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return (result.result as RecyclerView.ViewHolder)
        }
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_party_subject, null)
        itemView.setPreventClickListener {
            if (!PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 28129, arrayOf(View::class.java), Void.TYPE).isSupported) {
                // The tag is set in onBindViewHolder, so a tap on a view without a content tag is
                // ignored.
                val content: Any? = it.tag
                if (content is UuVoiceCard.UU_PartyTopicContent) {
                    selectedContent = content
                    onItemClickCallback(content)
                    notifyDataSetChanged()
                }
            }
        }
        return ViewHolder<View>(itemView)
    }

    override fun getItemCount(): Int {
        // A null array shows an empty list.
        return if (contents != null) contents.size else 0;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 28128, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            val content = contents?.get(position);
            val tv = holder.itemView.findViewById<TextView>(com.shengdao.R.id.desc)
            holder.itemView.tag = content
            // Missing content or missing text shows an empty string.
            tv.setText(content?.topicContent ?: "");
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
