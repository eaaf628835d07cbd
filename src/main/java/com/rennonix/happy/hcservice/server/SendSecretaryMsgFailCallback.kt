/*
 * Logs a failed UU_SendSecretaryMsgRsp through UuImServer and passes it to the coroutine waiting
 * on the continuation.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SendSecretaryMsgFailCallback<T>(
	private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<UuIm.UU_SendSecretaryMsgRsp> {

	override fun onResponse(rsp: UuIm.UU_SendSecretaryMsgRsp) {
		UuImServer.logFailRsp(rsp)

		if (continuation.isActive) {
			// The failure resumes normally, not with an exception, so the caller gets the failure
			// response as its result.
			continuation.resume(rsp as T)
		}
	}
}
