package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Response callbacks log the response and resume the waiting coroutine with it while it is still active.
 */
object UuMagicGiftServer {


    /**
     * When this and GetFragmentsFailCallback share one continuation, whichever fires first
     * delivers the response and the other only logs.
     */
    internal class GetFragmentsSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetFragmentsRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_GetFragmentsRsp) {
            // Logging comes before the isActive check, so a response is logged even when the
            // waiting coroutine was already cancelled.
            logSuccessRsp(rsp)

            // isActive turns false once the continuation is resumed or cancelled, so a late or
            // repeated callback cannot resume it a second time, which would throw
            // IllegalStateException.
            if (continuation.isActive) {
                // The cast is unchecked because T is erased, so a caller whose T is not
                // UU_GetFragmentsRsp gets a ClassCastException where the result is used, not here.
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * A failure resumes normally with the response instead of with an exception, so the awaiting
     * caller receives the failed response as its result and must tell success from failure by
     * inspecting it.
     */
    internal class GetFragmentsFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetFragmentsRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_GetFragmentsRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetExchangeConfigSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetExchangeConfigRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_GetExchangeConfigRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetExchangeConfigFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetExchangeConfigRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_GetExchangeConfigRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetMagicExchangeRecordsSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetMagicExchangeRecordsRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_GetMagicExchangeRecordsRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetMagicExchangeRecordsFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetMagicExchangeRecordsRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_GetMagicExchangeRecordsRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class BatchGetMagicGiftAwardSuccessCallback<T>(private val continuation: CancellableContinuation<T>): ResponseCallbacks.SuccessCallback<UuMagicGift.UU_BatchGetMagicGiftAwardRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_BatchGetMagicGiftAwardRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class BatchGetMagicGiftAwardFailCallback<T>(private val continuation: CancellableContinuation<T>): ResponseCallbacks.FailureCallback<UuMagicGift.UU_BatchGetMagicGiftAwardRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_BatchGetMagicGiftAwardRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetMagicGiftAwardPoolSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetMagicGiftAwardPoolRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_GetMagicGiftAwardPoolRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Like the other failure callbacks, this resumes the caller with the response rather than
     * throwing.
     */
    internal class GetUserMagicBallCountFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetUserMagicBallCountRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_GetUserMagicBallCountRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class BuyLuckyStarSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_BuyLuckyStarRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_BuyLuckyStarRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class BuyLuckyStarFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_BuyLuckyStarRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_BuyLuckyStarRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetMagicGiftSwitchSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetMagicGiftSwitchRsp> {
        override fun handleSuccess(rsp: UuMagicGift.UU_GetMagicGiftSwitchRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    internal class GetMagicGiftSwitchFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetMagicGiftSwitchRsp> {
        override fun handleFailure(rsp: UuMagicGift.UU_GetMagicGiftSwitchRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }
}
