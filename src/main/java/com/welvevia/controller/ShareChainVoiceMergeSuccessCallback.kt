/*
 * Hands a successful share-chain-voice merge response back to the coroutine that suspended on the
 * request. onResponse calls controller.logSuccessRsp with the response and then resumes the
 * continuation with it, cast to the caller's type T. The resume happens only while the
 * continuation is still active.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ShareChainVoiceMergeSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val index: Int
) : ResponseCallbacks.SuccessCallback<UuGroup.UU_ShareChainVoiceMergeRsp?> {
    override fun onResponse(rsp: UuGroup.UU_ShareChainVoiceMergeRsp?) {
        // An isSupported result means this call was taken over through changeQuickRedirect, so
        // nothing below may execute.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8821, arrayOf<Class<*>>(UuGroup.UU_ShareChainVoiceMergeRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // Cancelling the waiting coroutine makes this false, so a late response is logged but goes
        // nowhere.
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
