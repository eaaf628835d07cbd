/*
 * Turns a failure callback into a coroutine result: onResponse casts the payload to the
 * bag-item-list response, and handleBagItemList logs it and resumes the suspended caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * 函数在本文件唯一位置：
 * - GetMyBagItemListCallback
 *
 * 函数作用摘要：
 * - 获取用户背包道具列表
 *
 */
class GetMyBagItemListCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(error: Any) {
        // A payload of any other type throws ClassCastException here, so the continuation is never
        // resumed.
        handleBagItemList(error as UuItem.UU_GetMyBagItemListRsp)
    }

    fun handleBagItemList(rsp: UuItem.UU_GetMyBagItemListRsp) {
        UuItemServer.logFailRsp(rsp)
        // 仅在协程仍处于活动状态时恢复
        if (continuation.isActive) {
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
