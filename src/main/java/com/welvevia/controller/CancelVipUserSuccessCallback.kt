/*
 * Hands the success-path UU_CancelChannelVipUserRsp to a suspended coroutine. onResponse casts the
 * untyped object to that type and calls handleSuccess. handleSuccess skips its body when a Robust
 * patch handles the call, logs through ChannelController.logSuccessRsp, and resumes the
 * continuation only while it is still active.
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
 * 取消频道VIP用户 成功 callback
 */
class CancelVipUserSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_CancelChannelVipUserRsp>,
    private val controller: ChannelController,
    private val id: Int,
) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(o: Any) {
        // The cast fails with ClassCastException if the service layer passes another message type.
        handleSuccess(o as UuChannel.UU_CancelChannelVipUserRsp)
    }

    fun handleSuccess(rsp: UuChannel.UU_CancelChannelVipUserRsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8253,
                arrayOf<Class<*>>(UuChannel.UU_CancelChannelVipUserRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging comes before the isActive check, so it still happens when the coroutine was
        // cancelled.
        controller.logSuccessRsp(rsp)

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
