/*
 * Holds one direct chat message as a flat row under a caller-given uid, built from an ImMsg with
 * JSON content.
 */
package com.welvevia.dao.data

import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgContent
import com.welvevia.utils.GsonUtil

data class IMUserMsg(
        var uid: Int,
        var seq: Int,
        var fromUid: Int,
        var toUid: Int,
        var time: Int,
        val type: Int = 0,
        var content: String = "",
        var voiceId: Long = 0L
) {

    /**
     * The voice id comes from ImMsg.getVoiceId, and the type is mapped by ImMsgContent.toDbType.
     */
    constructor(uid: Int, msgType: Int, imsg: ImMsg) : this(uid, imsg.seq, imsg.fromUid, imsg.toUid, imsg.time, ImMsgContent.toDbType(msgType),
            GsonUtil.gson.toJson(imsg.content), ImMsg.getVoiceId(imsg))
}
