/*
 * Delivers the failure response of a paged task-rank request to the coroutine waiting for it,
 * after the controller logs it. The failure arrives as the normal result, not as an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskRankFailCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int, private val page: Int, private val pageSize: Int) : ResponseCallbacks.FailureCallback<UuTask.UU_GetTaskRankRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_GetTaskRankRsp) {
        val methodNumber = 9950
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_GetTaskRankRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logFailRsp(resp)
        // Skips the resume once the continuation is inactive, since resuming it twice throws.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
