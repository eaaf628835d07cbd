/*
 * Handles a failed submit request. It records an analytics event for the failed publish, logs the
 * response through BbsController, and then resumes the suspended coroutine with that response,
 * which may be null.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SubmitBbsInfoRsp
import com.rennonix.UU.model.proto.nano.UuBbs.UU_SubmitExBbsInfoToDataCenter
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsInfo
import com.welvevia.DorratroAnalyticsConstant
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SubmitBbsInfoFailureCallback<T>(
        private val continuation: CancellableContinuation<UU_SubmitBbsInfoRsp?>,
        private val controller: BbsController,
        private val bbsInfo: UU_BbsInfo,
        private val index: Int,
        private val dataCenterInfo: UU_SubmitExBbsInfoToDataCenter
): ResponseCallbacks.FailureCallback<UU_SubmitBbsInfoRsp?> {
    override fun onResponse(rsp: UU_SubmitBbsInfoRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7820, arrayOf(UU_SubmitBbsInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // The reason is sent as the ordinal of ReqFailed converted to Long, so reordering the
        // entries of that enum changes the reported number. The event is recorded before the
        // activity check, and so it is sent even when the coroutine was cancelled.
        AnalyticsReporter.trackClickWithData("slog_publish_failed", longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.ReqFailed.ordinal.toLong()))
        controller.logFailRsp(rsp)
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
