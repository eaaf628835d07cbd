/*
 * Passes a successful batch topic-info response to a suspended coroutine. The topic list is logged
 * through the shared BbsController and then used to resume the waiting continuation, unless that
 * continuation is no longer active.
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

class BatchGetTopicInfoSuccessCallback<T>(
        private val continuation: CancellableContinuation<Array<UU_BbsTopic>>,
        private val controller: BbsController,
        private val topicIds: IntArray
): ResponseCallbacks.SuccessCallback<UU_BatchGetBbsTopicInfoRsp?> {
    override fun onResponse(rsp: UU_BatchGetBbsTopicInfoRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7827, arrayOf(UU_BatchGetBbsTopicInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // rsp must be non-null here. A null response throws NullPointerException from !! before
        // anything is logged, and this call does not resume the continuation.
        controller.logSuccessRsp(rsp!!.bbsTopicList)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            // This line is only reached while the continuation is active, because resuming an
            // already resumed continuation throws.
            continuation.resume(rsp.bbsTopicList)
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
