package com.welvevia.bean

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * An entry of the voice card list of a profile: a voice card ([voiceInfo]), or, without one, the head
 * of a group ([id] = the group). Cards are grouped by their kind (voiceType: 1 song, 2 dialogue,
 * 3 mood); [index] is a card's place within its group.
 */
class VoiceItemInfo(val voiceInfo: UuCommon.UU_VoiceInfo? = null, val id: Int = 0) {

    val group: Int
        get() = voiceInfo?.voiceType ?: id

    var index: Int = 0

    val title: String?
        get() = voiceInfo?.title
}
