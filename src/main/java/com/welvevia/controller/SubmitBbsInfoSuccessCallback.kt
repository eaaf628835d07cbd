/*
 * Handles a successful submit request by logging the response through BbsController and resuming
 * the suspended coroutine with it, null included. No analytics event is sent on this path, unlike
 * the failure path, which reports the publish failure first.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SubmitBbsInfoRsp
import com.rennonix.UU.model.proto.nano.UuBbs.UU_SubmitExBbsInfoToDataCenter
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SubmitBbsInfoSuccessCallback<T>(
        private val continuation: CancellableContinuation<UU_SubmitBbsInfoRsp?>,
        private val controller: BbsController,
        private val bbsInfo: UU_BbsInfo,
        private val index: Int,
        private val dataCenterInfo: UU_SubmitExBbsInfoToDataCenter
): ResponseCallbacks.SuccessCallback<UU_SubmitBbsInfoRsp?> {
    override fun onResponse(rsp: UU_SubmitBbsInfoRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7819, arrayOf(UU_SubmitBbsInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // An inactive continuation, whether cancelled or already resumed, is left untouched, since
        // a second resume would throw.
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
