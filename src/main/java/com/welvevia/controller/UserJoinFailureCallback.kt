/*
 * Hands a failed MiniGameUserJoin reply back to the coroutine waiting on the join request.
 * onResponse logs the failure through the controller and resumes the continuation with the reply
 * as a normal value.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * @des MiniGameUserJoin 失败回调
 */
class UserJoinFailureCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController, private val info: UuGame.UU_MiniGameTTGCTransInfo) : ResponseCallbacks.FailureCallback<UuGame.UU_MiniGameUserJoinRsp> {

    /**
     * Hot-patch hook shared by every instance; while null, no patch is consulted.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应失败回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_MiniGameUserJoinRsp) {
        // If an installed patch handles the call, the method returns at once.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9562, arrayOf(UuGame.UU_MiniGameUserJoinRsp::class.java), Void.TYPE).isSupported) return
        controller.logFailRsp(rsp)
        // isActive is false once the continuation was cancelled or already resumed, and a repeated
        // resume throws.
        if (continuation.isActive) {
            // Delivered as a success, so the join failure is visible to the caller only through
            // the reply's contents.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
