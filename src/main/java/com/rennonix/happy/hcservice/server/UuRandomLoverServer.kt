package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Adapts the callback-based requests of randomLoverExtServer() into suspend functions. Each call
 * registers one success and one failure callback bound to the same continuation, and whichever
 * fires first resumes it.
 */
object UuRandomLoverServer {

    /**
     * Failure does not throw. Both callbacks resume with the same response type, so callers must
     * inspect the returned response to tell success from failure. No cancellation handler is
     * registered, so cancelling the caller does not stop the request already sent.
     */
    suspend fun accept_apply() = suspendCancellableCoroutine<UuRandomLover.UU_AcceptRandomLoverApplyRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqAcceptApply(AcceptApplySuccessCallback(continuation), AcceptApplyFailCallback(continuation))
    }

    suspend fun cancel_apply() = suspendCancellableCoroutine<UuRandomLover.UU_CancelRandomLoverApplyRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqCancelApply(CancelApplySuccessCallback(continuation), CancelApplyFailCallback(continuation))
    }

    suspend fun expand_apply(ability: Int) = suspendCancellableCoroutine<UuRandomLover.UU_ExpandRandomLoverApplyRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqExpandApply(ability, ExpandApplySuccessCallback(continuation), ExpandApplyFailCallback(continuation))
    }

    suspend fun check_user_had_micitem() = suspendCancellableCoroutine<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqCheckUserHadMicItem(CheckUserHadMicItemSuccessCallback(continuation), CheckUserHadMicItemFailCallback(continuation))
    }

    suspend fun check_over_time() = suspendCancellableCoroutine<UuRandomLover.UU_CheckRandomLoverOverTimeRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqCheckOverTime(CheckOverTimeSuccessCallback(continuation), CheckOverTimeFailCallback(continuation))
    }

    /**
     * isRetry is forwarded unchanged to reqGetApplyDispatchInfoList.
     */
    suspend fun get_apply_dispatch_info_list(isRetry: Boolean) = suspendCancellableCoroutine<UuRandomLover.UU_GetApplyDispatchInfoListRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqGetApplyDispatchInfoList(isRetry, GetApplyDispatchInfoListSuccessCallback(continuation), GetApplyDispatchInfoListFailCallback(continuation))
    }

    suspend fun batch_get_order_info() = suspendCancellableCoroutine<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqBatchGetOrderInfo(BatchGetOrderInfoSuccessCallback(continuation), BatchGetOrderInfoFailCallback(continuation))
    }

    /**
     * uidList is forwarded as given, with CallbackDefaults.IntervalTime.LONG_INTERVAL_TIME as the
     * second argument. An empty list is not checked for here.
     */
    suspend fun get_done_order_info(uidList: List<Long>) = suspendCancellableCoroutine<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp> { continuation ->
        UUNetService.instance().randomLoverExtServer().reqGetDoneOrderInfo(uidList, CallbackDefaults.IntervalTime.LONG_INTERVAL_TIME, GetDoneOrderInfoSuccessCallback(continuation), GetDoneOrderInfoFailCallback(continuation))
    }

    /**
     * The anonymous object is declared inside this function, so enclosingMethod resolves to
     * logFailRsp itself. The tag is therefore the same for every response type. The response's
     * runtime class name in the message is what identifies the call.
     */
    fun logFailRsp(rsp: Any) {
        // Log tag is the name of the enclosing method
        FLog.e(object {

        }.javaClass.enclosingMethod?.name, "${rsp::class.java.name} onFailure")
    }

    fun logSuccessRsp(rsp: Any) {
        // The tag resolves to logSuccessRsp for the same reason. Only the class name in the
        // message distinguishes responses.
        FLog.e(object {

        }.javaClass.enclosingMethod?.name, "${rsp::class.java.name} onSuccess")
    }

    /**
     * Every callback class below follows one pattern: log, then resume the shared continuation
     * with the response. A success/fail pair is always created together for one request and must
     * wrap the same continuation.
     */
    class AcceptApplyFailCallback(val continuation: CancellableContinuation<UuRandomLover.UU_AcceptRandomLoverApplyRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_AcceptRandomLoverApplyRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_AcceptRandomLoverApplyRsp) {
            logFailRsp(rsp)
            // The guard keeps the callback from resuming a continuation that was already resumed,
            // for example if the other callback of the pair fired first. Resuming twice throws
            // IllegalStateException. It also skips the resume once the caller has been cancelled,
            // so a late response is dropped after being logged.
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Same pattern as the failure callback. The response is delivered to the caller identically on
     * either path.
     */
    class AcceptApplySuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_AcceptRandomLoverApplyRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_AcceptRandomLoverApplyRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_AcceptRandomLoverApplyRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class CancelApplyFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CancelRandomLoverApplyRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_CancelRandomLoverApplyRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_CancelRandomLoverApplyRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class CancelApplySuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CancelRandomLoverApplyRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_CancelRandomLoverApplyRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_CancelRandomLoverApplyRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class ExpandApplySuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_ExpandRandomLoverApplyRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_ExpandRandomLoverApplyRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_ExpandRandomLoverApplyRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class ExpandApplyFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_ExpandRandomLoverApplyRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_ExpandRandomLoverApplyRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_ExpandRandomLoverApplyRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class CheckUserHadMicItemSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class CheckUserHadMicItemFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class CheckOverTimeSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckRandomLoverOverTimeRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_CheckRandomLoverOverTimeRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_CheckRandomLoverOverTimeRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class CheckOverTimeFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckRandomLoverOverTimeRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_CheckRandomLoverOverTimeRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_CheckRandomLoverOverTimeRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class GetApplyDispatchInfoListSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetApplyDispatchInfoListRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_GetApplyDispatchInfoListRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_GetApplyDispatchInfoListRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class GetApplyDispatchInfoListFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetApplyDispatchInfoListRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_GetApplyDispatchInfoListRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_GetApplyDispatchInfoListRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class BatchGetOrderInfoSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class BatchGetOrderInfoFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Holds the continuation of get_done_order_info. The response passes through without
     * filtering, so the caller gets whatever orders the server returned for uidList.
     */
    class GetDoneOrderInfoSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp> {
        override fun onSuccess(rsp: UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    class GetDoneOrderInfoFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp> {
        override fun onFailure(rsp: UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

}
