/*
 * Connects a callback-style request to a suspended coroutine. When the like-interest request
 * succeeds, onResponse logs the response through the controller and then resumes the waiting
 * continuation with it, cast to T. The continuation is left alone if the coroutine is no longer
 * active.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LikeInterestSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val page: Int,
    private val pageSize: Int
) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_LikeInterestRsp?> {
    override fun onResponse(rsp: UuVoiceCard.UU_LikeInterestRsp?) {
        // If PatchProxy reports the call as supported, a substitute implementation has already
        // handled it, so the body below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8827, arrayOf<Class<*>>(UuVoiceCard.UU_LikeInterestRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // isActive is false once the coroutine is cancelled or already resumed, and resuming then
        // would be ignored or throw; in that case the response is only logged.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            NoValue
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
