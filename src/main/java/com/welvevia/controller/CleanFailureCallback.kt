/*
 * Failure half of the clean-convene request. It logs the failed response through the controller,
 * then resumes the suspended caller with that same response rather than throwing.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 清除我的聚合失败回调
 */
class CleanFailureCallback(
    private val continuation: CancellableContinuation<UuTraffic.UU_CleanConveneRsp>,
    private val controller: ConveneController,
    private val cleanConveneId: Int
) : ResponseCallbacks.FailureCallback<UuTraffic.UU_CleanConveneRsp> {
    override fun onResponse(result: UuTraffic.UU_CleanConveneRsp) {
        controller.logFailRsp(result)
        // Resume only while the coroutine is still waiting, because resuming a cancelled or
        // already-resumed continuation would throw.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
