/*
 * Completes a suspended chain-voice merge submission when it fails. onResponse passes the failure
 * response to controller.logFailRsp, then resumes the caller's continuation with that same
 * response cast to T, so failure arrives as an ordinary value rather than an exception. After
 * cancellation, the continuation is not touched.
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

class SubmitChainVoiceMergeFailCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val page: Int,
    private val pageSize: Int,
    private val total: Int,
    private val tag: String,
    private val content: String,
    private val extra: String
) : ResponseCallbacks.FailureCallback<UuGroup.UU_SubmitChainVoiceMergeRsp?> {
    override fun onResponse(rsp: UuGroup.UU_SubmitChainVoiceMergeRsp?) {
        // A redirect installed in changeQuickRedirect can claim this call; once PatchProxy says it
        // is supported, the original body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8826, arrayOf<Class<*>>(UuGroup.UU_SubmitChainVoiceMergeRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        // An inactive continuation is either cancelled or already resumed, and in both cases it
        // must not be resumed here.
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
