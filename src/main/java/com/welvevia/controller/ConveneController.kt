/*
 * Turns the clean-my-convene call into a suspend function. clearMyConveneInfo builds and logs the
 * request, and the paired success and failure callbacks resume the coroutine with the response.
 * The controller is obtained from Box.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hclibrary.common.box.Box
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 聚合
 */
class ConveneController : BaseRequest(false) {

    /**
     *  清除我的聚合
     */
    suspend fun clearMyConveneInfo(cleanConveneId: Int): UuTraffic.UU_CleanConveneRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuTraffic.UU_CleanConveneReq::class)
            // For example, id 5 clears that one convene with cleanType 0, while 0 or a negative id
            // sends cleanType 1 with no id set.
            if (cleanConveneId > 0) {
                req.cleanConveneId = cleanConveneId
                req.cleanType = 0
            } else {
                req.cleanType = 1
            }
            logReqParams(req)
            // Both callbacks share one continuation and each returns the raw response, so callers
            // must inspect the response to tell failure from success.
            this.req(req, CleanSuccessCallback(continuation, this, cleanConveneId)).onFailure(CleanFailureCallback(continuation, this, cleanConveneId))
        }
    }

    companion object {
        val instance: ConveneController
            get() = getInstance()

        /**
         * The renamed JVM method avoids clashing with the getInstance getter generated for the
         * instance property.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ConveneController = Box.get(ConveneController::class)
    }

}
