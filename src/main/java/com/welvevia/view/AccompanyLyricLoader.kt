/*
 * Suspends while VoiceCardTextParser parses lyrics from the guide-music block's resource URL.
 */
package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.media.parse.VoiceCardTextParser

suspend fun loadAccompanyLyric(info: UuVoiceCard.UU_GuideMusicBlockInfo) =
    VoiceCardTextParser.parseLyricV2(info.resUrl)
