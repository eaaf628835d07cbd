/*
 * Wraps six anchor guard server calls as suspend functions: guard info, price list, applying,
 * unclaimed query, exchange and spent money. Each function gets a request proto from getProto,
 * fills its fields and baseReq.eventSource, logs it, and passes it to the inherited req with a
 * success callback, then chains a failure callback and the retry flag. Both callbacks of a pair
 * resume the same CancellableContinuation with the response object, so the caller resumes with a
 * response on success and on failure alike. Every callback checks isActive first, so a
 * continuation is resumed at most once.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_ApplyAnchorGuardReq
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_ApplyAnchorGuardRsp
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_ExchangeAnchorGuardReq
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_ExchangeAnchorGuardRsp
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetAnchorGuardInfoListReq
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetAnchorGuardInfoListRsp
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetAnchorGuardPriceInfoListReq
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetAnchorGuardPriceInfoListRsp
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetUnclaimedAnchorGuardReq
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetUnclaimedAnchorGuardRsp
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetUserSpentAnchorGuardMoneyReq
import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_GetUserSpentAnchorGuardMoneyRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Singleton, so all six calls share one BaseRequest instance built with false; getProto, req,
 * logReqParams, logSuccessRsp and logFailRsp are inherited from that base class.
 */
object UuAnchorGuardServer : BaseRequest(false) {

