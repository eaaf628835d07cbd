package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSignIn
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The circle sign-in requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuSignInServer : BaseRequest(false) {

    suspend fun batchGetUserCircleSignInAwardReq(
        uidList: IntArray,
        circleId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuSignIn.UU_BatchGetUserCircleSignInAwardRsp> { continuation ->
            val req = getProto(UuSignIn.UU_BatchGetUserCircleSignInAwardReq::class)
            req.uidList = uidList
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuSignIn.UU_BatchGetUserCircleSignInAwardRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuSignIn.UU_BatchGetUserCircleSignInAwardRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun signInCircleReq(
        circleId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuSignIn.UU_SignInCircleRsp> { continuation ->
            val req = getProto(UuSignIn.UU_SignInCircleReq::class)
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuSignIn.UU_SignInCircleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuSignIn.UU_SignInCircleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
