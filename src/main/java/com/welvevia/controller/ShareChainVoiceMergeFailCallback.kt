/*
 * Resumes a coroutine that was waiting on a share-chain-voice merge request that failed. The
 * failure response is logged through the controller, then returned to the suspended caller as its
 * result instead of being raised as an error. A caller that has been cancelled in the meantime is
 * not resumed.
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

class ShareChainVoiceMergeFailCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val index: Int
) : ResponseCallbacks.FailureCallback<UuGroup.UU_ShareChainVoiceMergeRsp?> {
    override fun onResponse(rsp: UuGroup.UU_ShareChainVoiceMergeRsp?) {
        // When PatchProxy marks the call as supported, the logging and resume below are bypassed
        // entirely.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8822, arrayOf<Class<*>>(UuGroup.UU_ShareChainVoiceMergeRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        // A cancelled or completed continuation must not be resumed again.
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
