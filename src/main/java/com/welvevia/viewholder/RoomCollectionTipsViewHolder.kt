/*
 * Shows a favourite button on a collection-tips message unless ChannelController's liked-channel
 * map already holds the channel. A tap sends a like request, and only a true reply hides the
 * button, shows a toast and posts OP.MarkerEventC on the event bus.
 */
package com.welvevia.viewholder

import android.view.View
import com.welvevia.R
import com.welvevia.adapter.RoomChatAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatCollectionTipsMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * Suggests keeping the room in the favourites: the button likes the channel; once it is liked the
 * button goes away and the room's like state is refreshed.
 */
class RoomCollectionTipsViewHolder(view: View, private val adapter: RoomChatAdapter) :
    RoomChatViewHolder<RoomChatMsg>(view) {

    private val button: View = view.findViewById(R.id.collectionBtn)

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        val msg = item as? RoomChatCollectionTipsMsg ?: return
        // The channel id is converted to Int so it can be looked up in myLikeChannelIdList.
        val channelId = msg.channleId.toInt()
        if (ChannelController.instance.myLikeChannelIdList.containsKey(channelId)) {
            button.gone()
            return
        }
        // The button is shown again because holders are reused, and an earlier row may have hidden
        // it.
        button.show()
        button.setOnClickListener {
            ChannelController.instance.reqLikeChannelReq(true, channelId, 0) { liked ->
                if (liked == true) {
                    button.gone()
                    ToastUtils.showToast("收藏成功")
                    EventBusHelper.post(OP.MarkerEventC())
                }
            }
        }
    }
}
