/*
 * Completes a successful batch post-info request: logs the response, drops posts whose type fails
 * isValidCardType, passes the rest to updateLikeStatus and resumes the suspended coroutine with
 * the trimmed response.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

/**
 * 成功rsp消息回调
 */
class BatchGetBbsInfoSuccessCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val bbsIds: List<Long>
) : ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetBbsInfoRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_BatchGetBbsInfoRsp) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7846,
                arrayOf<Class<*>>(UuBbs.UU_BatchGetBbsInfoRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logSuccessRsp(rsp)
        //只保留类型有效的帖子信息
        rsp.infoList = rsp.infoList.filter {
            (SLogViewModel.getInstance().isValidCardType(it.bbsType))
        }.toTypedArray()

        // Runs after the filter, so rejected posts never reach updateLikeStatus.
        SLogViewModel.getInstance().updateLikeStatus(rsp.infoList.toList())
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
