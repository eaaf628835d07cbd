/*
 * Wraps each team-war server call as a suspending function that returns the matching response
 * proto. Each method builds its request with getProto, copies the caller's arguments and the
 * `from` value into it, logs it, then sends it with req, giving it a success callback and a
 * failure callback that share one continuation. Whichever callback fires logs the response and
 * resumes the coroutine with that same response. A failure therefore comes back as a normal return
 * value, not an exception, so callers must check the response contents to tell the outcomes apart.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuTeamwar.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so the nested callback classes can call the inherited logSuccessRsp and logFailRsp
 * without holding a reference to it.
 */
object UuTeamwarServer : BaseRequest(false) {
    //获取玩家战队信息
    suspend fun getTeamWarInfoReq(silent: Boolean = false, from: Int = 0): UU_GetTeamWarInfoRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_GetTeamWarInfoReq::class)
            // `from` defaults to 0, so a request sent without an explicit source carries 0 in
            // baseReq.eventSource.
            request.baseReq.eventSource = from
            logReqParams(request)
            // The success callback goes straight into req, while the failure callback and the
            // silent flag are attached to the object req returns. Every method below repeats this
            // chain with its own pair of callbacks.
            req(request, TeamWarInfoSuccessCallback(continuation))
                .onFailure(TeamWarInfoFailureCallback(continuation)).setSilent(silent)
        }

    //开始战斗
    suspend fun startTeamWarReq(silent: Boolean = false, from: Int = 0): UU_StartTeamWarRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_StartTeamWarReq::class)
            request.baseReq.eventSource = from
            logReqParams(request)
            req(request, StartTeamWarSuccessCallback(continuation))
                .onFailure(StartTeamWarFailureCallback(continuation)).setSilent(silent)
        }

    //设置击败的队伍
    suspend fun setTeamWarDefeatTeamReq(
        cartoonId: Int,
        silent: Boolean = false,
        from: Int = 0
    ): UU_SetTeamWarDefeatTeamRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_SetTeamWarDefeatTeamReq::class)
            // The id is copied as given, with no range or zero check, so any value reaches the
            // server unchanged.
            request.cartoonId = cartoonId
            request.baseReq.eventSource = from
            logReqParams(request)
            req(request, DefeatTeamSuccessCallback(continuation))
                .onFailure(DefeatTeamFailureCallback(continuation)).setSilent(silent)
        }

    /**
     * Needs no arguments beyond silent and from. Only the event source is set on the request.
     */
    suspend fun getTeamWarScenesMetaInfoReq(
        silent: Boolean = false,
        from: Int = 0
    ): UU_GetTeamWarScenesMetaInfoRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_GetTeamWarScenesMetaInfoReq::class)
            request.baseReq.eventSource = from
            logReqParams(request)
            req(request, ScenesMetaInfoSuccessCallback(continuation))
                .onFailure(ScenesMetaInfoFailureCallback(continuation)).setSilent(silent)
        }

    /**
     * teamId, channelId and offset are forwarded unchecked. A negative or zero value is sent as
     * is.
     */
    suspend fun getHelpGroupReq(
        teamId: Int,
        channelId: Int,
        offset: Int,
        silent: Boolean = false,
        from: Int = 0
    ): UU_GetHelpGroupRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_GetHelpGroupReq::class)
            request.teamId = teamId
            request.channelId = channelId
            request.offset = offset
            request.baseReq.eventSource = from
            logReqParams(request)
            req(request, HelpGroupSuccessCallback(continuation))
                .onFailure(HelpGroupFailureCallback(continuation)).setSilent(silent)
        }

    /**
     * type, offset and limit are copied without bounds checks, so a limit of 0 or below is still
     * sent and any limiting is left to the server.
     */
    suspend fun getTeamWarWallListReq(
        type: Int,
        offset: Int,
        limit: Int,
        silent: Boolean = false,
        from: Int = 0
    ): UU_GetTeamWarWallListRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_GetTeamWarWallListReq::class)
            request.type = type
            request.offset = offset
            request.limit = limit
            request.baseReq.eventSource = from
            logReqParams(request)
            req(request, WallListSuccessCallback(continuation))
                .onFailure(WallListFailureCallback(continuation)).setSilent(silent)
        }

    suspend fun getRelationTeamWarInfoListReq(
        targetUid: Int,
        silent: Boolean = false,
        from: Int = 0
    ): UU_GetRelationTeamWarInfoListRsp =
        suspendCancellableCoroutine { continuation ->
            val request = getProto(UU_GetRelationTeamWarInfoListReq::class)
            // The uid is passed through unchanged. No check compares it with the current player.
            request.targetUid = targetUid
            request.baseReq.eventSource = from
            logReqParams(request)
            req(request, RelationTeamWarInfoListSuccessCallback(continuation))
                .onFailure(RelationTeamWarInfoListFailureCallback(continuation)).setSilent(silent)
        }

    /**
     * Resumes with resume rather than resumeWithException, so a failed call hands its response
     * back to the suspended caller like a success. The caller's try/catch will not see it.
     */
    class RelationTeamWarInfoListFailureCallback(private val continuation: CancellableContinuation<UU_GetRelationTeamWarInfoListRsp>) :
        ResponseCallbacks.FailureCallback<UU_GetRelationTeamWarInfoListRsp> {
        override fun onResponse(rsp: UU_GetRelationTeamWarInfoListRsp) {
            logFailRsp(rsp)
            // The check blocks a second resume, which would throw IllegalStateException, if both
            // callbacks fire or one fires twice, because a completed continuation is no longer
            // active. It also drops a response that arrives after the caller's coroutine was
            // cancelled.
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Paired with the failure callback above on the same continuation, so at most one of the two
     * can deliver a result.
     */
    class RelationTeamWarInfoListSuccessCallback(private val continuation: CancellableContinuation<UU_GetRelationTeamWarInfoListRsp>) :
        ResponseCallbacks.SuccessCallback<UU_GetRelationTeamWarInfoListRsp> {
        override fun onResponse(rsp: UU_GetRelationTeamWarInfoListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes getTeamWarWallListReq. It logs as a success and then resumes with the list
     * response.
     */
    class WallListSuccessCallback(private val continuation: CancellableContinuation<UU_GetTeamWarWallListRsp>) :
        ResponseCallbacks.SuccessCallback<UU_GetTeamWarWallListRsp> {
        override fun onResponse(rsp: UU_GetTeamWarWallListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Same pattern as the other failure callbacks: it logs through logFailRsp and hands the
     * response back as the call's result.
     */
    class WallListFailureCallback(private val continuation: CancellableContinuation<UU_GetTeamWarWallListRsp>) :
        ResponseCallbacks.FailureCallback<UU_GetTeamWarWallListRsp> {
        override fun onResponse(rsp: UU_GetTeamWarWallListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Resumes getHelpGroupReq on success.
     */
    class HelpGroupSuccessCallback(private val continuation: CancellableContinuation<UU_GetHelpGroupRsp>) :
        ResponseCallbacks.SuccessCallback<UU_GetHelpGroupRsp> {
        override fun onResponse(rsp: UU_GetHelpGroupRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * A failed help-group request still returns its response object to the caller instead of
     * throwing.
     */
    class HelpGroupFailureCallback(private val continuation: CancellableContinuation<UU_GetHelpGroupRsp>) :
        ResponseCallbacks.FailureCallback<UU_GetHelpGroupRsp> {
        override fun onResponse(rsp: UU_GetHelpGroupRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure side of getTeamWarInfoReq. The caller gets this response through the same return
     * value as on success.
     */
    class TeamWarInfoFailureCallback(private val continuation: CancellableContinuation<UU_GetTeamWarInfoRsp>) :
        ResponseCallbacks.FailureCallback<UU_GetTeamWarInfoRsp> {
        override fun onResponse(rsp: UU_GetTeamWarInfoRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes getTeamWarScenesMetaInfoReq when the call fails, logging it first.
     */
    class ScenesMetaInfoFailureCallback(private val continuation: CancellableContinuation<UU_GetTeamWarScenesMetaInfoRsp>) :
        ResponseCallbacks.FailureCallback<UU_GetTeamWarScenesMetaInfoRsp> {
        override fun onResponse(rsp: UU_GetTeamWarScenesMetaInfoRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Success side of the scenes meta info request.
     */
    class ScenesMetaInfoSuccessCallback(private val continuation: CancellableContinuation<UU_GetTeamWarScenesMetaInfoRsp>) :
        ResponseCallbacks.SuccessCallback<UU_GetTeamWarScenesMetaInfoRsp> {
        override fun onResponse(rsp: UU_GetTeamWarScenesMetaInfoRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Success side of setTeamWarDefeatTeamReq, resumed only while the caller is still waiting.
     */
    class DefeatTeamSuccessCallback(private val continuation: CancellableContinuation<UU_SetTeamWarDefeatTeamRsp>) :
        ResponseCallbacks.SuccessCallback<UU_SetTeamWarDefeatTeamRsp> {
        override fun onResponse(rsp: UU_SetTeamWarDefeatTeamRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Resumes startTeamWarReq with the server's response once it succeeds.
     */
    class StartTeamWarSuccessCallback(private val continuation: CancellableContinuation<UU_StartTeamWarRsp>) :
        ResponseCallbacks.SuccessCallback<UU_StartTeamWarRsp> {
        override fun onResponse(rsp: UU_StartTeamWarRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Success side of getTeamWarInfoReq. It shares its continuation with
     * TeamWarInfoFailureCallback.
     */
    class TeamWarInfoSuccessCallback(private val continuation: CancellableContinuation<UU_GetTeamWarInfoRsp>) :
        ResponseCallbacks.SuccessCallback<UU_GetTeamWarInfoRsp> {
        override fun onResponse(rsp: UU_GetTeamWarInfoRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }

    }

    /**
     * Failure side of startTeamWarReq. The failed response is returned, not thrown.
     */
    class StartTeamWarFailureCallback(private val continuation: CancellableContinuation<UU_StartTeamWarRsp>) :
        ResponseCallbacks.FailureCallback<UU_StartTeamWarRsp> {
        override fun onResponse(rsp: UU_StartTeamWarRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure side of setTeamWarDefeatTeamReq, guarded like the rest so a late or repeated call
     * does nothing.
     */
    class DefeatTeamFailureCallback(private val continuation: CancellableContinuation<UU_SetTeamWarDefeatTeamRsp>) :
        ResponseCallbacks.FailureCallback<UU_SetTeamWarDefeatTeamRsp> {
        override fun onResponse(rsp: UU_SetTeamWarDefeatTeamRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }
}
