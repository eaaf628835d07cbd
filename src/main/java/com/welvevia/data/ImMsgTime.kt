package com.welvevia.data

/**
 * The time header put in front of a message; the time shown is that of the message it heads.
 */
class ImMsgTime : ImMsgContent {

    override fun type(): Int = -2
}
