/*
 * Resumes a suspended coroutine with a successful UU_BatchGetOneUserChannelVipListRsp. onResponse
 * casts the untyped object and delegates to handleSuccess. handleSuccess gives way to a Robust
 * patch when the proxy reports support, otherwise logs through ChannelController.logSuccessRsp,
 * and then resumes the continuation only while it is active.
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
 * 批量获取单个用户的频道vip列表 成功 callback
 */
class VipListSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_BatchGetOneUserChannelVipListRsp>,
    private val controller: ChannelController,
    private val list: List<Int>,
) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(o: Any) {
        // The cast throws ClassCastException if the callback receives a different message type.
        handleSuccess(o as UuChannel.UU_BatchGetOneUserChannelVipListRsp)
    }

    fun handleSuccess(rsp: UuChannel.UU_BatchGetOneUserChannelVipListRsp) {
        // A supported result from the patch proxy means the patched code has already run, so this
        // method returns at once.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8248,
                arrayOf<Class<*>>(UuChannel.UU_BatchGetOneUserChannelVipListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)

        // 协程仍在等待时才恢复
        if (continuation.isActive) {
            // The continuation becomes inactive once it is resumed or cancelled, so a duplicate
            // callback falls to the else branch instead of throwing.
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
