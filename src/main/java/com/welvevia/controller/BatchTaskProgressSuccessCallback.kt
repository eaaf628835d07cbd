/*
 * Completes a suspended batch task-progress request on success: the response is logged through the
 * controller and then returned to the waiting coroutine as its result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BatchTaskProgressSuccessCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int, private val taskRankIds: List<Int>) : ResponseCallbacks.SuccessCallback<UuTask.UU_BatchGetUserTaskProgressRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_BatchGetUserTaskProgressRsp) {
        val methodNumber = 9947
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_BatchGetUserTaskProgressRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logSuccessRsp(resp)
        // Guards against resuming a cancelled or already-resumed continuation, since a second
        // resume would throw.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
