/*
 * Deferred step that adds the built convene message, alone in a list, to the parent's view.
 */
package com.welvevia.view

import com.welvevia.data.RoomChatConveneMsg

class ConveneMsgUserShortIdPost(private val parent: ConveneMsgUserShortId, private val chatMsg: RoomChatConveneMsg) : Function0<Unit> {
    override fun invoke() {
        parent.view.addMessages(listOf(chatMsg))
    }
}
