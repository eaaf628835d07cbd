/*
 * Feeds the failure response of a batch task-progress request back into a suspended coroutine. The
 * controller logs the response first, then the waiting coroutine resumes with it as an ordinary
 * value, so no exception reaches the caller.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BatchTaskProgressFailCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int, private val taskRankIds: List<Int>) : ResponseCallbacks.FailureCallback<UuTask.UU_BatchGetUserTaskProgressRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_BatchGetUserTaskProgressRsp) {
        val methodNumber = 9948
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_BatchGetUserTaskProgressRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logFailRsp(resp)
        // The logging above always runs, but the resume is skipped once the continuation is
        // cancelled or done, because resuming it a second time throws.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
