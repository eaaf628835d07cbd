/*
 * On success of a history task-record request, logs the response through the controller and
 * resumes the suspended caller with it.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HistoryTaskRecordSuccessCallback<T>(private val con: CancellableContinuation<T>, private val ctr: TaskController, private val index: Int) : ResponseCallbacks.SuccessCallback<UuTask.UU_GetUserHistoryTaskRecordRsp> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(resp: UuTask.UU_GetUserHistoryTaskRecordRsp) {
        val methodNumber = 9951
        val params = arrayOf<Any?>(resp)
        // Hot-fix hook: a loaded patch replaces this method body.
        if (PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(UuTask.UU_GetUserHistoryTaskRecordRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        ctr.logSuccessRsp(resp)
        // A cancelled caller receives nothing here, though the log line above is still written.
        if (con.isActive) {
            con.resume(resp as T)
        }
    }
}
