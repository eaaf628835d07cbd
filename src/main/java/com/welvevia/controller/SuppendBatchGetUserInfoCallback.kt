/*
 * Completes a coroutine waiting on a batch user-info lookup, treating result code 0 as success and
 * any other code as failure. On success each returned user is stored in the controller's
 * userInfoMap under its uid before the caller resumes with true, so the entries are present once
 * it continues.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SuppendBatchGetUserInfoCallback(private val suspendCoroutine: CancellableContinuation<Boolean>,
                                      private val controller: VoiceCardController,
                                      private val voicePubUidList: List<*>
) : (Array<UuCommon.UU_UserLiteInfo>?, Int) -> Unit {

    override fun invoke(userList: Array<UuCommon.UU_UserLiteInfo>?, rcode: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(userList, Integer(rcode)), this, changeQuickRedirect, false, 10606,
                arrayOf<Class<*>>(Array<UuCommon.UU_UserLiteInfo>::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        if (rcode == 0) {

            // A null list with code 0 stores nothing but still yields true.
            userList?.forEach {
                controller.userInfoMap.put(it.uid, it)
            }

            // Both branches resume only while the coroutine is active.
            if (suspendCoroutine.isActive)
                suspendCoroutine.resume(true)
        } else {
            if (suspendCoroutine.isActive)
                suspendCoroutine.resume(false)
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
