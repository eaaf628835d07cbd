/*
 * Turns each convene call into a suspend function that gives back the typed response whether the
 * call succeeded or failed. Every method follows the same order. First the fields are filled and
 * eventSource (0 unless given) is written into baseReq. Then the request is logged and req is
 * called with an inline success callback, with an inline failure callback and setSilent chained
 * on. Both callbacks check isActive, so only the first to arrive resumes the caller, and if the
 * caller was cancelled the response is only logged.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The convene (call fans and friends into a room) requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuTrafficServer : BaseRequest(false) {

    /**
     * Targets users by conveneType rather than by a list of uids. sloganContent is sent as given,
     * with no length or content check here.
     */
    suspend fun allConveneUserReq(
        conveneType: Int,
        sloganContent: String,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_AllConveneUserRsp> { continuation ->
            val req = getProto(UuTraffic.UU_AllConveneUserReq::class)
            req.conveneType = conveneType
            // sloganContent is a non-null String, so Kotlin rejects null at a Kotlin call site. A
            // Java caller passing null fails with an exception on entry, before any request is
            // built.
            req.sloganContent = sloganContent
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_AllConveneUserRsp> {
                logSuccessRsp(it)
                // A CancellableContinuation throws if it is resumed twice. Once resumed, isActive
                // is false, so any later callback falls through without resuming.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_AllConveneUserRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Takes an explicit uidList in place of conveneType. Every uid in the list gets the same
     * sloganContent.
     */
    suspend fun batchConveneUserReq(
        uidList: IntArray,
        sloganContent: String,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_BatchConveneUserRsp> { continuation ->
            val req = getProto(UuTraffic.UU_BatchConveneUserReq::class)
            req.uidList = uidList
            req.sloganContent = sloganContent
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_BatchConveneUserRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_BatchConveneUserRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * withUidList goes out whole in one request. Duplicates and an empty array are not filtered
     * here.
     */
    suspend fun batchGetConveneStatusReq(
        withUidList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_BatchGetConveneStatusRsp> { continuation ->
            val req = getProto(UuTraffic.UU_BatchGetConveneStatusReq::class)
            req.withUidList = withUidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_BatchGetConveneStatusRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_BatchGetConveneStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Carries no fields beyond baseReq, so two calls with the same eventSource build identical
     * requests.
     */
    suspend fun getConveneListReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_GetConveneListRsp> { continuation ->
            val req = getProto(UuTraffic.UU_GetConveneListReq::class)
            // baseReq is written with no null check, so getProto has to return a request whose
            // baseReq is already set.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_GetConveneListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_GetConveneListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * sloganLabelIdList is nullable and is assigned as given. Passing null leaves that field null
     * in the request instead of turning it into an empty array.
     */
    suspend fun getConveneSloganContentReq(
        sloganLabelIdList: IntArray?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_GetConveneSloganContentRsp> { continuation ->
            val req = getProto(UuTraffic.UU_GetConveneSloganContentReq::class)
            req.sloganLabelIdList = sloganLabelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_GetConveneSloganContentRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_GetConveneSloganContentRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Takes no arguments beyond isSilent and eventSource. The result is not stored in this object,
     * so a caller that needs it again must ask again.
     */
    suspend fun getLastConveneTimeReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_GetLastConveneTimeRsp> { continuation ->
            val req = getProto(UuTraffic.UU_GetLastConveneTimeReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_GetLastConveneTimeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_GetLastConveneTimeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * conveneType is sent unchecked, as it is in allConveneUserReq.
     */
    suspend fun unConveneUserCountReq(
        conveneType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTraffic.UU_UnConveneUserCountRsp> { continuation ->
            val req = getProto(UuTraffic.UU_UnConveneUserCountReq::class)
            req.conveneType = conveneType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTraffic.UU_UnConveneUserCountRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTraffic.UU_UnConveneUserCountRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
