/*
 * Finishes a paged task-rank request on success by logging the response through the controller and
 * resuming the suspended coroutine with it.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskRankSuccessCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int, private val page: Int, private val pageSize: Int) : ResponseCallbacks.SuccessCallback<UuTask.UU_GetTaskRankRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_GetTaskRankRsp) {
        val methodNumber = 9949
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_GetTaskRankRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logSuccessRsp(resp)
        // Guarded so that a cancelled or finished continuation is never resumed again.
        if (con.isActive) {
            // The cast to T is unchecked, so the caller's declared type must accept
            // UU_GetTaskRankRsp or a ClassCastException surfaces where the value is used.
            con.resume(resp as T)
        }
    }
}
