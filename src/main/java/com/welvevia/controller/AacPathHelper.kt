package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * Whether a guide song brings the accompaniment resource that singing along (accompaniment, live
 * effect and lyrics views) plays; a song without one is recorded as a normal song.
 */
object AacPathHelper {
    fun isValid(baseInfo: UuVoiceCard.UU_GuideMusicBaseInfo): Boolean = baseInfo.resUrl.isNotEmpty()
}
