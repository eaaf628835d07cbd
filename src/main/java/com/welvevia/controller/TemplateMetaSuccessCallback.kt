/*
 * Completes a suspended GetMiniGameTemplateMeta request. The reply is logged through the
 * controller and then delivered unchanged to the continuation, provided it has not been cancelled
 * or resumed.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * @Description  //GetMiniGameTemplateMeta的成功回调方法
 *
 */
class TemplateMetaSuccessCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGameTemplateMetaRsp> {

    /**
     * Hot-patch hook shared by all instances; null leaves the body in effect.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应成功回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGameTemplateMetaRsp) {
        // If an installed patch reports the call as handled, logging and the resume are both
        // skipped.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9559, arrayOf(UuGame.UU_GetMiniGameTemplateMetaRsp::class.java), Void.TYPE).isSupported) return
        controller.logSuccessRsp(rsp)
        // Prevents a second resume, which would throw, and ignores replies for a cancelled caller.
        if (continuation.isActive) {
            // The template metadata reply reaches the caller as the suspended call's value.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
