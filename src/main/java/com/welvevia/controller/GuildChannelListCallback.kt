/*
 * Delivers the guild channel list reply to a suspended coroutine: onResponse logs it through the
 * controller, then resumes the waiting continuation with the reply as the suspension's result.
 */
package com.welvevia.controller

import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GuildChannelListCallback<T>(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val ownerId: Int,
    private val pageNum: Int
) : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetGuildChannelListByOwnidRsp> {
    override fun onResponse(rsp: UuChannel.UU_GetGuildChannelListByOwnidRsp) {
        controller.logSuccessRsp(rsp)
        // Outcome of the resume attempt; nothing reads it
        val outcome: ResultHolder<*> = if (continuation.isActive) {
            // Resumed only while active: a cancelled caller is no longer waiting, and a second
            // resume on the same continuation throws.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
