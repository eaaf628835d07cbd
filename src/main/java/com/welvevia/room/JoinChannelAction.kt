/*
 * Defers a join-channel response: invoking it passes the stored view and response to
 * RoomView.handleRoomJoinRsp.
 */
package com.welvevia.room

import com.rennonix.team.model.proto.nano.UuChannel

/**
 * 处理加入房间的回包
 */
class JoinChannelAction(private val roomView: RoomView,private val rsp: UuChannel.UU_JoinChannelRsp) : Function0<Unit>{
    override fun invoke() {
        RoomView.handleRoomJoinRsp(roomView,rsp)
    }
}
