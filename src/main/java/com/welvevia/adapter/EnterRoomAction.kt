/*
 * Callable run as a chat row's enter action; it does nothing when the holder has no item, and
 * otherwise either opens the chat screen or shows a room dialog for that chat.
 */
package com.welvevia.adapter

import android.view.View
import com.welvevia.fragment.FollowEnterRoomDialogFragment
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2

class EnterRoomAction(private val holder: HomeChatInfoAdapter.ViewHolder,
                      private val view: View) : () -> Unit {
    override fun invoke() {
        val item = holder.item
        if (item != null) {
            // Zero and negative channel ids both take the chat-screen path; only a positive id
            // opens the room dialog carrying the room id and the chat's uid.
            if (item.channelId <= 0) {
                HomeChatInfoAdapter.ViewHolder.gotoChatActivity(holder, view)
            } else {
                FollowEnterRoomDialogFragment().also {
                    it.apply {
                        setRoomId(item.channelId)
                        setUserId(item.chatInfo.uid)
                    }
                }.show(HomeChatInfoAdapter.contextOf(holder.adapter).getSupportFragmentManager2(), null)
            }
        }
    }
}
