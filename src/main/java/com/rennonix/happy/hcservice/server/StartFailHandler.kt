/*
 * Handles the failure path of the start request by casting the payload to UU_StartRandomLoverRsp,
 * logging it as a failure and resuming the awaiting coroutine with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_StartRandomLoverRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartFailHandler internal constructor(internal val continuation: CancellableContinuation<UU_StartRandomLoverRsp>)
: ResponseCallbacks.FailureCallback<Any?> {
	/**
	 * The cast assumes the failure payload has the same response type as the success payload in
	 * StartSuccessHandler.
	 */
	override fun onResponse(data: Any?) = handleStartFail(data as UU_StartRandomLoverRsp)
	fun handleStartFail(rsp: UU_StartRandomLoverRsp) {
		UuRandomLoverServer.logFailRsp(rsp)
		// Skips resuming once the caller has been cancelled or completed.
		if (continuation.isActive) {
			continuation.resume(rsp)
			ValueWrapper(Unit)
		} else {
			CallbackDefaults
		}
	}
}
