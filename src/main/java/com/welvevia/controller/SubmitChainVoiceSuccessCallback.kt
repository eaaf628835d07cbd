/*
 * Returns a successful chain-voice submit response to the coroutine that suspended on the request.
 * The response is logged through controller.logSuccessRsp, then used to resume the continuation as
 * the caller's result of type T. A response that arrives after the caller's coroutine has been
 * cancelled is logged but not delivered.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SubmitChainVoiceSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val voice: UuCommon.UU_ChainVoice,
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val count: Int
) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SubmitChainVoiceRsp?> {
    override fun onResponse(rsp: UuGroup.UU_SubmitChainVoiceRsp?) {
        // A substitute handler takes over whenever PatchProxy reports support, and the body below
        // then does not run.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8823, arrayOf<Class<*>>(UuGroup.UU_SubmitChainVoiceRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // If the coroutine is no longer active, resuming it would be ignored or throw, so this
        // check comes first.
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
