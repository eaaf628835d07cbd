package com.welvevia.data

/**
 * An invitation into the voice room channelId, with the room picture and the inviting words.
 */
data class ImMsgShare(
    var channelId: Int,
    var imageUrl: String,
    var content: String
) : ImMsgContent {

    override fun type(): Int = 5
}
