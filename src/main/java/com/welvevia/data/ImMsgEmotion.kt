package com.welvevia.data

/**
 * An emotion (gif) message; url is the emotion image.
 */
data class ImMsgEmotion(
    var url: String
) : ImMsgContent {

    override fun type(): Int = 2
}
