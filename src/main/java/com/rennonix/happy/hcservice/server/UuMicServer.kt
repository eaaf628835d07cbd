/*
 * Wraps the mic-seat calls as suspend functions. startPublishReq differs from the two lookups by
 * handing its failure path, together with the continuation, to StartPublishFailCallback, so on
 * that path neither logFailRsp nor the inline isActive guard runs here. All three methods write
 * eventSource, 0 by default, into baseReq before logging, so the log shows the request as it is
 * passed to req.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The mic-seat requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuMicServer : BaseRequest(false) {

    /**
     * Every channel id goes into one request and comes back in one response. An empty array is not
     * short-circuited.
     */
    suspend fun batchGetChannelMicInfoReq(
        channelIdList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuMic.UU_BatchGetChannelMicInfoRsp> { continuation ->
            val req = getProto(UuMic.UU_BatchGetChannelMicInfoReq::class)
            req.channelIdList = channelIdList
            req.baseReq.eventSource = eventSource
            // Logging comes after every field is set, so the logged request matches the one handed
            // to req.
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuMic.UU_BatchGetChannelMicInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuMic.UU_BatchGetChannelMicInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * channelId is passed unchecked, so 0 or a negative id still goes out.
     */
    suspend fun getChannelMicInfoReq(
        channelId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuMic.UU_GetChannelMicInfoRsp> { continuation ->
            val req = getProto(UuMic.UU_GetChannelMicInfoReq::class)
            req.channelId = channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuMic.UU_GetChannelMicInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuMic.UU_GetChannelMicInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * publishInfo may be null and is assigned as given. A null is not rejected here and goes into
     * the request as is.
     */
    suspend fun startPublishReq(
        publishInfo: UuCommon.UU_PublishInfo?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuMic.UU_StartPublishRsp> { continuation ->
            val req = getProto(UuMic.UU_StartPublishReq::class)
            req.publishInfo = publishInfo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuMic.UU_StartPublishRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(StartPublishFailCallback(continuation)).setSilent(isSilent)
        }
}
