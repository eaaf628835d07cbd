/*
 * Reacts to a batch current-channel response for the chat partner. When the first entry names a
 * nonzero channel and the fragment allows channels, it resets the channel state and makes the
 * relation bar post a follow-room event. Otherwise it hides the channel view.
 */
package com.welvevia.im.ui

import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.NewChatActivity
import com.welvevia.utils.setPreventClickListener

class ChannelRspObserver(
    private val fragment: ChatFragment
) : Observer<UuChannel.UU_BatchGetUserCurrentChannelRsp> {

    override fun onChanged(value: UuChannel.UU_BatchGetUserCurrentChannelRsp?) {
        // A null response or null data is ignored without hiding anything.
        val userToChannelList = value?.data ?: return
        if (value.baseRsp.ret != 0 || userToChannelList.isEmpty() || userToChannelList[0].channelId == 0 || !fragment.isChannelAvailable()) {
            return fragment.hideChannelView()
        }
        val specUser = userToChannelList[0]
        fragment.resetChannelState()
        // Clicking the relation bar follows the user into their current room
        fragment.binding2?.cntRelation?.setPreventClickListener {
            EventBusHelper.post(NewChatActivity.FollowRoomEvent(specUser.channelId, fragment.getUserUid()))
        }
    }
}
