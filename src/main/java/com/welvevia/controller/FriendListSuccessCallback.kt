/*
 * Handles a successful friend-list response by logging it and resuming the suspended caller with
 * the response, mirroring the failure path.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FriendListSuccessCallback(
  private val continuation: CancellableContinuation<UuAccount.UU_GetFriendListRsp>,
  private val controller: UserController,
  private val first: Int,
  private val second: Int
) : ResponseCallbacks.SuccessCallback<UuAccount.UU_GetFriendListRsp> {
  override fun onResponse(rsp: UuAccount.UU_GetFriendListRsp) {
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
