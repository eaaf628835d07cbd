package com.welvevia.data

/**
 * The tip asking to follow the peer. remainNum is the count it was made for (-1 and -2 mark the
 * tips made on entering the chat); likeStatus turns 1 once the user followed from the tip.
 */
data class ImMsgFollowTip(
    var remainNum: Int,
    var likeStatus: Int = 0
) : ImMsgContent {

    override fun type(): Int = -4
}
