/*
 * Bridges a successful count-like-fans response into a suspended coroutine by logging it and then
 * resuming the waiting continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CountLikeFansSuccessCallback(
  private val continuation: CancellableContinuation<UuAccount.UU_CountLikeFansListV2Rsp>,
  private val controller: UserController
) : ResponseCallbacks.SuccessCallback<UuAccount.UU_CountLikeFansListV2Rsp> {
  override fun onResponse(rsp: UuAccount.UU_CountLikeFansListV2Rsp) {
    controller.logSuccessRsp(rsp)
    // Resume only while the waiting coroutine is still active
    if (continuation.isActive) {
      continuation.resume(rsp)
      ValueWrapper(Unit)
    } else {
      CallbackDefaults
    }
  }
}
