package com.welvevia.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.data.ChatInfo
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.FriendScoreViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel.ChatListItem
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The conversation list of the home IM page: one row per chat (users, friends, groups, the
 * assistant), newest first with pinned chats on top. A tap opens the chat (or, for a partner who is
 * in a room, offers to follow into it); a long press offers pin/unpin and delete.
 */
class HomeChatInfoAdapter : BaseQuickAdapter<ChatListItem, HomeChatInfoAdapter.ViewHolder>(R.layout.item_home_chat_info),
    LoadMoreModule {

    private var mContext: Context? = null
    private var from: String = ""
    private var requestCode: Int = 0

    /** Partners whose like-voice the user has not heard yet; their rows carry a mark. */
    private val unreadLikeUids = HashSet<Int>()

    /**
     * Whether the empty view set with setEmptyView may show for an empty list (the page turns it
     * off while the chat list is still loading).
     */
    inner class EmptyViewSwitch {
        var isEmptyShown: Boolean
            get() = isUseEmpty
            set(value) {
                if (isUseEmpty != value) {
                    isUseEmpty = value
                    notifyDataSetChanged()
                }
            }
    }

    val emptyView = EmptyViewSwitch()

    /** The rows shown now, the list [refreshData] fills in. */
    val listInfo: MutableList<ChatListItem>
        get() = data

    fun setSource(context: Context, from: String, requestCode: Int) {
        this.mContext = context
        this.from = from
        this.requestCode = requestCode
    }

    fun setUidList(uids: List<Int>?) {
        unreadLikeUids.clear()
        uids?.let { unreadLikeUids.addAll(it) }
        notifyDataSetChanged()
    }

    /** Whether the header (the top cell of the followed users' rooms) shows with the empty view too; with chats it always shows. */
    fun setHeaderShown(shown: Boolean) {
        headerWithEmptyEnable = shown
    }

    /** A new chat at [position], as the page gets it from the bus. */
    fun addData(position: Int, info: ChatInfo) {
        addData(position, ChatListItem(info))
    }

    /**
     * Moves to [list] with the smallest set of row changes: rows are the same chat when uid and
     * page tab match, and unchanged when their ChatInfo and partner state are equal.
     */
    fun calculateDiff(list: List<ChatListItem>?) {
        val newList = ArrayList(list ?: emptyList())
        val oldList = ArrayList(data)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldList[oldPosition].chatInfo
                val new = newList[newPosition].chatInfo
                return old.uid == new.uid && old.pageTab == new.pageTab
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldList[oldPosition]
                val new = newList[newPosition]
                return (old.chatInfo == new.chatInfo
                        && old.chatInfo.isTopMsg == new.chatInfo.isTopMsg
                        && old.chatInfo.time == new.chatInfo.time
                        && old.nickName == new.nickName
                        && old.channelId == new.channelId
                        && old.online == new.online
                        && old.score == new.score)
            }
        })
        setDiffNewData(result, newList)
    }

    /** Fills in names and partner state off the main thread, then redraws. */
    fun refreshData() {
        GlobalScope.launch(Dispatchers.IO) {
            this.refreshData(this@HomeChatInfoAdapter)
        }
    }

    /**
     * Remark names for user chats and the friend scores of the partners; rows keep what they had
     * when a lookup fails.
     */
    suspend fun supplementListInfo(list: List<ChatListItem>) {
        val userItems = list.filter { isUserTab(it.chatInfo.pageTab) }
        userItems.forEach { item ->
            item.nickName = UserRemarkInfoController.getShouldUseName(item.chatInfo.uid, item.chatInfo.name, 1, null)
        }
        val uids = userItems.map { it.chatInfo.uid }.distinct().toIntArray()
        val scores = FriendScoreViewModel.getInstance().getImFriendData(uids) ?: return
        userItems.forEach { item ->
            scores.firstOrNull { it.withUid == item.chatInfo.uid }?.let { item.score = it }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: ViewHolder, viewType: Int) {
        viewHolder.adapter = this
    }

    override fun convert(holder: ViewHolder, item: ChatListItem) {
        holder.adapter = this
        holder.item = item
        holder.chatInfo = item.chatInfo
        val info = item.chatInfo
        holder.getView<TextView>(R.id.txtChatName).text =
            if (item.nickName.isNullOrEmpty()) info.name else item.nickName
        holder.getView<TextView>(R.id.txtChatContent).text = info.content
        holder.getView<TextView>(R.id.txtChatTime).text =
            if (info.time > 0) TimeUtils.formatChineseDateTime(info.time * 1000L) ?: "" else ""
        ImageLoader2.loadImage(info.avatar.addHost(), holder.getView<ImageView>(R.id.imgChatHead))

        val unread = holder.getView<TextView>(R.id.txtChatUnread)
        if (info.unReadCount > 0) {
            unread.text = if (info.unReadCount > 99) "99+" else info.unReadCount.toString()
            unread.show()
        } else {
            unread.gone()
        }
        holder.getView<View>(R.id.viewChatLikeMark).visibility =
            if (unreadLikeUids.contains(info.uid)) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.imgChatInRoom).visibility =
            if (item.channelId > 0) View.VISIBLE else View.GONE
        item.score?.let { ViewHolder.bindFriendStatus(holder, it) }
            ?: holder.getView<View>(R.id.imgChatFriendScore).gone()

        SetImIndexTopAction(holder, info.uid, info.pageTab).invoke()

        holder.itemView.setOnClickListener { view -> EnterRoomAction(holder, view).invoke() }
        holder.itemView.setOnLongClickListener {
            ShowDeleteDialogAction(holder).invoke()
            true
        }
        holder.setMsgTop.setOnClickListener { SetMsgTopAction(holder).invoke() }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        lateinit var adapter: HomeChatInfoAdapter
        var item: ChatListItem? = null
        var chatInfo: ChatInfo? = null

        val setMsgTop: ImageView
            get() = getView(R.id.setMsgTop)

        val imgBg: View
            get() = getView(R.id.imgBg)

        companion object {
            /** Shows the friend-score level of the partner next to the name. */
            fun bindFriendStatus(holder: ViewHolder, data: UuCommon.UU_ImFriendData) {
                val icon = holder.getView<ImageView>(R.id.imgChatFriendScore)
                if (data.status != 0 && data.score > 0) {
                    icon.setImageResource(FriendScoreViewModel.getInstance().getScoreIcon(data, icon.context))
                    icon.show()
                } else {
                    icon.gone()
                }
            }

            /** Redraws the pin state of the row after the server accepted the change. */
            fun setImIndexTop(holder: ViewHolder, uid: Int, pageTab: Int) {
                holder.onMainThread(SetImIndexTopAction(holder, uid, pageTab))
            }

            /** Pin or unpin, then delete: the choices a long press offers. */
            fun showDeleteDialogStatic(holder: ViewHolder) {
                val item = holder.chatInfo ?: return
                val pinned = ImIndexPageViewModel.getInstance().isPinned(item.uid, item.pageTab)
                CustomBaseDialog.show(contextOf(holder.adapter)) {
                    message = item.name
                    neutralText = if (pinned) "取消置顶" else "置顶"
                    neutralCallback = { onSetMsgTopStatic(holder) }
                    deleteText = "删除"
                    deleteCallback = {
                        GlobalScope.launch(Dispatchers.IO) {
                            ImIndexPageViewModel.getInstance().delChatInfo(item.uid, item.pageTab)
                        }
                    }
                    negativeText = "取消"
                }
            }

            fun onSetMsgTopStatic(holder: ViewHolder) {
                val item = holder.chatInfo ?: return
                GlobalScope.launch(Dispatchers.IO) { setMsgTopRequest(holder, item) }
            }

            /**
             * Opens the chat of the row: group chats by group id, every other tab as a one-to-one
             * chat. Like-bubbles of the partner are marked read on the way.
             */
            fun gotoChatActivity(holder: ViewHolder, view: View) {
                val info = holder.chatInfo ?: return
                val context = view.context
                if (info.pageTab == ImIndexPageViewModel.PAGE_TAB_GROUP) {
                    GroupChatActivity.start(context, info.uid, info.name, unReadCount = info.unReadCount)
                } else {
                    val name = holder.item?.nickName?.takeIf { it.isNotEmpty() } ?: info.name
                    NewChatActivity.start(context, info.uid, name, info.avatar)
                }
                GlobalScope.launch(Dispatchers.IO) { gotoChatBubblesRead(holder, view) }
            }
        }
    }

    companion object {
        /** The screen the adapter was set up with, or the context of its list. */
        fun contextOf(adapter: HomeChatInfoAdapter): Context =
            adapter.mContext ?: adapter.recyclerView.context

        private fun isUserTab(pageTab: Int): Boolean =
            pageTab == ImIndexPageViewModel.PAGE_TAB_USER || pageTab == ImIndexPageViewModel.PAGE_TAB_FRIEND
    }
}
