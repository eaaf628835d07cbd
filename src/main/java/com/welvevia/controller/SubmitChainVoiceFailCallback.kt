/*
 * Ends the suspension of a chain-voice submit call when the server reports failure. The failure
 * response is logged through controller.logFailRsp and then becomes the resumed value of the
 * caller's continuation, so the caller continues without an exception. If the coroutine was
 * cancelled before the response arrived, only the logging takes place.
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

class SubmitChainVoiceFailCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val voice: UuCommon.UU_ChainVoice,
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val count: Int
) : ResponseCallbacks.FailureCallback<UuGroup.UU_SubmitChainVoiceRsp?> {
    override fun onResponse(rsp: UuGroup.UU_SubmitChainVoiceRsp?) {
        // Returning here on a supported PatchProxy result keeps the original logging and resume
        // from running twice for one response.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8824, arrayOf<Class<*>>(UuGroup.UU_SubmitChainVoiceRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        // Resuming only while active keeps the continuation from being completed a second time.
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
