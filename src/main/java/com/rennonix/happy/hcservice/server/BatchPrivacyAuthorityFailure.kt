/*
 * Passes the failure response of the UU_BatchGetUserPrivacyAuthorityRsp call back to the coroutine
 * suspended in UuNobleServer.batchGetUserPrivacyAuthorityReq, after logging it with logFailRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BatchPrivacyAuthorityFailure(private val continuation: CancellableContinuation<UuNoble.UU_BatchGetUserPrivacyAuthorityRsp>) : ResponseCallbacks.FailureCallback<UuNoble.UU_BatchGetUserPrivacyAuthorityRsp> {
  override fun onResponse(rsp: UuNoble.UU_BatchGetUserPrivacyAuthorityRsp) {
    UuNobleServer.logFailRsp(rsp)
    // resume only while the caller is still waiting
    if (continuation.isActive) {
      // The failure path resumes normally with the response, so the caller gets a value rather
      // than an exception and must inspect it.
      continuation.resume(rsp)
      ValueWrapper(Unit)
    } else {
      CallbackDefaults
    }
  }
}
