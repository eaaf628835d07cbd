package com.welvevia.controller

import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.ConcurrentHashMap

/**
 * The events that reward staying in a room for a while, by event id: how long to stay
 * (staySeconds) before the reward can be claimed.
 */
class StayChannelController {

    companion object {
        private val holder = StayChannelController()

        fun getInstance(): StayChannelController = holder
    }

    private val channelMap: MutableMap<Int, UuCommon.UU_EventStayChannel> = ConcurrentHashMap()

    fun getChannelMap(): MutableMap<Int, UuCommon.UU_EventStayChannel> = channelMap
}
