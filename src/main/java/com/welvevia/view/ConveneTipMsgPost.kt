/*
 * Deferred step that adds the built tip message, as a one-element list, to the parent's view.
 */
package com.welvevia.view

import com.welvevia.data.RoomChatTipMsg

class ConveneTipMsgPost(private val parent: ConveneTipMsgBuilder, private val chatMsg: RoomChatTipMsg) : Function0<Unit> {
    override fun invoke() {
        parent.view.addMessages(listOf(chatMsg))
    }
}
