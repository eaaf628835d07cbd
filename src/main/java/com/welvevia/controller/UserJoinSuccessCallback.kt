/*
 * Completes a suspended MiniGameUserJoin request. The reply is logged through the controller and
 * handed to the waiting continuation as its result while that continuation is still active.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class UserJoinSuccessCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController, private val info: UuGame.UU_MiniGameTTGCTransInfo) : ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGameUserJoinRsp> {

    /**
     * Hot-patch hook shared by every instance; a null value means no patch applies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应成功回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_MiniGameUserJoinRsp) {
        // Returns early when an installed patch reports that it handled the call.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9561, arrayOf(UuGame.UU_MiniGameUserJoinRsp::class.java), Void.TYPE).isSupported) return
        controller.logSuccessRsp(rsp)
        // Skips the resume after cancellation or an earlier resume, because a second resume
        // throws.
        if (continuation.isActive) {
            // The join reply goes back to the caller unmodified.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
