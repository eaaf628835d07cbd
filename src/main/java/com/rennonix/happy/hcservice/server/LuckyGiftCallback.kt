/*
 * Bridges a response callback into a suspended coroutine for lucky gift sends: onResponse casts
 * the untyped payload and passes it to onSuccess, which logs it via UuGiftServer.logSuccessRsp and
 * resumes the waiting continuation with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class LuckyGiftCallback<T> internal constructor(val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(data: Any?) {
        onSuccess(data as UuGift.UU_SendLuckyGiftRsp?)
    }

    fun onSuccess(uu_sendLuckyGiftRsp: UuGift.UU_SendLuckyGiftRsp?) {
        UuGiftServer.logSuccessRsp(uu_sendLuckyGiftRsp)
        // Resume only while the coroutine is still waiting
        if (continuation.isActive) {
            // The cast is unchecked because T is erased, so the suspending caller must expect a
            // nullable UU_SendLuckyGiftRsp.
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<UuGift.UU_SendLuckyGiftRsp?>).resumeWith(Result.success(uu_sendLuckyGiftRsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
