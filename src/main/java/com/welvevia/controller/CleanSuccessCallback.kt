/*
 * Success half of the clean-convene request. It logs the response through the controller and hands
 * it back to the coroutine suspended in clearMyConveneInfo.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 清除我的聚合成功回调
 */
class CleanSuccessCallback(
    private val continuation: CancellableContinuation<UuTraffic.UU_CleanConveneRsp>,
    private val controller: ConveneController,
    private val cleanConveneId: Int
) : ResponseCallbacks.SuccessCallback<UuTraffic.UU_CleanConveneRsp> {
    override fun onResponse(result: UuTraffic.UU_CleanConveneRsp) {
        controller.logSuccessRsp(result)
        // A cancelled caller is skipped, so a late response is only logged.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
