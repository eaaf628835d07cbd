package com.welvevia.data

/**
 * The local resonance card tips put at the top of a conversation.
 */
class ImCardTips : ImMsgContent {

    override fun type(): Int = 10030
}
