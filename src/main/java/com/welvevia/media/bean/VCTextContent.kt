package com.welvevia.media.bean

/**
 * The text of a voice card as the card keeps it (JSON in its textContent): the song, dialogue or
 * mood title and the lyric text.
 */
class VCTextContent {
    var title: String? = null
    var content: String? = null
}
