/*
 * Logs a failed UU_SubmitImMsgLastSeqRsp through UuImServer, then resumes the waiting coroutine
 * with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SubmitImMsgLastSeqFailCallback<T>(
	private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<UuIm.UU_SubmitImMsgLastSeqRsp> {

	override fun onResponse(rsp: UuIm.UU_SubmitImMsgLastSeqRsp) {
		UuImServer.logFailRsp(rsp)

		if (continuation.isActive) {
			// Resumes normally with the failure response instead of throwing, and only while the
			// continuation is still active.
			continuation.resume(rsp as T)
		}
	}
}
