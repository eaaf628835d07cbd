/*
 * Handles the failure side of the V2 batch user-info lookup. It logs the failed response and
 * resumes the waiting coroutine with null while the continuation is still active. It leaves
 * UserController's V2 cache untouched, so earlier cached entries stay in place.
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

class UserInfoV2BatchFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<List<UuCommon.UU_UserLiteInfoV2>?>,
    private val userController: UserController,
    private val ids: IntArray,
    private val flag: Boolean
) : ResponseCallbacks.FailureCallback<UuAccount.UU_BatchGetUserInfoByUidV2Rsp> {
    override fun onResponse(rsp: UuAccount.UU_BatchGetUserInfoByUidV2Rsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10151, arrayOf(UuAccount.UU_BatchGetUserInfoByUidV2Rsp::class.java), Void.TYPE).isSupported) return
        userController.logFailRsp(rsp)
        // Skips the resume once the continuation has been cancelled or already resumed.
        if (continuation.isActive) {
            // null marks the failure, while a successful reply with no users gives an empty list.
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
