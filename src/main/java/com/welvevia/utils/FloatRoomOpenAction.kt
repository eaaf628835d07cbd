/*
 * A callable usable as a plain () -> Unit that starts a room through RoomDispatcher. It passes the
 * channel id, the round id as sweetDateRoundId, and fixed flags and source.
 */
package com.welvevia.utils

import android.content.Context
import com.welvevia.floatroom.RoomDispatcher

class FloatRoomOpenAction(
        val context: Context,
        val channelId: Int,
        val roundId: Int
): () -> Unit {
    override fun invoke() {
        RoomDispatcher.startRoom(
                context,
                channelId,
                false,
                true,
                64,
                sweetDateRoundId = roundId
        )
    }
}
