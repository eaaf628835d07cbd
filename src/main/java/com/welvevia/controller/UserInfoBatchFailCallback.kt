/*
 * Handles the failure side of the batch user-info lookup. It logs the failed response through
 * UserController and resumes the waiting coroutine with null. This lets the caller tell a failure
 * apart from an empty array. Nothing is resumed once the continuation is inactive.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.EmptyValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserInfoBatchFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<Array<UuCommon.UU_UserLiteInfo>?>,
    private val userController: UserController,
    private val ids: IntArray,
    private val flag: Boolean
) : ResponseCallbacks.FailureCallback<UuAccount.UU_BatchGetUserInfoByUidRsp> {

    override fun onResponse(rsp: UuAccount.UU_BatchGetUserInfoByUidRsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10149, arrayOf(UuAccount.UU_BatchGetUserInfoByUidRsp::class.java), Void.TYPE).isSupported) return
        userController.logFailRsp(rsp)

        // The isActive check keeps a cancelled or already resumed continuation from being resumed
        // again.
        if (continuation.isActive) {
            // null, never an empty array, is what marks the failed request.
            continuation.resume(null)
            ValueWrapper(Unit)
        } else {
            EmptyValue
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
