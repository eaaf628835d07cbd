package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuNotice
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The notice and red-point requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuNoticeServer : BaseRequest(false) {

    suspend fun setRedPointNumReq(
        redPointType: Int,
        num: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuNotice.UU_SetRedPointNumRsp> { continuation ->
            val req = getProto(UuNotice.UU_SetRedPointNumReq::class)
            req.redPointType = redPointType
            req.num = num
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuNotice.UU_SetRedPointNumRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuNotice.UU_SetRedPointNumRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
