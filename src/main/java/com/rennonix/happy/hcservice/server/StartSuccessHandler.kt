/*
 * Handles the success path of the start request: the payload is cast to UU_StartRandomLoverRsp,
 * logged as a success, then used to resume the suspended caller.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_StartRandomLoverRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartSuccessHandler internal constructor(internal val continuation: CancellableContinuation<UU_StartRandomLoverRsp>)
: ResponseCallbacks.SuccessCallback<Any?> {
	/**
	 * A null payload fails this non-null cast with an exception instead of resuming the caller.
	 */
	override fun onResponse(data: Any?) = handleStartSuccess(data as UU_StartRandomLoverRsp)
	fun handleStartSuccess(rsp: UU_StartRandomLoverRsp) {
		UuRandomLoverServer.logSuccessRsp(rsp)
		// The isActive guard keeps a late or duplicate response from resuming a finished
		// continuation.
		if (continuation.isActive) {
			continuation.resume(rsp)
			ValueWrapper(Unit)
		} else {
			CallbackDefaults
		}
	}
}
