/*
 * Turns eight explore-universe server calls into suspend functions that return the typed response
 * directly. Each function builds a request proto, writes baseReq.eventSource, logs it, and then
 * passes it to the inherited req dispatcher. It attaches a success callback and a failure
 * callback, and both hold the same CancellableContinuation. The first callback to find the
 * continuation active resumes it with the response, so failures come back as ordinary return
 * values, not exceptions. The nested classes form one success/failure pair per call; within a pair
 * they differ only in which log helper runs.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuExploreUniverse
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Explore-universe requests. Each call suspends until the server answers;
 * success and failure responses both resume the caller, but only while it is still active.
 */
object UuExploreUniverseServer : BaseRequest(false) {

    /**
     * Sends no query fields of its own; only the loading flag and the event source vary,
     * defaulting to false and 0.
     */
    suspend fun getExploreUniverseStatusReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_GetExploreUniverseStatusRsp {
        // The block runs at once with the continuation as it, and the coroutine stays suspended
        // after the block returns until a callback resumes it. Nothing here registers a
        // cancellation handler, so cancelling the caller does not stop the request; the later
        // response is just not delivered.
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_GetExploreUniverseStatusReq::class).apply {
                // baseReq is dereferenced directly, so the instance getProto returns must already
                // carry a baseReq. No this. is needed here because no parameter is named baseReq.
                baseReq.eventSource = eventSource
            }
            // Logged before dispatch, so the parameters reach the log even if the request fails or
            // the caller is cancelled.
            logReqParams(req)
            // Both callbacks wrap the same continuation. setShowLoading is chained onto what
            // onFailure returns, so that order of calls is kept.
            req(req, GetExploreUniverseStatusSuccess(it))
                .onFailure(GetExploreUniverseStatusFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * The three ids and sendUser are written into the proto as given. There are no range or
     * null-content checks on this side.
     */
    suspend fun startExploreUniverseSupplyReq(
        starId: Int,
        roundId: Int,
        giftId: Int,
        sendUser: UuCommon.UU_UserLiteInfo,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_StartExploreUniverseSupplyRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_StartExploreUniverseSupplyReq::class).apply {
                // this. is required because the parameters share the proto field names. Without it
                // the line would try to reassign the val parameter and fail to compile.
                this.starId = starId
                this.roundId = roundId
                this.giftId = giftId
                this.sendUser = sendUser
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, StartExploreUniverseSupplySuccess(it))
                .onFailure(StartExploreUniverseSupplyFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Sets only limit, with no offset, unlike getMyExploreUniverseLogsReq below.
     */
    suspend fun getExploreUniverseLogsReq(
        limit: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_GetExploreUniverseLogsRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_GetExploreUniverseLogsReq::class).apply {
                this.limit = limit
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, GetExploreUniverseLogsSuccess(it))
                .onFailure(GetExploreUniverseLogsFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * offset and limit go to the server unchanged; zero or negative values are not rejected here.
     */
    suspend fun getMyExploreUniverseLogsReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_GetMyExploreUniverseLogsReq::class).apply {
                this.offset = offset
                this.limit = limit
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, GetMyExploreUniverseLogsSuccess(it))
                .onFailure(GetMyExploreUniverseLogsFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Its callbacks use the shorter BatchRewardInfo names but follow the same log-then-resume rule
     * as the rest.
     */
    suspend fun batchExploreUniverseRewardInfoReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_BatchExploreUniverseRewardInfoReq::class).apply {
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, BatchRewardInfoSuccess(it))
                .onFailure(BatchRewardInfoFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * buyCount and price are sent as separate fields; nothing here multiplies them or compares
     * them with a balance.
     */
    suspend fun buySpaceShipGiftReq(
        buyCount: Int,
        price: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_BuySpaceShipGiftRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_BuySpaceShipGiftReq::class).apply {
                this.buyCount = buyCount
                this.price = price
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, BuySpaceShipGiftSuccess(it))
                .onFailure(BuySpaceShipGiftFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Like the status and reward-info calls, this sends nothing beyond eventSource.
     */
    suspend fun getUserShipTicketCountReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_GetUserShipTicketCountRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_GetUserShipTicketCountReq::class).apply {
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, GetUserShipTicketCountSuccess(it))
                .onFailure(GetUserShipTicketCountFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * type and betPoolId are plain Ints passed through without validation.
     */
    suspend fun getBetPoolInfoReq(
        type: Int,
        betPoolId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuExploreUniverse.UU_GetBetPoolInfoRsp {
        return suspendCancellableCoroutine {
            val req = getProto(UuExploreUniverse.UU_GetBetPoolInfoReq::class).apply {
                this.type = type
                this.betPoolId = betPoolId
                this.baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, GetBetPoolInfoSuccess(it))
                .onFailure(GetBetPoolInfoFailure(it))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Bridges the callback-style response into the suspended getExploreUniverseStatusReq call.
     * Each instance serves exactly one request, since it is built fresh with that call's
     * continuation.
     */
    class GetExploreUniverseStatusSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetExploreUniverseStatusRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_GetExploreUniverseStatusRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetExploreUniverseStatusRsp) {
            // Logging comes before the active check, so a response that arrives after cancellation
            // is still logged even though no caller receives it.
            logSuccessRsp(rsp)
            // isActive turns false once the continuation has been resumed or cancelled. The check
            // matters most for the resumed case, where a second resume would throw
            // IllegalStateException.
            if (cont.isActive) {
                // rsp becomes the return value of the suspend function. The coroutine continues
                // through its own dispatcher, not inside this callback.
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Resumes with the response instead of an exception, so the suspend call returns normally on
     * failure. The caller must inspect the response to tell failure from success.
     */
    class GetExploreUniverseStatusFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetExploreUniverseStatusRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_GetExploreUniverseStatusRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetExploreUniverseStatusRsp) {
            // Using logFailRsp instead of logSuccessRsp is the only difference from the matching
            // success callback.
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Pairs with startExploreUniverseSupplyReq and is created once per call with that call's
     * continuation.
     */
    class StartExploreUniverseSupplySuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_StartExploreUniverseSupplyRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_StartExploreUniverseSupplyRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_StartExploreUniverseSupplyRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * If the success callback already resumed the continuation, this one finds it inactive and
     * only logs.
     */
    class StartExploreUniverseSupplyFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_StartExploreUniverseSupplyRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_StartExploreUniverseSupplyRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_StartExploreUniverseSupplyRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Delivers the public log list response to getExploreUniverseLogsReq.
     */
    class GetExploreUniverseLogsSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetExploreUniverseLogsRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_GetExploreUniverseLogsRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetExploreUniverseLogsRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * On failure the caller still gets a UU_GetExploreUniverseLogsRsp, never null and never an
     * exception from this class.
     */
    class GetExploreUniverseLogsFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetExploreUniverseLogsRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_GetExploreUniverseLogsRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetExploreUniverseLogsRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Completes getMyExploreUniverseLogsReq for one offset/limit page request.
     */
    class GetMyExploreUniverseLogsSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Same resume-on-failure rule as the others: the paged log call returns normally even when the
     * server reports an error.
     */
    class GetMyExploreUniverseLogsFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetMyExploreUniverseLogsRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Completes batchExploreUniverseRewardInfoReq; its generic type must match the response type
     * of that suspend function, or the pairing would not compile.
     */
    class BatchRewardInfoSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the reward-info batch. A late failure after cancellation is logged
     * and then dropped.
     */
    class BatchRewardInfoFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_BatchExploreUniverseRewardInfoRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Completes buySpaceShipGiftReq. A purchase response that arrives after cancellation is logged
     * but reaches no caller.
     */
    class BuySpaceShipGiftSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_BuySpaceShipGiftRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_BuySpaceShipGiftRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_BuySpaceShipGiftRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * A failed purchase still resumes the caller with the response object, so callers must check
     * it before treating the buy as done.
     */
    class BuySpaceShipGiftFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_BuySpaceShipGiftRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_BuySpaceShipGiftRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_BuySpaceShipGiftRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Completes getUserShipTicketCountReq with the count response.
     */
    class GetUserShipTicketCountSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetUserShipTicketCountRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_GetUserShipTicketCountRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetUserShipTicketCountRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the ticket count; the caller receives the same response type either
     * way.
     */
    class GetUserShipTicketCountFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetUserShipTicketCountRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_GetUserShipTicketCountRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetUserShipTicketCountRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Completes getBetPoolInfoReq for the requested type and pool id.
     */
    class GetBetPoolInfoSuccess(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetBetPoolInfoRsp>) :
        ResponseCallbacks.SuccessCallback<UuExploreUniverse.UU_GetBetPoolInfoRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetBetPoolInfoRsp) {
            logSuccessRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the bet pool query and the last of the sixteen callback classes. It
     * keeps the same check-active-then-resume order as the rest.
     */
    class GetBetPoolInfoFailure(private val cont: CancellableContinuation<UuExploreUniverse.UU_GetBetPoolInfoRsp>) :
        ResponseCallbacks.FailureCallback<UuExploreUniverse.UU_GetBetPoolInfoRsp> {
        override fun onResponse(rsp: UuExploreUniverse.UU_GetBetPoolInfoRsp) {
            logFailRsp(rsp)
            if (cont.isActive) {
                cont.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }
}
