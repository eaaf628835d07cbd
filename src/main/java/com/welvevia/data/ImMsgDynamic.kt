package com.welvevia.data

import com.welvevia.dao.data.VoiceInfo

/**
 * A voice card sent into a chat (id is the voice id). type tells the card: 7 and 8 duet and
 * dialogue, 12 and 13 their merged videos, 10031 and 10032 those videos while still being mixed;
 * from_opr is 1 for a like event. join_voice_list holds the joined voice ids, video_url the
 * merged video.
 */
data class ImMsgDynamic(
    var id: Long,
    var text: String? = "",
    var totalTime: Long = 0L,
    var title: String? = "",
    var bgpUrl: String? = "",
    var voiceUrl: String? = "",
    var bgmOffset: Long = 0L
) : ImMsgContent {

    var type: Int = 0

    var from_opr: Int = 0

    var join_voice_list: String? = null

    var video_url: String? = null

    var mixVoiceInfoList: List<VoiceInfo>? = null

    /** The card is highlighted: the chat plays the heartbeat for it. */
    var shine: Boolean = false

    override fun type(): Int = -6
}
