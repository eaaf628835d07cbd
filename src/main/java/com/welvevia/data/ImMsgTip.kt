package com.welvevia.data

/**
 * A grey tip line inside a chat, shown centred.
 */
data class ImMsgTip(
    var content: String
) : ImMsgContent {

    override fun type(): Int = -1
}
