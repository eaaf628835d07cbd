/*
 * Feeds a RecyclerView listing users to invite into a group, showing either one InviteUserCell per
 * user or a single empty-state row. The loaded flag records that a result has arrived, so the list
 * shows nothing before the first setUsers or appendUsers call and shows the placeholder only after
 * one. inviteType selects the empty-state message, and groupId is handed to every user cell.
 */
package com.welvevia.im.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.im.group.ui.ImGroupImItemEmptyView
import com.welvevia.im.group.ui.InviteUserCell
import com.welvevia.utils.DensityUtils
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class ImGroupInviteAdapter(groupId: Int, mContext: Context, inviteType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays false until setUsers, appendUsers or clearUsers(true) runs; it gates the placeholder
     * row in getItemCount.
     */
    private var loaded: Boolean = false
    private var groupId: Int = groupId
    private var context: Context
    private var inviteType: Int = inviteType
    private val emptyViewType: Int = 1
    private val userViewType: Int = 2
    private val users: MutableList<UuCommon.UU_UserLiteInfo> = mutableListOf()

    init {
        context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        if (viewType == userViewType) {
            val userCell = InviteUserCell(context, groupId)
            userCell.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView = userCell
        } else {
            // The default empty view is built with a 68dp argument; type 1 replaces it with one
            // built with 0, and any type outside 1..3 keeps the 68dp view with no text set.
            var emptyView = ImGroupImItemEmptyView(context, DensityUtils.dp(68f))
            when (inviteType) {
                1 -> {
                    emptyView = ImGroupImItemEmptyView(context, 0)
                    emptyView.setEmptyText("暂无站内好友", null)
                }
                2 -> {
                    emptyView.setEmptyText("暂无关注", null)
                }
                3 -> {
                    emptyView.setEmptyText("暂无粉丝", null)
                }
                else -> {

                }
            }
            emptyView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            itemView = emptyView
        }
        return ViewHolder<View>(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, not on position: with no users, the
        // single row is the placeholder.
        return if (users.size == 0) emptyViewType else userViewType
    }

    override fun getItemCount(): Int {
        // Before loading, 0 users gives 0 rows; after loading, 0 users gives 1 placeholder row; 5
        // users give 5 rows.
        if (users.size == 0 && loaded) {
            return 1
        }
        return users.size
    }

    /** No user loaded (the placeholder row does not count). */
    @JvmName("isEmptyFn")
    fun isEmpty(): Boolean = users.isEmpty()

    fun setUsers(newUsers: List<UuCommon.UU_UserLiteInfo>) {
        users.clear()
        if (newUsers.isNotEmpty()) {
            users.addAll(newUsers)
        }
        this.loaded = true
        notifyDataSetChanged()
    }

    fun appendUsers(newUsers: List<UuCommon.UU_UserLiteInfo>) {
        this.loaded = true
        if (newUsers.isNotEmpty()) {
            val start = users.size
            users.addAll(newUsers)
            // Starting from empty, the placeholder row is being replaced, so a full refresh is
            // used; otherwise, for example, 10 existing users plus 5 new ones inserts positions 10
            // to 14.
            if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, newUsers.size)
        } else if (users.size == 0) {
            notifyDataSetChanged()
        }
    }

    fun clearUsers(needNotify: Boolean) {
        if (needNotify) {
            users.clear()
            loaded = true
            notifyDataSetChanged()
        } else {
            // Without notify, loaded is left unchanged and the RecyclerView is not told, so the
            // shown rows stay stale until a later notify.
            users.clear()
        }
    }

    val isEmpty: Boolean get() = users.isEmpty()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (view is InviteUserCell) {
            // Only user cells are bound; the placeholder row has no matching user, so users is
            // never indexed for it.
            view.setUser(users[position])
        }
    }

    companion object
}
