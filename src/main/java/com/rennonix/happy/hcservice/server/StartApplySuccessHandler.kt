/*
 * Completes a suspended start-apply request from its success callback: the payload is cast to
 * UU_StartRandomLoverApplyRsp, logged as a success, and used to resume the waiting coroutine.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_StartRandomLoverApplyRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartApplySuccessHandler internal constructor(internal val continuation: CancellableContinuation<UU_StartRandomLoverApplyRsp>)
: ResponseCallbacks.SuccessCallback<Any?> {
	override fun onResponse(data: Any?) = handleStartApplySuccess(data as UU_StartRandomLoverApplyRsp)
	fun handleStartApplySuccess(rsp: UU_StartRandomLoverApplyRsp) {
		UuRandomLoverServer.logSuccessRsp(rsp)
		// The response is always logged, but the coroutine is resumed only while it is still
		// active, meaning not cancelled and not resumed before.
		if (continuation.isActive) {
			continuation.resume(rsp)
			ValueWrapper(Unit)
		} else {
			CallbackDefaults
		}
	}
}
