/*
 * Finishes a suspended new-fans message list request when it fails. The failure response is logged
 * through controller.logFailRsp and then handed to the suspended caller as its result, cast to T.
 * The failure path resumes normally rather than with an exception, so the caller receives a value
 * in both outcomes.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class NewFansMsgFailCallback<T> (
    private val continuation: CancellableContinuation<T>,
    private val controller: ImController,
    private val page: Int,
    private val pageSize: Int
) : ResponseCallbacks.FailureCallback<UuIm.UU_GetNewFansMsgListRsp?> {
    override fun onResponse(rsp: UuIm.UU_GetNewFansMsgListRsp?) {
        // A supported result from PatchProxy means the substitute handler has run, so the original
        // body must not run as well.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8818, arrayOf<Class<*>>(UuIm.UU_GetNewFansMsgListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        // This is skipped when the caller's coroutine was cancelled while the request was in
        // flight.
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
