/*
 * Carries a failed UU_BatchGetOneUserChannelVipListRsp back to its suspended coroutine. onResponse
 * casts the untyped object and calls handleFail, which returns early when a Robust patch handles
 * the method. Otherwise it logs via ChannelController.logFailRsp and resumes the continuation with
 * the response as a success value, so the caller must inspect the response to recognise failure.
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
 * 批量获取单个用户的频道vip列表 失败 callback
 */
class VipListFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuChannel.UU_BatchGetOneUserChannelVipListRsp>,
    private val controller: ChannelController,
    private val list: List<Int>,
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(o: Any) {
        // Any other object type passed in makes this cast throw ClassCastException.
        handleFail(o as UuChannel.UU_BatchGetOneUserChannelVipListRsp)
    }

    fun handleFail(rsp: UuChannel.UU_BatchGetOneUserChannelVipListRsp) {
        // When isSupported is true, patched code has replaced this method and the original logic
        // is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8249,
                arrayOf<Class<*>>(UuChannel.UU_BatchGetOneUserChannelVipListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)

        // 协程仍在等待时才恢复
        if (continuation.isActive) {
            // Without the isActive guard, a second delivery after resumption would throw
            // IllegalStateException from the continuation.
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
