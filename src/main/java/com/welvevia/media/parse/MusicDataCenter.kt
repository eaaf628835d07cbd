package com.welvevia.media.parse

/**
 * Reads the text a voice card shows: the lyric lines of its textContent JSON, one a line (null
 * when the card has no text).
 */
object MusicDataCenter {
    fun parse(textContent: String?): String? {
        if (textContent.isNullOrEmpty()) return null
        return VoiceCardTextParser.joinLrcText(textContent)
    }
}
