/*
 * Sets the view's seat state to true for the joined channel's id, or for 0 when the response has
 * no channel, then returns Stop.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.team.model.proto.nano.UuChannel

internal class JoinChannelTask(private val rsp: UuChannel.UU_JoinChannelRsp, private val view: RoomView) : Task.Action {
    override fun exec(): Task.Result {
        view.setSeatState(rsp.channelLite?.channelId ?: 0, true)
        return Task.Result.Stop
    }
}
