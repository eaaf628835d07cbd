/*
 * Routes a failed UU_BatchGetChannelLiteRsp back into the coroutine that awaits it. handleFail is
 * reached through the cast in onResponse. It yields to a Robust patch if one reports support, logs
 * via ChannelController.logFailRsp, and resumes with Result.success, so the caller gets the
 * response object on both paths.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation

/**
 * 批量获取频道简要信息 失败 callback
 */
class ChannelLiteFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_BatchGetChannelLiteRsp>,
    private val controller: ChannelController,
    private val list: List<Int>,
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(o: Any) {
        // An unexpected message type throws ClassCastException before any logging happens.
        handleFail(o as UuChannel.UU_BatchGetChannelLiteRsp)
    }

    fun handleFail(rsp: UuChannel.UU_BatchGetChannelLiteRsp) {
        // When the patch proxy reports isSupported, the replacement has handled the call and this
        // method returns immediately.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8247,
                arrayOf<Class<*>>(UuChannel.UU_BatchGetChannelLiteRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)

        // 协程仍在等待时才恢复
        if (continuation.isActive) {
            // Once resumed, the continuation is no longer active, so a repeated callback takes the
            // else branch instead of throwing.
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
