/*
 * Bridges the new-fans message list success callback into a suspended coroutine by logging each
 * response and then resuming the waiting continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NewFansMsgCallback<T>(
    private val continuation: CancellableContinuation<UuIm.UU_GetNewFansMsgListRsp>,
    private val controller: ImController,
    private val requestPage: Int,
    private val requestSize: Int
) : ResponseCallbacks.SuccessCallback<UuIm.UU_GetNewFansMsgListRsp> {
    override fun onResponse(rsp: UuIm.UU_GetNewFansMsgListRsp) {
        controller.logSuccessRsp(rsp)
        // The response reaches the continuation only while it is active; after cancellation it is
        // logged and dropped.
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }
}
