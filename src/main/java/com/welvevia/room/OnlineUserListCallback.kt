/*
 * Handles the online user list response: it requests dress data for the listed users, then on the
 * main thread shows the list size on both online counters, the game view and the two mic layouts.
 */
package com.welvevia.room

import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.team.model.proto.nano.UuChannel

class OnlineUserListCallback(private val roomView: RoomView) : (UuChannel.UU_GetOnlineUserListRsp) -> Unit{
    override fun invoke(rsp: UuChannel.UU_GetOnlineUserListRsp) {
        // A null weight list changes nothing, and an empty one shows 0 everywhere.
        rsp.onlineWeightList?.let { weightInfoList ->
            ChannelController.getInstance().reqOnlineUserDress(weightInfoList)
            roomView.onMainThread {
                SDLog.d(
                    roomView.TAG,
                    "tvOnlineCount.text:" + weightInfoList.size
                )
                roomView.findViewById<TextView>(R.id.tvOnlineCount).text = weightInfoList.size.toString()
                roomView.findViewById<TextView>(R.id.pkOnlineCount).text = weightInfoList.size.toString()
                roomView.updateGameOnlineSize(weightInfoList.size)
                // Both mic layouts are nullable, so each one is skipped when it is absent.
                roomView.getmicLayoutListen()?.setOnlineCount(weightInfoList.size)
                roomView.micPiaLayout?.setOnlineCount(weightInfoList.size)
            }
        }
    }
}
