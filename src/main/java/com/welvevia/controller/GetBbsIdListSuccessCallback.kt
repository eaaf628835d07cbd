/*
 * Delivers the success response of a request for the bbs ids under a topic to the coroutine that
 * awaits it, after logging it through BbsController. The response goes through unchanged and may
 * be null.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs.UU_GetBbsIdListByTopicRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetBbsIdListSuccessCallback<T>(
        private val continuation: CancellableContinuation<UU_GetBbsIdListByTopicRsp?>,
        private val controller: BbsController,
        private val topicId: Int,
        private val pageIndex: Int,
        private val pageSize: Int
): ResponseCallbacks.SuccessCallback<UU_GetBbsIdListByTopicRsp?> {
    override fun onResponse(rsp: UU_GetBbsIdListByTopicRsp?) {
        // The guard runs first: if the redirect hook claims the call, neither logging nor resuming
        // happens here.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7825, arrayOf(UU_GetBbsIdListByTopicRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            // This is skipped when the coroutine was cancelled, which leaves the response only in
            // the log.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
