/*
 * Delivers the failure response of a request for the bbs ids under a topic to the suspended
 * coroutine that awaits it. The response is logged as a failure through BbsController. If the
 * continuation is still active, the response is resumed into it unchanged, so the awaiting code
 * receives a nullable response rather than an exception.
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

class GetBbsIdListFailureCallback<T>(
        private val continuation: CancellableContinuation<UU_GetBbsIdListByTopicRsp?>,
        private val controller: BbsController,
        private val topicId: Int,
        private val pageIndex: Int,
        private val pageSize: Int
): ResponseCallbacks.FailureCallback<UU_GetBbsIdListByTopicRsp?> {
    override fun onResponse(rsp: UU_GetBbsIdListByTopicRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7826, arrayOf(UU_GetBbsIdListByTopicRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            // Resuming at most once matters, because a continuation that has already been resumed
            // throws on a second resume.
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
