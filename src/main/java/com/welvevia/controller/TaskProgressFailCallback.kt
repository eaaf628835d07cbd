/*
 * Carries the failure response of a single task-progress request back to the coroutine suspended
 * on it, after the controller logs it. The response comes back as a value rather than as a thrown
 * error.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskProgressFailCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int) : ResponseCallbacks.FailureCallback<UuTask.UU_GetUserTaskProgressRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_GetUserTaskProgressRsp) {
        val methodNumber = 9954
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_GetUserTaskProgressRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logFailRsp(resp)
        // Without this check, a response that arrives after an earlier resume would throw on the
        // second resume.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
