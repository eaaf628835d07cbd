/*
 * Passes the success response of the UU_GetNobleRecordRsp call back to the coroutine suspended in
 * UuNobleServer.getNobleRecordReq, after logging it with logSuccessRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NobleRecordSuccess(private val continuation: CancellableContinuation<UuNoble.UU_GetNobleRecordRsp>) : ResponseCallbacks.SuccessCallback<UuNoble.UU_GetNobleRecordRsp> {
  override fun onResponse(rsp: UuNoble.UU_GetNobleRecordRsp) {
    UuNobleServer.logSuccessRsp(rsp)
    // resume only while the caller is still waiting
    if (continuation.isActive) {
      // In kotlinx.coroutines, resuming a continuation that has already completed throws, so late
      // or repeated callbacks go to the else branch instead.
      continuation.resume(rsp)
      ValueWrapper(Unit)
    } else {
      CallbackDefaults
    }
  }
}
