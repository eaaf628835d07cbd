package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.bean.LevelBean
import com.welvevia.utils.QiPaoBubbleHelper

/**
 * An emotion sent in the room chat: [filePath] is the merged picture of a dynamic emotion, null for
 * a static one (shown by [emotionId]).
 */
data class RoomChatEmotionMsg(
    val userId: Int,
    val userName: String,
    val userExp: Int,
    val self: Boolean,
    val emotionId: Int,
    val filePath: String?,
    val charmExp: Int?,
    val registerTime: Int,
    val svrMsgMsTime: Long,
    val bubbleId: Int = QiPaoBubbleHelper.itemIdMap[userId] ?: Integer.MAX_VALUE,
    val shortId: Int?,
    val levelBean: LevelBean
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = RoomChatMsg.TYPE_EMOTION
}
