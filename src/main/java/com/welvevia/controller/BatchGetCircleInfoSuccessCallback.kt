/*
 * Delivers a successful batch circle-info response to a suspended coroutine after logging it
 * through BbsController; the response is passed on unchanged.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class BatchGetCircleInfoSuccessCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val circleIds: List<Long>,
    private val index: Int
) : ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetCircleInfoRsp> {

    /**
     * Static and shared by all instances, so one patch assignment reroutes onResponse for every
     * callback of this class; left null, the proxy check is unsupported and the normal body runs.
     */
    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_BatchGetCircleInfoRsp) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7848,
                arrayOf<Class<*>>(UuBbs.UU_BatchGetCircleInfoRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logSuccessRsp(rsp)
        // Guarded so a cancelled or already resumed continuation is not resumed again.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
