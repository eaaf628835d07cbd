/*
 * Twelve suspend functions, one per love-date or mini-game request, each run inside
 * suspendCancellableCoroutine and return the response type named in its type argument. Both inline
 * callbacks log and then resume with the response object, so no failure reaches the caller as an
 * exception. Each request gets its baseReq from getProto, and only eventSource is written into it
 * here. Four functions pass named callback classes holding the continuation in place of one or
 * both lambdas.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The love-date and mini-game requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuGameServer : BaseRequest(false) {

    /**
     * The only function here with a channel argument; channelId is copied into the request as
     * given, with no range check.
     */
    suspend fun getChannelLoveDateStatusReq(
        channelId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_GetChannelLoveDateStatusRsp> { continuation ->
            val req = getProto(UuGame.UU_GetChannelLoveDateStatusReq::class)
            req.channelId = channelId
            // baseReq is dereferenced without a null check, so this relies on getProto having
            // already set it; no wrapBaseReq call is made anywhere in this object, unlike
            // UuChannelRequest.
            req.baseReq.eventSource = eventSource
            // Logging comes after every field is set, so the log shows the request with all its
            // fields filled.
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_GetChannelLoveDateStatusRsp> {
                // The lambda logs before it checks isActive, so a response that arrives after
                // cancellation is still logged but not delivered.
                logSuccessRsp(it)
                // The check turns a late reply into a no-op once the caller is cancelled or
                // already resumed; nothing here cancels the request itself when the caller is
                // cancelled.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetChannelLoveDateStatusRsp> {
                logFailRsp(it)
                // Failure also calls resume, not resumeWithException, so the suspend call returns
                // normally with the failed response in the same type a success would have.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Sets no request field but eventSource; everything else in the request is what getProto
     * prepared.
     */
    suspend fun getLoveDateMatchNewsReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_GetLoveDateMatchNewsRsp> { continuation ->
            val req = getProto(UuGame.UU_GetLoveDateMatchNewsReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_GetLoveDateMatchNewsRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetLoveDateMatchNewsRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getLoveDateMatchWallListReq(
        offset: Int,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_GetLoveDateMatchWallListRsp> { continuation ->
            val req = getProto(UuGame.UU_GetLoveDateMatchWallListReq::class)
            // offset and limit are copied as given; nothing here rejects negative or zero values
            // or clamps limit.
            req.offset = offset
            req.limit = limit
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_GetLoveDateMatchWallListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetLoveDateMatchWallListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getLoveDateMatchWallTopReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_GetLoveDateMatchWallTopRsp> { continuation ->
            val req = getProto(UuGame.UU_GetLoveDateMatchWallTopReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Success goes through LoveDateMatchWallTopSuccessCallback, built on the same
            // continuation, while failure keeps the inline logging lambda used elsewhere in this
            // object.
            req(req, LoveDateMatchWallTopSuccessCallback(continuation)).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetLoveDateMatchWallTopRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getLoveDateSelectListReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_GetLoveDateSelectListRsp> { continuation ->
            val req = getProto(UuGame.UU_GetLoveDateSelectListReq::class)
            // Same shape as getLoveDateMatchNewsReq: only eventSource is set before logging.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_GetLoveDateSelectListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetLoveDateSelectListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getLoveDateStatusReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_GetLoveDateStatusRsp> { continuation ->
            val req = getProto(UuGame.UU_GetLoveDateStatusReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_GetLoveDateStatusRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetLoveDateStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun loveDateSetStatusReq(
        status: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_LoveDateSetStatusRsp> { continuation ->
            val req = getProto(UuGame.UU_LoveDateSetStatusReq::class)
            // status is sent as a raw Int; no set of allowed values is checked here.
            req.status = status
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Both outcomes go through callback classes built with this continuation rather than
            // through lambdas, so any logging or resume rule for this request lives in those
            // classes.
            req(req, LoveDateSetStatusSuccessCallback(continuation))
                .onFailure(LoveDateSetStatusFailCallback(continuation))
                .setSilent(isSilent)
        }

    suspend fun miniGameChangeModeReq(
        modeInfo: UuGame.MiniGameModeInfo?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_MiniGameChangeModeRsp> { continuation ->
            val req = getProto(UuGame.UU_MiniGameChangeModeReq::class)
            // modeInfo is nullable and assigned as is; no default MiniGameModeInfo is built when
            // the caller passes null.
            req.modeInfo = modeInfo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Success uses the inline lambda but failure uses MiniGameChangeModeFailCallback, so
            // the two outcomes of this request are handled in different places.
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGameChangeModeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(MiniGameChangeModeFailCallback(continuation)).setSilent(isSilent)
        }

    suspend fun miniGamePluginChoosePlayerReq(
        uidList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_MiniGamePluginChoosePlayerRsp> { continuation ->
            val req = getProto(UuGame.UU_MiniGamePluginChoosePlayerReq::class)
            // uidList is assigned as given, with no check for an empty array or repeated uids.
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGamePluginChoosePlayerRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_MiniGamePluginChoosePlayerRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun miniGamePluginStartReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_MiniGamePluginStartRsp> { continuation ->
            val req = getProto(UuGame.UU_MiniGamePluginStartReq::class)
            // Takes no request field besides eventSource, like miniGameStartReq below, which
            // differs only in its proto types.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGamePluginStartRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_MiniGamePluginStartRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun miniGameStartReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_MiniGameStartRsp> { continuation ->
            val req = getProto(UuGame.UU_MiniGameStartReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGameStartRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_MiniGameStartRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun publicLoveDateSelectReq(
        position: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGame.UU_PublicLoveDateSelectRsp> { continuation ->
            val req = getProto(UuGame.UU_PublicLoveDateSelectReq::class)
            // position is copied as given, with no bounds check.
            req.position = position
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Failure goes through PublicLoveDateSelectFailureCallback on the same continuation,
            // while success stays inline.
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_PublicLoveDateSelectRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(PublicLoveDateSelectFailureCallback(continuation)).setSilent(isSilent)
        }
}
