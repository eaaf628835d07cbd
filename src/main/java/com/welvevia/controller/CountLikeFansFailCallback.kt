/*
 * Bridges a failed count-like-fans response into a suspended coroutine. The response is logged as
 * a failure and then resumes the waiting continuation, so the caller gets the same response type
 * as on success.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CountLikeFansFailCallback(
  private val continuation: CancellableContinuation<UuAccount.UU_CountLikeFansListV2Rsp>,
  private val controller: UserController
) : ResponseCallbacks.FailureCallback<UuAccount.UU_CountLikeFansListV2Rsp> {
  override fun onResponse(rsp: UuAccount.UU_CountLikeFansListV2Rsp) {
    controller.logFailRsp(rsp)
    // Resume only while the waiting coroutine is still active
    if (continuation.isActive) {
      continuation.resume(rsp)
      ValueWrapper(Unit)
    } else {
      CallbackDefaults
    }
  }
}
