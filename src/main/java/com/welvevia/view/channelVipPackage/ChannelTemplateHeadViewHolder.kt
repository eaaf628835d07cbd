/*
 * Holds the title text view of a header row and sets its text when bound.
 */
package com.welvevia.view.channelVipPackage

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.shengdao.R

class ChannelTemplateHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once at construction, so each bindTitle call reuses the same view.
     */
    private val titleView = itemView.findViewById<TextView>(R.id.tv_title)

    fun bindTitle(text: String) {
        // Returns without setting the title when PatchProxy reports the call as supported.
        if (PatchProxy.proxy(arrayOf<Any?>(text), this, changeQuickRedirect, false, 28324, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        titleView.text = text
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
