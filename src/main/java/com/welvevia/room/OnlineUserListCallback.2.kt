package com.welvevia.room

import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.controller.ChannelController

class OnlineUserListCallback(private val roomView: RoomView) : (UuChannel.UU_GetOnlineUserListRsp) -> Unit{
    override fun invoke(rsp: UuChannel.UU_GetOnlineUserListRsp) {
        // A null list skips everything and leaves the counts as they were. An empty list shows 0.
        rsp.onlineWeightList ?.let {
            ChannelController.getInstance().reqOnlineUserDress(it)
            // The views change on the main thread, and every counter gets the same size.
            roomView.onMainThread {
                SDLog.d(roomView.TAG, "${it.size} QuickLoginSuccess")
                roomView.findViewById<TextView>(R.id.tvOnlineCount).text = "${it.size}"
                roomView.findViewById<TextView>(R.id.pkOnlineCount).text = "${it.size}"
                roomView.getmicLayoutListen()?.setOnlineCount(it.size)
                roomView.micPiaLayout?.setOnlineCount(it.size)
                roomView.updateGameOnlineSize(it.size)
            }
        }
    }
}
