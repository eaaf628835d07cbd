/*
 * Wraps a callback-based stat-online-type request as a suspending call: submitStatOnlineTypeReq
 * builds the request, sends it through the inherited req call and suspends until one of the two
 * nested callbacks resumes it. Both callbacks resume with the response object, so a failure
 * reaches the caller as a normal return, not an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuStatonline
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object UuStatonlineServer : BaseRequest(false) {
    suspend fun submitStatOnlineTypeReq(type: Int, circleId: Int, flag: Boolean = false, eventSource: Int = 0): UuStatonline.UU_SubmitStatOnlineTypeRsp =
        suspendCancellableCoroutine<UuStatonline.UU_SubmitStatOnlineTypeRsp> {
            val req = getProto(UuStatonline.UU_SubmitStatOnlineTypeReq::class)
            req.type = type
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Both callbacks hold the same continuation, so whichever fires completes the
            // suspended call.
            this.req(req, SuccessCallback<UuStatonline.UU_SubmitStatOnlineTypeRsp>(it))
                .onFailure(FailCallback<UuStatonline.UU_SubmitStatOnlineTypeRsp>(it))
                .setShowLoading(flag)
        }


    class SuccessCallback<T>(private val continuation: CancellableContinuation<UuStatonline.UU_SubmitStatOnlineTypeRsp>) :
        ResponseCallbacks.SuccessCallback<UuStatonline.UU_SubmitStatOnlineTypeRsp> {
        override fun onResponse(result: UuStatonline.UU_SubmitStatOnlineTypeRsp) {
            logSuccessRsp(result)
            // Resumes only while the waiting coroutine is still active, so a response arriving
            // after cancellation is dropped.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

    class FailCallback<T>(private val continuation: CancellableContinuation<UuStatonline.UU_SubmitStatOnlineTypeRsp>) :
        ResponseCallbacks.FailureCallback<UuStatonline.UU_SubmitStatOnlineTypeRsp> {
        override fun onResponse(result: UuStatonline.UU_SubmitStatOnlineTypeRsp) {
            logFailRsp(result)
            // Failure resumes with the response too, so callers must inspect its contents to tell
            // it from success.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }
}
