/*
 * Hands the failure-path UU_CancelChannelVipUserRsp to a waiting coroutine. onResponse casts the
 * object, and handleFail defers to a Robust patch when one applies. It then logs through
 * ChannelController.logFailRsp and resumes the continuation with the response as a normal value
 * rather than an exception.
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
 * 取消频道VIP用户 失败 callback
 */
class CancelVipUserFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_CancelChannelVipUserRsp>,
    private val controller: ChannelController,
    private val id: Int,
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(o: Any) {
        // A response object of any other type throws ClassCastException here.
        handleFail(o as UuChannel.UU_CancelChannelVipUserRsp)
    }

    fun handleFail(rsp: UuChannel.UU_CancelChannelVipUserRsp) {
        // A supported result means patched code has already run, so the rest of this body is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8254,
                arrayOf<Class<*>>(UuChannel.UU_CancelChannelVipUserRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)

        // 协程仍在等待时才恢复
        if (continuation.isActive) {
            // Checking isActive first also keeps a second callback from resuming a completed
            // continuation, which would throw.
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