    /**
     * 获取守护信息
     *
     * @param anchorGuardType 守护类型
     * @param uids 要查询守护信息的主播uid列表
     */
    suspend fun getAnchorGuardInfoListReq(
        anchorGuardType: Int,
        uids: IntArray,
        retry: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetAnchorGuardInfoListRsp> { cont ->
        val req = getProto(UU_GetAnchorGuardInfoListReq::class).also {
            it.anchorGuardType = anchorGuardType
            // The uids array is forwarded as given; an empty array is not checked or rejected
            // here.
            it.setTargetUidList(uids)
            // eventSource defaults to 0 when the caller omits it; every function in this object
            // writes it into baseReq this same way.
            it.baseReq.eventSource = eventSource
        }
        // Runs after all fields are assigned, so the logged request matches the one handed to req.
        logReqParams(req)
        // Both callbacks hold the same continuation, and whichever fires first while it is active
        // decides the result; setRetry gets the caller's flag, false by default. No
        // invokeOnCancellation handler is registered, so cancelling the caller does not withdraw
        // the request, and a late reply is dropped by the callbacks' isActive check.
        req(req, GetAnchorGuardInfoListSuccessCallback(cont))
            .onFailure(GetAnchorGuardInfoListFailCallback(cont))
            .setRetry(retry)
    }

    /**
     * Resumes the suspended getAnchorGuardInfoListReq with the response delivered on the success
     * path.
     */
    class GetAnchorGuardInfoListSuccessCallback(
        private val continuation: CancellableContinuation<UU_GetAnchorGuardInfoListRsp>
    ) : SuccessCallback<UU_GetAnchorGuardInfoListRsp> {
        override fun onResponse(rsp: UU_GetAnchorGuardInfoListRsp) {
            logSuccessRsp(rsp)
            // isActive is false once the continuation has been cancelled or already resumed.
            // Resuming an already resumed continuation throws IllegalStateException, so this check
            // stops a second callback, such as a failure arriving after a success, from crashing.
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for the same call; it resumes with the response instead of throwing. Callers
     * therefore must read the returned response's fields to tell a failure from a success.
     */
    class GetAnchorGuardInfoListFailCallback(
        private val continuation: CancellableContinuation<UU_GetAnchorGuardInfoListRsp>
    ) : FailureCallback<UU_GetAnchorGuardInfoListRsp> {
        override fun onResponse(rsp: UU_GetAnchorGuardInfoListRsp) {
            // Logged as a failure, while the value passed back to the caller has the same type as
            // a success.
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 获取守护价格信息
     */
    suspend fun getAnchorGuardPriceInfoListReq(
        retry: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetAnchorGuardPriceInfoListRsp> { cont ->
        val req = getProto(UU_GetAnchorGuardPriceInfoListReq::class).also {
            // Only eventSource is set; the price list request takes no other input from the
            // caller.
            it.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // Same send pattern as getAnchorGuardInfoListReq: the success and failure callbacks share
        // one continuation, and the retry flag is applied last.
        req(req, GetAnchorGuardPriceInfoListSuccessCallback(cont))
            .onFailure(GetAnchorGuardPriceInfoListFailCallback(cont))
            .setRetry(retry)
    }

    /**
     * Resumes getAnchorGuardPriceInfoListReq with the price list response while the continuation
     * is still active.
     */
    class GetAnchorGuardPriceInfoListSuccessCallback(
        private val continuation: CancellableContinuation<UU_GetAnchorGuardPriceInfoListRsp>
    ) : SuccessCallback<UU_GetAnchorGuardPriceInfoListRsp> {
        override fun onResponse(rsp: UU_GetAnchorGuardPriceInfoListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for the price list call; the caller receives the failure response as a normal
     * return value.
     */
    class GetAnchorGuardPriceInfoListFailCallback(
        private val continuation: CancellableContinuation<UU_GetAnchorGuardPriceInfoListRsp>
    ) : FailureCallback<UU_GetAnchorGuardPriceInfoListRsp> {
        override fun onResponse(rsp: UU_GetAnchorGuardPriceInfoListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 申请守护
     *
     * @param guarderUid 守护者uid
     * @param anchorUid 守护对象uid
     * @param channelId 所在频道id
     * @param price 守护价格
     * @param effectiveDays 生效天数
     * @param anchorGuardLevel 守护等级
     */
    suspend fun applyAnchorGuardReq(
        guarderUid: Int,
        anchorUid: Int,
        channelId: Int,
        price: Int,
        effectiveDays: Int,
        anchorGuardLevel: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_ApplyAnchorGuardRsp> { cont ->
        val req = getProto(UU_ApplyAnchorGuardReq::class).also {
            // All six values are copied into the proto unchanged, with no range check here, so for
            // example effectiveDays 0 or a negative price is sent exactly as passed.
            it.guarderUid = guarderUid
            it.anchorUid = anchorUid
            it.channelId = channelId
            it.price = price
            it.effectiveDays = effectiveDays
            it.anchorGuardLevel = anchorGuardLevel
            // Written last, alongside the other fields, before the request is logged and sent.
            it.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // Follows the shared pattern; with retry true the flag goes to setRetry, and any retry
        // handling lives in the request helper rather than here.
        req(req, ApplyAnchorGuardSuccessCallback(cont))
            .onFailure(ApplyAnchorGuardFailCallback(cont))
            .setRetry(retry)
    }

    /**
     * Resumes applyAnchorGuardReq with the success response, or does nothing if the caller was
     * already cancelled.
     */
    class ApplyAnchorGuardSuccessCallback(
        private val continuation: CancellableContinuation<UU_ApplyAnchorGuardRsp>
    ) : SuccessCallback<UU_ApplyAnchorGuardRsp> {
        override fun onResponse(rsp: UU_ApplyAnchorGuardRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * An apply failure reaches the caller as a UU_ApplyAnchorGuardRsp, so the caller needs the
     * response fields to know whether the guard was applied.
     */
    class ApplyAnchorGuardFailCallback(
        private val continuation: CancellableContinuation<UU_ApplyAnchorGuardRsp>
    ) : FailureCallback<UU_ApplyAnchorGuardRsp> {
        override fun onResponse(rsp: UU_ApplyAnchorGuardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 查询未领取的守护
     *
     * @param guarderUid 守护者uid
     * @param anchorUid 守护对象uid
     */
    suspend fun getUnclaimedAnchorGuardReq(
        guarderUid: Int,
        anchorUid: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetUnclaimedAnchorGuardRsp> { cont ->
        val req = getProto(UU_GetUnclaimedAnchorGuardReq::class).also {
            // Both uids are sent as given, with no check that they differ or are non-zero.
            it.guarderUid = guarderUid
            it.anchorUid = anchorUid
            it.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // The same continuation pattern as above: the first active callback resumes and later ones
        // are ignored.
        req(req, GetUnclaimedAnchorGuardSuccessCallback(cont))
            .onFailure(GetUnclaimedAnchorGuardFailCallback(cont))
            .setRetry(retry)
    }

    /**
     * Resumes getUnclaimedAnchorGuardReq with the server's response on the success path.
     */
    class GetUnclaimedAnchorGuardSuccessCallback(
        private val continuation: CancellableContinuation<UU_GetUnclaimedAnchorGuardRsp>
    ) : SuccessCallback<UU_GetUnclaimedAnchorGuardRsp> {
        override fun onResponse(rsp: UU_GetUnclaimedAnchorGuardRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for the unclaimed query; it resumes with the failure response rather than an
     * exception.
     */
    class GetUnclaimedAnchorGuardFailCallback(
        private val continuation: CancellableContinuation<UU_GetUnclaimedAnchorGuardRsp>
    ) : FailureCallback<UU_GetUnclaimedAnchorGuardRsp> {
        override fun onResponse(rsp: UU_GetUnclaimedAnchorGuardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 兑换领取守护
     * @param guarderUid 守护者uid
     * @param anchorUid 守护对象uid
     * @param channelId 所在频道id
     */
    suspend fun exchangeAnchorGuardReq(
        guarderUid: Int,
        anchorUid: Int,
        channelId: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_ExchangeAnchorGuardRsp> { cont ->
        val req = getProto(UU_ExchangeAnchorGuardReq::class).also {
            // The uid pair and channelId are copied unchanged into the exchange request.
            it.guarderUid = guarderUid
            it.anchorUid = anchorUid
            it.channelId = channelId
            it.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // Same shared callback pair and retry flag as the other calls in this object.
        req(req, ExchangeAnchorGuardSuccessCallback(cont))
            .onFailure(ExchangeAnchorGuardFailCallback(cont))
            .setRetry(retry)
    }

    /**
     * Resumes exchangeAnchorGuardReq with the success response if the caller is still waiting.
     */
    class ExchangeAnchorGuardSuccessCallback(
        private val continuation: CancellableContinuation<UU_ExchangeAnchorGuardRsp>
    ) : SuccessCallback<UU_ExchangeAnchorGuardRsp> {
        override fun onResponse(rsp: UU_ExchangeAnchorGuardRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * An exchange failure resumes with its response, so the caller cannot tell it from a success
     * by the return type alone.
     */
    class ExchangeAnchorGuardFailCallback(
        private val continuation: CancellableContinuation<UU_ExchangeAnchorGuardRsp>
    ) : FailureCallback<UU_ExchangeAnchorGuardRsp> {
        override fun onResponse(rsp: UU_ExchangeAnchorGuardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 获取用户已花费的守护金额
     * @param guarderUid 守护者uid
     */
    suspend fun getUserSpentAnchorGuardMoneyReq(
        guarderUid: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetUserSpentAnchorGuardMoneyRsp> { cont ->
        val req = getProto(UU_GetUserSpentAnchorGuardMoneyReq::class).also {
            // Only the guarder uid identifies whose spending is queried; no other filter is sent.
            it.guarderUid = guarderUid
            it.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // Success and failure are both delivered through the one continuation, and only the first
        // delivery counts.
        req(req, GetUserSpentMoneySuccessCallback(cont))
            .onFailure(GetUserSpentMoneyFailCallback(cont))
            .setRetry(retry)
    }

    /**
     * Resumes getUserSpentAnchorGuardMoneyReq with the success response.
     */
    class GetUserSpentMoneySuccessCallback(
        private val continuation: CancellableContinuation<UU_GetUserSpentAnchorGuardMoneyRsp>
    ) : SuccessCallback<UU_GetUserSpentAnchorGuardMoneyRsp> {
        override fun onResponse(rsp: UU_GetUserSpentAnchorGuardMoneyRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for the spent money call; like every failure callback here, it resumes with the
     * response rather than an exception.
     */
    class GetUserSpentMoneyFailCallback(
        private val continuation: CancellableContinuation<UU_GetUserSpentAnchorGuardMoneyRsp>
    ) : FailureCallback<UU_GetUserSpentAnchorGuardMoneyRsp> {
        override fun onResponse(rsp: UU_GetUserSpentAnchorGuardMoneyRsp) {
            logFailRsp(rsp)
            // Same guard as in the other callbacks: if the caller was cancelled or already
            // resumed, the response is only logged and then dropped.
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

}
