/*
 * Resumes a coroutine with a successful UU_GetChannelVipBagBaseRsp. onResponse casts the incoming
 * object and hands it to handleSuccess. handleSuccess steps aside for a Robust patch when one
 * reports support, logs through ChannelController.logSuccessRsp, and resumes the continuation only
 * if it is still active, so a late or repeated callback does nothing further.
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
 * 获取频道vip包基础信息 成功 callback
 */
class VipBagBaseSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_GetChannelVipBagBaseRsp>,
    private val controller: ChannelController,
    private val id: Int,
) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(o: Any) {
        // The cast throws ClassCastException if another message type arrives.
        handleSuccess(o as UuChannel.UU_GetChannelVipBagBaseRsp)
    }

    fun handleSuccess(rsp: UuChannel.UU_GetChannelVipBagBaseRsp) {
        // A supported proxy result means the patch has handled this call, so the method stops
        // here.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8271,
                arrayOf<Class<*>>(UuChannel.UU_GetChannelVipBagBaseRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // The response is logged before the activity check, so even a cancelled request leaves a
        // log entry.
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
