/*
 * Hands the batch in-use item id reply to a coroutine suspended on it: onResponse logs the reply
 * through the controller, then resumes the continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BatchItemInUseCallback<T>(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val ids: MutableList<*>
) : ResponseCallbacks.SuccessCallback<UuItem.UU_BatchGetUserItemIdInUseRsp> {
    override fun onResponse(rsp: UuItem.UU_BatchGetUserItemIdInUseRsp) {
        controller.logSuccessRsp(rsp)
        // Outcome of the resume attempt; nothing reads it
        val outcome: ResultHolder<*> = if (continuation.isActive) {
            // Guarded by isActive because a cancelled coroutine no longer waits, and resuming an
            // already resumed continuation throws.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
