package com.welvevia.im.model

/**
 * A picture ready to be sent in a chat: the local file (after compression), its size in pixels
 * and the content type the chat message carries for it.
 */
data class ChatImageBean(
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var contentType: Int = 0
)
