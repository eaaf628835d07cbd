/*
 * Click listener that starts NewChatActivity from the room's activity for the sender uid of the
 * pushed IM message. It passes the user's nickname and image URL, with the host added by addHost.
 */
package com.welvevia.room

import android.content.Context
import android.view.View
import com.welvevia.activity.NewChatActivity
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class RoomViewShowImNotifyClickListener(private val roomView: RoomView,
                                                 private val sendImMsgPush: UuPush.UU_SendImMsgPush,
                                                 private val info: UuCommon.UU_UserLiteInfo) : View.OnClickListener {
    override fun onClick(p0: View?) {
        NewChatActivity.start(roomView.roomActivity as Context,
                sendImMsgPush.imMsg.fromUid,
                info.nickName,
                info.urlImg.addHost())
    }

}
