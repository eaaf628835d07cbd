/*
 * Turns a success callback into a coroutine result: onResponse casts the payload to the
 * update-status response, and handleUpdateResItemStatus logs it as a success and resumes the
 * suspended caller with it.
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
 * - UpdateResItemStatusCallback
 *
 * 函数作用摘要：
 * - 更新资源道具状态
 */
class UpdateResItemStatusCallback<T>(private val continuation: CancellableContinuation<T>): ResponseCallbacks.SuccessCallback<Any>{
    override fun onResponse(result: Any){
        // A payload of any other type throws ClassCastException here, before the log or the
        // resume.
        handleUpdateResItemStatus(result as UuItem.UU_UpdateResItemStatusRsp)
    }

    fun handleUpdateResItemStatus(rsp: UuItem.UU_UpdateResItemStatusRsp){
        UuItemServer.logSuccessRsp(rsp)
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
