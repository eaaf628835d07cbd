/*
 * Logs the failure response for the send-mic-item request and resumes the suspended caller with
 * it, so failures come back as a normal return value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_SendRandomLoverMicItemRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SendMicItemFailHandler internal constructor(internal val continuation: CancellableContinuation<UU_SendRandomLoverMicItemRsp>)

: ResponseCallbacks.FailureCallback<Any?> {
	/**
	 * A null or differently typed payload makes this cast throw ClassCastException before anything
	 * is logged.
	 */
	override fun onResponse(data: Any?) = handleSendMicItemFail(data as UU_SendRandomLoverMicItemRsp)
	fun handleSendMicItemFail(rsp: UU_SendRandomLoverMicItemRsp) {
		UuRandomLoverServer.logFailRsp(rsp)
		// Resumes only an active continuation, so a cancelled or already completed caller is left
		// alone.
		if (continuation.isActive) {
			continuation.resume(rsp)
			ValueWrapper(Unit)
		} else {
			CallbackDefaults
		}
	}
}
