/*
 * Turns the success path of a mini-game playing-game request into a coroutine result by logging
 * the response through the controller, then resuming the waiting continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MiniGamePlayingSuccessCallback<T>(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: UserController
) : ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGamePlayingGameRsp?> {
    override fun onResponse(rsp: UuGame.UU_GetMiniGamePlayingGameRsp?) {
        controller.logSuccessRsp(rsp)
        // The isActive check keeps a cancelled or already resumed continuation from being resumed
        // again.
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }
}
