/*
 * Feeds a failed UU_BatchGetChannelOnlineRsp back to its waiting coroutine. onResponse casts the
 * object and delegates to handleFail, which is skipped when a Robust patch handles it. Otherwise
 * it logs through ChannelController.logFailRsp and resumes the continuation with the response as a
 * successful result, so the awaiting code must inspect the response to detect failure.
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
 * 批量获取频道在线信息 失败 callback
 */
class ChannelOnlineFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_BatchGetChannelOnlineRsp>,
    private val controller: ChannelController,
    private val ids: IntArray,
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(o: Any) {
        // The unchecked cast throws ClassCastException for any other message type.
        handleFail(o as UuChannel.UU_BatchGetChannelOnlineRsp)
    }

    fun handleFail(rsp: UuChannel.UU_BatchGetChannelOnlineRsp) {
        // A true isSupported means the patch replaced this method, so the original steps are
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8268,
                arrayOf<Class<*>>(UuChannel.UU_BatchGetChannelOnlineRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging runs even when the coroutine is no longer active, because it precedes the check.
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
