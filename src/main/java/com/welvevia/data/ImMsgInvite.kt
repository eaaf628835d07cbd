package com.welvevia.data

/**
 * An invitation to the sender's party room cid; imageUrl is the room picture, empty for none.
 */
data class ImMsgInvite(
    var cid: Int,
    var imageUrl: String = ""
) : ImMsgContent {

    override fun type(): Int = 11
}
