/*
 * Returns a failed UU_BatchGetUserItemIdInUseRsp to the coroutine suspended on it. onResponse
 * casts the object and calls handleFail. handleFail defers to a Robust patch if one reports
 * support, logs through ChannelController.logFailRsp, and resumes the continuation with the
 * response as a normal value while the continuation is active.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

/**
 * 批量获取用户正在使用的物品id 失败 callback
 */
class ItemIdInUseFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UuItem.UU_BatchGetUserItemIdInUseRsp>,
    private val controller: ChannelController,
    private val list: List<Int>,
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(o: Any) {
        // Passing a different object type fails here with ClassCastException.
        handleFail(o as UuItem.UU_BatchGetUserItemIdInUseRsp)
    }

    fun handleFail(rsp: UuItem.UU_BatchGetUserItemIdInUseRsp) {
        // Patched code takes over whenever the proxy reports isSupported; the early return keeps
        // the original body from running too.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 8251,
                arrayOf<Class<*>>(UuItem.UU_BatchGetUserItemIdInUseRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logFailRsp(rsp)

        // 协程仍在等待时才恢复
        if (continuation.isActive) {
            // Because the continuation stops being active once resumed or cancelled, this guard
            // keeps a repeated delivery from throwing.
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
