/*
 * Delivers a failed UU_GetAvailableMiniGameTemplateRsp to a suspended coroutine. The untyped
 * object from onResponse is cast and passed to handleFail. handleFail returns early when a Robust
 * patch handles it, otherwise logs through ChannelController.logFailRsp and resumes the
 * continuation with the response as a successful Result, so the caller receives a response and no
 * exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

/**
 * 获取可用的小游戏模板列表 失败 callback
 */
class MiniGameTemplateFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuGame.UU_GetAvailableMiniGameTemplateRsp>,
    private val controller: ChannelController,
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(o: Any) {
        // A mismatched response type throws ClassCastException at this cast.
        handleFail(o as UuGame.UU_GetAvailableMiniGameTemplateRsp)
    }

    fun handleFail(rsp: UuGame.UU_GetAvailableMiniGameTemplateRsp) {
        // If the patch proxy reports support, the patched version has run and this body returns
        // early.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8245,
                arrayOf<Class<*>>(UuGame.UU_GetAvailableMiniGameTemplateRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)

        // 协程仍在等待时才恢复
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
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
