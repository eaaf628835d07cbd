package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with the success response.
 */
class GetTopGuideTeamMemberInfoSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.SuccessCallback<UuAccount.UU_GetTopGuideTeamMemberInfoRsp> {
    override fun onResponse(response: UuAccount.UU_GetTopGuideTeamMemberInfoRsp) {
        UuAccountServer.logSuccessRsp(response)
        // Resumes only while the caller still waits; a second resume would throw.
        if (continuation.isActive) {
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(response)
        }
    }
}
