/*
 * Six suspend functions build instant-message requests, each suspending in
 * suspendCancellableCoroutine until a callback resumes it with the response. Every function here
 * uses inline logging lambdas except sendSecretaryMsgReq, which hands the continuation to two
 * callback classes. getImMsgListReq and getImFriendScoreReq default isSilent to true, so their
 * failures stay quiet unless the caller asks otherwise. getImMsgListReq is also the only one that
 * takes no eventSource and never writes to baseReq.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The instant-message requests (black list, like messages, secretary messages). Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuImServer : BaseRequest(false) {

    /**
     * Asks about a whole batch of uids in one request; the array is assigned as given, with no
     * check for empty input or repeated uids.
     */
    suspend fun batchGetImBlackListReq(
        uidList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuIm.UU_BatchGetImBlackListRsp> { continuation ->
            val req = getProto(UuIm.UU_BatchGetImBlackListReq::class)
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuIm.UU_BatchGetImBlackListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuIm.UU_BatchGetImBlackListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getImFriendChatActivingReq(
        withUid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuIm.UU_GetImFriendChatActivingRsp> { continuation ->
            val req = getProto(UuIm.UU_GetImFriendChatActivingReq::class)
            // withUid is copied as given; zero or negative values are not rejected here.
            req.withUid = withUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuIm.UU_GetImFriendChatActivingRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuIm.UU_GetImFriendChatActivingRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /** The [count] messages of the chat with [withUid] before [msgSeq] (Int.MAX_VALUE: the newest). */
    suspend fun getImMsgListReq(
        withUid: Int,
        msgSeq: Int,
        count: Int,
        isSilent: Boolean = true,
    ) =
        suspendCancellableCoroutine<UuIm.UU_GetImMsgListRsp> { continuation ->
            val req = getProto(UuIm.UU_GetImMsgListReq::class)
            // With no eventSource parameter, baseReq keeps whatever getProto put in it, unlike
            // every other request in this object.
            req.withUid = withUid
            // msgSeq and count are copied as given; count is neither clamped nor checked, so a
            // count of 0 goes into the request as 0.
            req.msgSeq = msgSeq
            req.count = count
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuIm.UU_GetImMsgListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuIm.UU_GetImMsgListRsp> {
                // Because isSilent defaults to true here, a failed fetch resumes the caller with
                // the failed response and, unless overridden, shows no error toast.
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Like getImMsgListReq, this defaults isSilent to true, while the other four requests here
     * default it to false.
     */
    suspend fun getImFriendScoreReq(
        uidList: IntArray,
        isSilent: Boolean = true,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuIm.UU_GetImFriendScoreRsp> { continuation ->
            val req = getProto(UuIm.UU_GetImFriendScoreReq::class)
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuIm.UU_GetImFriendScoreRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuIm.UU_GetImFriendScoreRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getVoiceLikeMsgListReq(
        msgType: Int,
        offset: Int,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuIm.UU_GetVoiceLikeMsgListRsp> { continuation ->
            val req = getProto(UuIm.UU_GetVoiceLikeMsgListReq::class)
            // msgType, offset and limit are copied unchanged; their valid ranges are not checked
            // here.
            req.msgType = msgType
            req.offset = offset
            req.limit = limit
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuIm.UU_GetVoiceLikeMsgListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuIm.UU_GetVoiceLikeMsgListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * All four strings are non-null Kotlin Strings, so null cannot be passed, but empty strings go
     * through unchecked.
     */
    suspend fun sendSecretaryMsgReq(
        toUid: Int,
        title: String,
        content: String,
        jumpUrl: String,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuIm.UU_SendSecretaryMsgRsp> { continuation ->
            val req = getProto(UuIm.UU_SendSecretaryMsgReq::class)
            req.toUid = toUid
            req.title = title
            req.content = content
            req.jumpUrl = jumpUrl
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The only request here whose callbacks are classes built on the continuation, so
            // SendSecretarySuccessCallback and SendSecretaryMsgFailCallback decide how its success
            // and failure are logged and delivered.
            req(req, SendSecretarySuccessCallback(continuation))
                .onFailure(SendSecretaryMsgFailCallback(continuation))
                .setSilent(isSilent)
        }
}
