/*
 * Delivers a failed UU_GetChannelMicRelationListRsp to the suspended request:
 * UuRelationStarServer.logFailRsp logs it, then the active continuation is resumed with the
 * response as a success.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * Unlike the handlers marked internal, this class is public, so code outside the module can
 * construct it.
 */
class GetChannelMicRelationListFailHandler(private val continuation: CancellableContinuation<*>) : ResponseCallbacks.FailureCallback<UuRelationStar.UU_GetChannelMicRelationListRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_GetChannelMicRelationListRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_GetChannelMicRelationListRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

}
