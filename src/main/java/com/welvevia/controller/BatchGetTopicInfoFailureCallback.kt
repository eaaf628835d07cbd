/*
 * Turns the failure outcome of a batch topic-info request into a value for a suspended coroutine.
 * The response is first handed to the shared BbsController for failure logging. The waiting
 * continuation is then resumed with a topic array, so the caller that awaits it receives a result
 * rather than an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs.UU_BatchGetBbsTopicInfoRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsTopic
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BatchGetTopicInfoFailureCallback<T>(
        private val continuation: CancellableContinuation<Array<UU_BbsTopic>>,
        private val controller: BbsController,
        private val topicIds: IntArray
): ResponseCallbacks.FailureCallback<UU_BatchGetBbsTopicInfoRsp?> {
    override fun onResponse(rsp: UU_BatchGetBbsTopicInfoRsp?) {
        // A supported result means the shared redirect hook has handled the call, so nothing is
        // logged or resumed here.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7828, arrayOf(UU_BatchGetBbsTopicInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            // A null rsp yields an empty topic array.
            continuation.resume(rsp?.bbsTopicList ?: emptyArray<UU_BbsTopic>())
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
