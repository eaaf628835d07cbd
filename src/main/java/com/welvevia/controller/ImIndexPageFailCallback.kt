/*
 * Delivers a failed index-page-by-tab response to the coroutine that sent the request. After the
 * Robust proxy check, the controller logs the response and the continuation resumes with it as a
 * success value, so the caller receives the response object and not a thrown error.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_GetImIndexPageByTabRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ImIndexPageFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_GetImIndexPageByTabRsp>,
    private val controller: ImController,
    private val tabIndex: Int,
    private val page: Int,
    private val pageSize: Int,
    private val refresh: Boolean
) : ResponseCallbacks.FailureCallback<UU_GetImIndexPageByTabRsp> {
    override fun onResponse(rsp: UU_GetImIndexPageByTabRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8786,
                arrayOf<Class<*>>(UU_GetImIndexPageByTabRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        with(continuation) {
            // Skipped once the caller is cancelled, because a finished wait cannot take a value.
            if (isActive) {
                resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    companion object {
        /**
         * PatchProxy reads this patch hook before each response is handled.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
