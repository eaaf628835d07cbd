package com.welvevia.data

/**
 * The local tip inviting both sides of a mutual relation to play a game together.
 */
class ImInveteGameTip : ImMsgContent {

    override fun type(): Int = 10028
}
