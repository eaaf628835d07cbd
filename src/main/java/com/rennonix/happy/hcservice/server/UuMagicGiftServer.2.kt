package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

object UuMagicGiftServer {

    // Logs the award pool response and resumes the waiting coroutine if it is still active.
    class AwardPoolCallback<T>(
        private val continuation: CancellableContinuation<UuMagicGift.UU_GetMagicGiftAwardPoolRsp>
    ) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetMagicGiftAwardPoolRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicGiftAwardPoolRsp) {
            logFailRsp(rsp)
            // Resuming a continuation twice throws IllegalStateException, so this check makes a
            // repeated callback, or one arriving after cancellation, log and return without
            // resuming.
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    // Logs the lottery response and resumes the waiting coroutine if it is still active.
    class LotteryCallback<T>(
        private val continuation: CancellableContinuation<UuMagicGift.UU_SubmitUserLotteryRsp>
    ) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_SubmitUserLotteryRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_SubmitUserLotteryRsp) {
            logSuccessRsp(rsp)
            // Same guard as in AwardPoolCallback: once the continuation has completed or been
            // cancelled, later responses are only logged.
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

}
