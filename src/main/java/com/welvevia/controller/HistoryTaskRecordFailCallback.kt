/*
 * Routes the failure response of a history task-record request into the coroutine awaiting it.
 * After the controller logs the response, it is delivered as the coroutine's result, so the caller
 * tells failure from success by inspecting the response rather than by catching an error.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HistoryTaskRecordFailCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int) : ResponseCallbacks.FailureCallback<UuTask.UU_GetUserHistoryTaskRecordRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_GetUserHistoryTaskRecordRsp) {
        val methodNumber = 9952
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_GetUserHistoryTaskRecordRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logFailRsp(resp)
        // Skipped once the continuation has been cancelled or resumed, because a second resume
        // throws.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
