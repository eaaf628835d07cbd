/*
 * Handles the failure path of the public love-date select request: the failing response goes to
 * UuGameServer.logFailRsp and then resumes the suspended caller as a normal value, not as an
 * exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PublicLoveDateSelectFailureCallback(private val continuation: CancellableContinuation<UuGame.UU_PublicLoveDateSelectRsp>) :
    ResponseCallbacks.FailureCallback<UuGame.UU_PublicLoveDateSelectRsp> {
    override fun onResponse(rsp: UuGame.UU_PublicLoveDateSelectRsp) {
        UuGameServer.logFailRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            // The caller gets the same response type on failure as on success, so the type alone
            // does not tell the two apart.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
