/*
 * Completes a single task-progress request: the success response is logged through the controller,
 * then returned to the coroutine waiting on it.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskProgressSuccessCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int) : ResponseCallbacks.SuccessCallback<UuTask.UU_GetUserTaskProgressRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_GetUserTaskProgressRsp) {
        val methodNumber = 9953
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_GetUserTaskProgressRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging happens before the activity check below and does not depend on it.
        ctr.logSuccessRsp(resp)
        // A continuation may be resumed only once; after cancellation or completion the response
        // is dropped here.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
