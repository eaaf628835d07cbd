/*
 * Receives a fans-list response through the failure callback interface, logs it as a failure and
 * resumes the waiting coroutine with the response itself.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FansListSuccessCallback(
  private val continuation: CancellableContinuation<UuAccount.UU_GetFansListV2Rsp>,
  private val controller: UserController,
  private val first: Int,
  private val second: Int
) : ResponseCallbacks.FailureCallback<UuAccount.UU_GetFansListV2Rsp> {
  override fun onResponse(rsp: UuAccount.UU_GetFansListV2Rsp) {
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
