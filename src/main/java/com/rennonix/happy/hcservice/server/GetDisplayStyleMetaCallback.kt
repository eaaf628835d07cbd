/*
 * Resumes a waiting coroutine with a display-style meta reply. onResponse casts the untyped
 * result, and handleResponse logs it through logFailRsp before resuming.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetDisplayStyleMetaCallback(val continuation: CancellableContinuation<UuAccountExtra.UU_GetDisplayStyleMetaByIdListRsp>) : ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(obj: Any?) {
        handleResponse(obj as UuAccountExtra.UU_GetDisplayStyleMetaByIdListRsp)
    }

    fun handleResponse(obj: UuAccountExtra.UU_GetDisplayStyleMetaByIdListRsp) {
        UuAccountExtraServer.logFailRsp(obj)
        // Skips resuming when the coroutine was cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(obj)
        }
    }
}
