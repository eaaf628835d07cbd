/*
 * Adapter for the IM page's chat list. Rows come from addData and are cleared by clearData. init
 * supplies the context, the "from" value and the event source used when a row opens a chat. Each
 * bind fills the name, text, time, avatar, unread badge and pinned background, and sets a click
 * listener. That listener starts the group chat or the one-to-one chat and then reports the row's
 * index through positionCallback.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.data.ChatInfo
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show

/**
 * The plain chat list of the IM page: a tap opens the chat (opened "from" the page that hosts the
 * list, with its event source) and then tells the page which row was used.
 */
class ChatInfoAdapter : RecyclerView.Adapter<ChatInfoAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val data = ArrayList<ChatInfo>()
    /**
     * Filled by init; until it is called, taps use the row view's context, "FROM_MAIN" and source
     * 0.
     */
    private var context: Context? = null
    private var from: String = ""
    private var source: Int = 0
    private var positionCallback: ((pos: Int) -> Unit)? = null

    fun init(context: Context?, from: String, source: Int) {
        this.context = context
        this.from = from
        this.source = source
    }

    fun setPositionCallback(callback: ((pos: Int) -> Unit)?) {
        positionCallback = callback
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends without removing duplicates; redraws the whole list.
     */
    fun addData(list: List<ChatInfo>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_chat_info, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = data[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.txtChatName).text = info.name
        view.findViewById<TextView>(R.id.txtChatContent).text = info.content
        view.findViewById<TextView>(R.id.txtChatTime).text =
            if (info.time > 0) TimeUtils.formatChineseDateTime(info.time * 1000L) ?: "" else ""
        ImageLoader2.loadImage(info.avatar.addHost(), view.findViewById<ImageView>(R.id.imgChatHead))
        val unread = view.findViewById<TextView>(R.id.txtChatUnread)
        if (info.unReadCount > 0) {
            // The badge caps at two digits: 99 shows "99", 100 shows "99+"; no unread count hides
            // it.
            unread.text = if (info.unReadCount > 99) "99+" else info.unReadCount.toString()
            unread.show()
        } else {
            unread.gone()
        }
        // Pinned chats get their own background selector.
        view.setBackgroundResource(if (info.isTopMsg) R.drawable.home_im_top_selector else R.drawable.home_im_item_selector)
        // The listener is replaced on each bind; the index is read at click time and ignored if it
        // no longer falls within the data.
        view.setOnClickListener {
            val index = holder.adapterPosition
            if (index !in data.indices) return@setOnClickListener
            val item = data[index]
            val ctx = context ?: it.context
            // Group rows open the group chat with the event source and unread count; every other
            // row opens a one-to-one chat with the avatar, and an empty "from" is sent as
            // "FROM_MAIN".
            if (item.pageTab == ImIndexPageViewModel.PAGE_TAB_GROUP) {
                GroupChatActivity.start(ctx, item.uid, item.name, eventSource = source, unReadCount = item.unReadCount)
            } else {
                NewChatActivity.start(ctx, item.uid, item.name, item.avatar, fromType = if (from.isEmpty()) "FROM_MAIN" else from)
            }
            // Called after the chat is started, with the row's adapter index.
            positionCallback?.invoke(index)
        }
    }
}
