/*
 * Bridges a successful config-content request back into a suspended coroutine: the response is
 * logged through the controller, then the waiting caller resumes with that response, possibly
 * null, as its value.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ConfigContentSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: MetaDataController,
    private val ids: IntArray
) : ResponseCallbacks.SuccessCallback<UuAccount.UU_GetConfigContentRsp?> {

    override fun onResponse(t: UuAccount.UU_GetConfigContentRsp?) {
        onConfigContentSuccess(t)
    }

    fun onConfigContentSuccess(rsp: UuAccount.UU_GetConfigContentRsp?) {
        controller.logSuccessRsp(rsp)
        // Skips resuming once the continuation is cancelled or already completed.
        if (continuation.isActive) {
            val result = Result.success(rsp as T)
            continuation.resumeWith(result)
        }
    }

}
