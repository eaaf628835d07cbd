/*
 * Holds one picture message of the room chat: the sender's ids, name, experience and level,
 * whether it is one's own, the image address and size, and the server time in ms; type() reports
 * TYPE_IMG.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.bean.LevelBean

/**
 * A picture sent in the room chat, [imgWeight] x [imgHeight] its size.
 */
data class RoomChatImgMsg(
    val userId: Int,
    val userName: String,
    val userExp: Int,
    val charmExp: Int?,
    val self: Boolean,
    val imgUrl: String,
    val imgWeight: Int,
    val imgHeight: Int,
    val registerTime: Int,
    val svrMsgMsTime: Long,
    val shortId: Int?,
    val levelBean: LevelBean
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = RoomChatMsg.TYPE_IMG
}
