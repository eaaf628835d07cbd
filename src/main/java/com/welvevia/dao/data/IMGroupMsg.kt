/*
 * Holds one group chat message as a flat row built from an ImMsg, with its content serialized to
 * JSON by Gson.
 */
package com.welvevia.dao.data

import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgContent
import com.welvevia.utils.GsonUtil

data class IMGroupMsg(
    var groupId: Int,
    var seq: Int,
    var fromUid: Int,
    var time: Int,
    val type: Int = 0,
    var content: String = "",
    var chainVoiceId: Int = 0//链音内容对应id
) {

    /**
     * The message's toUid becomes the group id, and a missing chain voice info gives 0.
     */
    constructor(msgType: Int, imsg: ImMsg) : this(
        imsg.toUid,
        imsg.seq,
        imsg.fromUid,
        imsg.time,
        ImMsgContent.toDbType(msgType),
        GsonUtil.gson.toJson(imsg.content),
        imsg.chainVoiceLiteInfo?.chainId ?: 0
    )
}
