package com.welvevia.view

import com.welvevia.data.RoomChatTipMsg
import kotlin.jvm.functions.Function0

/**
 * Runs after the delay and adds the single tip as a one-element list.
 */
class ConveneTipMsgPost(private val parent: ConveneTipMsgBuilder, private val chatMsg: RoomChatTipMsg) : Function0<Unit> {
    override fun invoke() {
        parent.view.addMessages(listOf(chatMsg))
    }
}
