/*
 * Hands a successful batch chain-voice response to a suspended caller. PatchProxy may handle the
 * call first; otherwise the controller logs the response and the waiting continuation resumes with
 * it.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGroup.UU_BatchGetChainVoiceRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ChainVoiceBatchSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_BatchGetChainVoiceRsp>,
    private val controller: ImController,
    private val ids: LongArray
) : ResponseCallbacks.SuccessCallback<UU_BatchGetChainVoiceRsp> {

    override fun onResponse(rsp: UU_BatchGetChainVoiceRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8764,
                arrayOf<Class<*>>(UU_BatchGetChainVoiceRsp::class.java), Void.TYPE).isSupported) {
            // Returning here means a patch handled the response in place of this body.
            return
        }
        // Logging comes before the isActive check, so it happens even when the caller was
        // cancelled.
        controller.logSuccessRsp(rsp)
        with(continuation) {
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
         * Stays null unless Robust installs a patch for this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
