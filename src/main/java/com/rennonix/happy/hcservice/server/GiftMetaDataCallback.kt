/*
 * Bridges a response callback into a suspended coroutine for gift metadata requests: onResponse
 * casts the untyped payload and passes it to onFailure, which logs it via UuGiftServer.logFailRsp
 * before resuming the waiting continuation with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

/**
 * 带协程扩展的回调函数
 */
class GiftMetaDataCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(data: Any?) {
        // A null payload passes this cast; a non-null payload of any other type throws
        // ClassCastException.
        onFailure(data as UuGift.UU_GetGiftMetaDataRsp?)
    }

    fun onFailure(data: UuGift.UU_GetGiftMetaDataRsp?) {
        UuGiftServer.logFailRsp(data)

        // Resume only while the coroutine is still waiting
        if (continuation.isActive) {
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<UuGift.UU_GetGiftMetaDataRsp?>).resumeWith(Result.success(data))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
