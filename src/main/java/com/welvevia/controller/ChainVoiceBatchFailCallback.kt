/*
 * Hands a failed batch chain-voice response to a suspended caller. The controller logs it, then
 * the waiting continuation resumes with it as an ordinary value rather than an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGroup.UU_BatchGetChainVoiceRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ChainVoiceBatchFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_BatchGetChainVoiceRsp>,
    private val controller: ImController,
    private val ids: LongArray
) : ResponseCallbacks.FailureCallback<UU_BatchGetChainVoiceRsp> {

    override fun onResponse(rsp: UU_BatchGetChainVoiceRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8765,
                arrayOf<Class<*>>(UU_BatchGetChainVoiceRsp::class.java), Void.TYPE).isSupported) {
            // A loaded patch has taken over this call, so logging and resuming are skipped.
            return
        }
        controller.logFailRsp(rsp)
        with(continuation) {
            // A wait that was cancelled or already resumed is left alone.
            if (isActive) {
                resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    companion object {
        /**
         * Robust fills this in when a patch is loaded. While it is null, the proxy check lets the
         * normal body run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
