/*
 * Handles a successful V2 batch user-info lookup. It logs the response and caches each returned
 * info in UserController's V2 map, keyed by uid. It then resumes the waiting coroutine with the
 * infos in server order. The cache is updated even when the continuation is no longer active.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserInfoV2BatchCallback<T> internal constructor(
    private val continuation: CancellableContinuation<List<UuCommon.UU_UserLiteInfoV2>?>,
    private val userController: UserController,
    private val ids: IntArray,
    private val flag: Boolean
) : ResponseCallbacks.SuccessCallback<UuAccount.UU_BatchGetUserInfoByUidV2Rsp> {
    override fun onResponse(rsp: UuAccount.UU_BatchGetUserInfoByUidV2Rsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10150, arrayOf(UuAccount.UU_BatchGetUserInfoByUidV2Rsp::class.java), Void.TYPE).isSupported) return
        userController.logSuccessRsp(rsp)
        rsp.userLiteInfoList.forEach {
            // An existing entry for the same uid is overwritten, so the map holds the latest info.
            userController.getUserLiteInfoV2Map()[it.uid] = it
        }
        // Unlike the older batch callback, the list is not reordered or filtered by requested
        // uids; an empty reply gives an empty list.
        val userLiteInfos = rsp.userLiteInfoList.toList()
        if (continuation.isActive) {
            continuation.resume(userLiteInfos)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
