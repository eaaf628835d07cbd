/*
 * Factory that returns a new RoomChatAdapter on every invoke call.
 */
package com.welvevia.view

import com.welvevia.adapter.RoomChatAdapter

object RoomChatAdapterInitializer : () -> RoomChatAdapter {
    override fun invoke(): RoomChatAdapter {
        return RoomChatAdapter()
    }
}
