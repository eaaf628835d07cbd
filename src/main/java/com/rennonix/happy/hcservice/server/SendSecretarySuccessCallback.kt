/*
 * Logs a successful UU_SendSecretaryMsgRsp through UuImServer, then resumes the waiting coroutine
 * with it, cast to the continuation's type T.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SendSecretarySuccessCallback<T>(
	private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<UuIm.UU_SendSecretaryMsgRsp> {

	override fun onResponse(rsp: UuIm.UU_SendSecretaryMsgRsp) {
		UuImServer.logSuccessRsp(rsp)

		// Checked first so that a cancelled or completed continuation is not resumed a second
		// time.
		if (continuation.isActive) {
			continuation.resume(rsp as T)
		}
	}
}
