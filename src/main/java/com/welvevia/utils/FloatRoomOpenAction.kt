package com.welvevia.utils

import android.content.Context
import com.welvevia.floatroom.FloatRoomManager

class FloatRoomOpenAction(
        val context: Context,
        val channelId: Int,
        val roundId: Int
): () -> Unit {
    /**
     * Only channelId and roundId vary; every other argument is fixed for each launch.
     */
    override fun invoke() {
        FloatRoomManager.startRoom(
                context,
                channelId,
                false,
                true,
                64,
                roundId = roundId
        )
    }
}
