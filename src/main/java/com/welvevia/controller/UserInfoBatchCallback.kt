/*
 * Handles a successful batch user-info lookup. It logs the response and indexes the returned infos
 * by uid in a SparseArray. It then rebuilds them in the order of the requested uids and resumes
 * the waiting coroutine with that array. Uids the server did not return are left out, so the array
 * can be shorter than the request.
 */
package com.welvevia.controller

import android.util.SparseArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.EmptyValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserInfoBatchCallback<T> internal constructor(
    private val uids: List<Number>,
    private val continuation: CancellableContinuation<Array<UuCommon.UU_UserLiteInfo>?>,
    private val userController: UserController,
    private val ids: IntArray,
    private val flag: Boolean
) : ResponseCallbacks.SuccessCallback<UuAccount.UU_BatchGetUserInfoByUidRsp> {

    override fun onResponse(rsp: UuAccount.UU_BatchGetUserInfoByUidRsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10148, arrayOf(UuAccount.UU_BatchGetUserInfoByUidRsp::class.java), Void.TYPE).isSupported) return
        userController.logSuccessRsp(rsp)
        val cacheMap = SparseArray<UuCommon.UU_UserLiteInfo>()
        for (info in rsp.userLiteInfoList) {
            // A later entry with the same uid replaces the earlier one.
            cacheMap.put(info.uid, info)
        }
        // Keep the order of the requested uids
        val userInfos = uids.mapNotNull { uid -> cacheMap[uid.toInt()] }
        // Resumes only while active; otherwise the rebuilt array is dropped.
        if (continuation.isActive) {
            continuation.resume(userInfos.toTypedArray())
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
