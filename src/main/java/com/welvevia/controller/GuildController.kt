/*
 * Fetches guild data from the server: the user's own guild as a suspend call, and another user's
 * or a room's guild through callbacks run from an IO coroutine. Each request goes through await,
 * which turns the callback request into a suspend result that is null on failure. The room lookup
 * also stores the guild on the channel controller when the asked room is still the current one.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The guilds (公会): the user's own, another user's, and the one a room belongs to.
 */
class GuildController : BaseRequest(false) {

    companion object {
        @JvmStatic
        val instance: GuildController
            get() = Box.get(GuildController::class)

        @JvmName("obtainInstance")
        fun getInstance(): GuildController = instance
    }

    /** The answer of [request]; null on failure. */
    private suspend fun <R> await(request: MessageNano): R? = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            // The isActive check keeps a late or second answer from resuming the coroutine again.
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(null)
        })
    }

    suspend fun reqGetMyGuildInfoReq(): UuGuild.UU_GetMyGuildInfoRsp? =
        await(getProto(UuGuild.UU_GetMyGuildInfoReq::class))

    fun reqGetUserGuildInfoByUidReq(uid: Int, callback: (UuGuild.UU_GetUserGuildInfoByUidRsp?) -> Unit) {
        launchIO {
            val req = getProto(UuGuild.UU_GetUserGuildInfoByUidReq::class)
            req.uid = uid
            callback(await(req))
        }
    }

    fun reqGetChannelGuildInfoByChannelIdReq(channelId: Int, callback: (UuGuild.UU_GetChannelGuildInfoByChannelIdRsp?) -> Unit) {
        launchIO {
            val req = getProto(UuGuild.UU_GetChannelGuildInfoByChannelIdReq::class)
            req.channelId = channelId
            val rsp = await<UuGuild.UU_GetChannelGuildInfoByChannelIdRsp>(req)
            // Comparing with the current channel keeps a late answer for a room already left from
            // overwriting the open room's guild; a failure leaves the stored guild unchanged.
            if (rsp != null && channelId == ChannelController.instance.channelId) {
                ChannelController.instance.guildInfo = rsp.guildInfo
            }
            // The callback runs whether or not the guild was stored, with null on failure.
            callback(rsp)
        }
    }
}
