/*
 * Logs a successful target-user-list response and resumes the caller of
 * getSweetDateTargetUserListReq with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateTargetUserListRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SweetDateTargetUserListSuccessCallback(
    private val cont: CancellableContinuation<UU_GetSweetDateTargetUserListRsp>
) : ResponseCallbacks.SuccessCallback<UU_GetSweetDateTargetUserListRsp> {
    override fun onResponse(rsp: UU_GetSweetDateTargetUserListRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // The isActive guard prevents a second resume, which kotlinx.coroutines rejects with
        // IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
