/*
 * Hands a failed GetMiniGameTemplateMeta reply back to a suspended coroutine. The failure is
 * logged through the controller, and the continuation is resumed with the reply, so the caller
 * never sees an exception from this path.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * @Description  //GetMiniGameTemplateMeta的失败回调方法
 *
 */
class TemplateMetaFailureCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.FailureCallback<UuGame.UU_GetMiniGameTemplateMetaRsp> {

    /**
     * Hot-patch hook shared by all instances; while null, the body below runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应失败回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGameTemplateMetaRsp) {
        // Skips the method body if an installed patch reports that it handled the call.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9560, arrayOf(UuGame.UU_GetMiniGameTemplateMetaRsp::class.java), Void.TYPE).isSupported) return
        controller.logFailRsp(rsp)
        // False after cancellation or an earlier resume; resuming again would throw.
        if (continuation.isActive) {
            // The failure reply travels as a successful Result, so the caller must inspect the
            // reply.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
