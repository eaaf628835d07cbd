/*
 * Guild requests are turned into suspending calls here. Each suspend function gets a request proto
 * from getProto, fills its fields and baseReq.eventSource, logs it, and hands it to req with a
 * success lambda, then chains onFailure and setSilent on the result. Both callbacks log the
 * response and resume the waiting coroutine with it, so a failure comes back as a normal return
 * value, not as a thrown exception. The nested callback classes do the same
 * log-then-guarded-resume step as named types over a CancellableContinuation<Any?>.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Being an object, it has exactly one instance; the nested classes are not inner, so each holds
 * only its own continuation.
 */
object UuGuildServer : BaseRequest(false) {
    // Each callback logs the response and, if the waiting coroutine is still active, resumes it with that response.
    class GetUserGuildInfoByUidSuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<UuGuild.UU_GetUserGuildInfoByUidRsp> {
        /**
         * The continuation is typed Any?, so the awaiting code receives an untyped value and has
         * to cast it back to UU_GetUserGuildInfoByUidRsp.
         */
        override fun onResponse(rsp: UuGuild.UU_GetUserGuildInfoByUidRsp) {
            logSuccessRsp(rsp)
            // isActive turns false once the continuation has been resumed or cancelled; checking
            // it stops a late or second response from resuming twice, which
            // CancellableContinuation rejects with an exception, and such a response is then only
            // logged.
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GetMyJoinGuildInfoFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GetMyJoinGuildInfoRsp> {
        override fun onResponse(rsp: UuGuild.UU_GetMyJoinGuildInfoRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                // The failure response is delivered through Result.success rather than as an
                // exception, so the awaiting coroutine resumes normally and must tell a failed
                // reply from a good one by inspecting it.
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GetUserGuildInfoByUidFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GetUserGuildInfoByUidRsp> {
        override fun onResponse(rsp: UuGuild.UU_GetUserGuildInfoByUidRsp) {
            // This class and GetUserGuildInfoByUidSuccessCallback resume with the same response
            // type, so one continuation can be handed to both; the isActive check lets only the
            // first reply through.
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildCreateSuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<UuGuild.UU_GuildCreateRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildCreateRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GetGuildInfoByIdFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GetGuildInfoByIdRsp> {
        override fun onResponse(rsp: UuGuild.UU_GetGuildInfoByIdRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildCreateFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GuildCreateRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildCreateRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildLeaderKickSuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<UuGuild.UU_GuildLeaderKickRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildLeaderKickRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildLeaderInviteJoinFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GuildLeaderInviteJoinRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildLeaderInviteJoinRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * With both invite-join classes sharing a continuation, whichever response arrives first while
     * the coroutine waits is delivered, and the other is only logged.
     */
    class GuildLeaderInviteJoinSuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<UuGuild.UU_GuildLeaderInviteJoinRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildLeaderInviteJoinRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildLeaderKickFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GuildLeaderKickRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildLeaderKickRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildModifySuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<UuGuild.UU_GuildModifyRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildModifyRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GuildModifyFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_GuildModifyRsp> {
        override fun onResponse(rsp: UuGuild.UU_GuildModifyRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class CancelApplyJoinGuildFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<UuGuild.UU_CancelApplyJoinGuildRsp> {
        override fun onResponse(rsp: UuGuild.UU_CancelApplyJoinGuildRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class GetMyGuildInfoSuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<UuGuild.UU_GetMyGuildInfoRsp> {
        override fun onResponse(rsp: UuGuild.UU_GetMyGuildInfoRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success<Any?>(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Suspends until a UU_GetChannelGuildInfoByChannelIdRsp comes back through either callback and
     * returns it. For example, a call with channelId 5 and the defaults sends eventSource 0 with
     * isSilent false, and returns the response even when it arrives through the failure callback.
     */
    suspend fun getChannelGuildInfoByChannelIdReq(
        channelId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGuild.UU_GetChannelGuildInfoByChannelIdRsp> { continuation ->
            val req = getProto(UuGuild.UU_GetChannelGuildInfoByChannelIdReq::class)
            req.channelId = channelId
            // eventSource is written into the baseReq sub-message, not the request's own fields;
            // with the default 0 the field is still set explicitly to 0.
            req.baseReq.eventSource = eventSource
            // Logged only after every field is set, so the log shows exactly what is sent.
            logReqParams(req)
            // req takes the success callback and returns an object on which onFailure and
            // setSilent are chained, so both handlers and the silent flag are attached to the same
            // call.
            req(req, ResponseCallbacks.SuccessCallback<UuGuild.UU_GetChannelGuildInfoByChannelIdRsp> {
                logSuccessRsp(it)
                // No invokeOnCancellation handler is registered, so cancelling the caller does not
                // stop the request; a response that arrives afterwards is logged but not
                // delivered.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGuild.UU_GetChannelGuildInfoByChannelIdRsp> {
                logFailRsp(it)
                // Resuming with the failure response makes this function return normally on both
                // paths; callers that need to tell them apart must read the response itself.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Same flow as getChannelGuildInfoByChannelIdReq, keyed by uid. It uses inline lambdas, not
     * the GetUserGuildInfoByUid callback classes above, so the result arrives already typed as
     * UU_GetUserGuildInfoByUidRsp and needs no cast.
     */
    suspend fun getUserGuildInfoByUidReq(
        uid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGuild.UU_GetUserGuildInfoByUidRsp> { continuation ->
            val req = getProto(UuGuild.UU_GetUserGuildInfoByUidReq::class)
            // uid is the only request-specific field set; the other fields of the proto returned
            // by getProto are sent as they come.
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGuild.UU_GetUserGuildInfoByUidRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGuild.UU_GetUserGuildInfoByUidRsp> {
                logFailRsp(it)
                // As in the success lambda, a cancelled or already-resumed continuation makes this
                // a log-only call.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
