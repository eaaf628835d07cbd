/*
 * Wraps two interest-card calls as suspend functions that return the response object on both
 * outcomes instead of throwing. Both follow one order: the arguments and eventSource are written
 * into the request, logReqParams records it, and req takes the success callback while onFailure
 * and setSilent are chained onto what req returns. The isActive check in each callback lets only
 * the first callback resume the caller. Any later callback, or one arriving after cancellation, is
 * dropped, since a second resume on a CancellableContinuation would throw.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The interest-card requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuInterestServer : BaseRequest(false) {

    /**
     * The whole uidList goes out in one request and comes back as one response. An empty array is
     * sent as is, because nothing here checks the list first.
     */
    suspend fun batchGetUserInterestInfoReq(
        uidList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuInterest.UU_BatchGetUserInterestInfoRsp> { continuation ->
            val req = getProto(UuInterest.UU_BatchGetUserInterestInfoReq::class)
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuInterest.UU_BatchGetUserInterestInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuInterest.UU_BatchGetUserInterestInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * None of interestList, offset, round or preferCircleType is checked here. This method stores
     * nothing between calls, so the caller has to keep offset and round and pass them back on the
     * next call.
     */
    suspend fun getRecommendInterestListReq(
        interestList: IntArray,
        offset: Int,
        round: Int,
        preferCircleType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuInterest.UU_GetRecommendInterestListRsp> { continuation ->
            val req = getProto(UuInterest.UU_GetRecommendInterestListReq::class)
            req.interestList = interestList
            req.offset = offset
            req.round = round
            req.preferCircleType = preferCircleType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuInterest.UU_GetRecommendInterestListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuInterest.UU_GetRecommendInterestListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
