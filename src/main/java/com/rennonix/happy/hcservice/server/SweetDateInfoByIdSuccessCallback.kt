/*
 * Success handler for getSweetDateInfoByIdReq: it logs the response and then returns it from the
 * suspended call.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateInfoByIdRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SweetDateInfoByIdSuccessCallback(
    private val cont: CancellableContinuation<UU_GetSweetDateInfoByIdRsp>
) : ResponseCallbacks.SuccessCallback<UU_GetSweetDateInfoByIdRsp> {
    override fun onResponse(rsp: UU_GetSweetDateInfoByIdRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // A continuation may be resumed only once; the isActive check drops a late response after
        // cancellation or an earlier resume.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
