/*
 * Handles a failed gift metadata request by logging the response and resuming the waiting
 * coroutine normally with that response, possibly null, as its value.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GiftMetaDataFailCallback<T>(private val continuation: CancellableContinuation<T>, private val controller: MetaDataController) : ResponseCallbacks.FailureCallback<UuGift.UU_GetGiftMetaDataRsp?> {

    override fun onResponse(t: UuGift.UU_GetGiftMetaDataRsp?) {
        onGiftMetaDataFailure(t)
    }

    fun onGiftMetaDataFailure(rsp: UuGift.UU_GetGiftMetaDataRsp?) {
        controller.logFailRsp(rsp)
        // Skips resuming once the continuation is cancelled or already completed.
        if (continuation.isActive) {
            val result = Result.success(rsp as T)
            continuation.resumeWith(result)
        }
    }

}
