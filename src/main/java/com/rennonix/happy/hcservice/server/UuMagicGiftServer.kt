/*
 * Turns each magic-gift server call into a suspend function that returns the server's response.
 * Each function suspends in suspendCancellableCoroutine and fetches a request proto with getProto.
 * It copies its arguments and the event source into that proto, logs it, and sends it with req,
 * then chains a failure callback and the silent flag onto what req returns. The nested callback
 * classes hold the suspended continuation, and the first of them to run logs the response and
 * resumes the caller with it. The failure callbacks defined here resume with the response just as
 * the success ones do, so callers inspect the returned response instead of catching an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.UU.model.proto.nano.UuMagicGift.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Response callbacks log the response and resume the waiting coroutine with it while it is still active.
 */
object UuMagicGiftServer : BaseRequest(false) {

    /**
     * Success callback for getFragmentsReq. T is the type of the caller's continuation, inferred
     * from the request function's nullable return type. Because T is erased, the cast below is not
     * checked at runtime, so the continuation's T must be able to hold this response type.
     */
    internal class GetFragmentsSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetFragmentsRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetFragmentsRsp) {
            logSuccessRsp(rsp)

            // isActive becomes false once the continuation has been resumed or cancelled. The
            // guard therefore drops a response that arrives after cancellation. It also prevents a
            // second resume, which kotlinx.coroutines rejects with an IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure counterpart for getFragmentsReq. It resumes with the same response type as the
     * success callback, so the caller receives a value on this path too, not a thrown exception.
     */
    internal class GetFragmentsFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetFragmentsRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetFragmentsRsp) {
            logFailRsp(rsp)

            // The same guard applies here, so if the success callback has already resumed the
            // caller, this path only logs.
            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Success callback for getExchangeConfigReq. The cast follows the same erased-T rule as the
     * fragments callbacks.
     */
    internal class GetExchangeConfigSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetExchangeConfigRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetExchangeConfigRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure callback for getExchangeConfigReq. It uses logFailRsp where the success side uses
     * logSuccessRsp, and the caller receives the response either way.
     */
    internal class GetExchangeConfigFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetExchangeConfigRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetExchangeConfigRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Success callback for getMagicExchangeRecordsReq. It resumes with the response exactly as
     * received, with no filtering of the records.
     */
    internal class GetMagicExchangeRecordsSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetMagicExchangeRecordsRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicExchangeRecordsRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure callback for getMagicExchangeRecordsReq. It follows the same log-then-guarded-resume
     * order as the other callbacks.
     */
    internal class GetMagicExchangeRecordsFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetMagicExchangeRecordsRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicExchangeRecordsRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Success callback for batchGetMagicGiftAwardReq. It shares the erased generic T pattern of
     * the other internal callbacks.
     */
    internal class BatchGetMagicGiftAwardSuccessCallback<T>(private val continuation: CancellableContinuation<T>): ResponseCallbacks.SuccessCallback<UuMagicGift.UU_BatchGetMagicGiftAwardRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_BatchGetMagicGiftAwardRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure callback for batchGetMagicGiftAwardReq. The failure response is handed to the caller
     * unchanged.
     */
    internal class BatchGetMagicGiftAwardFailCallback<T>(private val continuation: CancellableContinuation<T>): ResponseCallbacks.FailureCallback<UuMagicGift.UU_BatchGetMagicGiftAwardRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_BatchGetMagicGiftAwardRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Success callback for getMagicGiftAwardPoolReq. Its failure side is handled by
     * AwardPoolCallback, not by a generic class.
     */
    internal class GetMagicGiftAwardPoolSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetMagicGiftAwardPoolRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicGiftAwardPoolRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure callback for getUserMagicBallCountReq. The response is logged before the guard, so
     * it is logged even when the caller has already gone.
     */
    internal class GetUserMagicBallCountFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetUserMagicBallCountRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetUserMagicBallCountRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Success callback for buyLuckyStarReq. The purchase response reaches the caller exactly as
     * the server sent it.
     */
    internal class BuyLuckyStarSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_BuyLuckyStarRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_BuyLuckyStarRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure callback for buyLuckyStarReq. The caller must read the response itself to tell a
     * failed purchase from a successful one.
     */
    internal class BuyLuckyStarFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_BuyLuckyStarRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_BuyLuckyStarRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Success callback for getMagicGiftSwitchReq.
     */
    internal class GetMagicGiftSwitchSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_GetMagicGiftSwitchRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicGiftSwitchRsp) {
            logSuccessRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    /**
     * Failure callback for getMagicGiftSwitchReq. Like every callback here, it both logs and
     * resumes, in that order.
     */
    internal class GetMagicGiftSwitchFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetMagicGiftSwitchRsp> {
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicGiftSwitchRsp) {
            logFailRsp(rsp)

            if (continuation.isActive) {
                continuation.resume(rsp as T)
            }
        }
    }

    // Logs the award pool response and resumes the waiting coroutine if it is still active.
    class AwardPoolCallback(
        private val continuation: CancellableContinuation<UuMagicGift.UU_GetMagicGiftAwardPoolRsp>
    ) : ResponseCallbacks.FailureCallback<UuMagicGift.UU_GetMagicGiftAwardPoolRsp> {
        /**
         * This callback's continuation is typed with the non-null response, yet
         * getMagicGiftAwardPoolReq passes one typed with its nullable return type. That compiles
         * because CancellableContinuation is contravariant in its type parameter, which also lets
         * resume below take rsp without a cast.
         */
        override fun onResponse(rsp: UuMagicGift.UU_GetMagicGiftAwardPoolRsp) {
            logFailRsp(rsp)
            // The same isActive guard stops a double resume if the award-pool success callback has
            // already fired.
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    // Logs the lottery response and resumes the waiting coroutine if it is still active.
    class LotteryCallback(
        private val continuation: CancellableContinuation<UuMagicGift.UU_SubmitUserLotteryRsp>
    ) : ResponseCallbacks.SuccessCallback<UuMagicGift.UU_SubmitUserLotteryRsp> {
        /**
         * Because the continuation is typed with the response class itself, no cast is needed
         * here, unlike in the generic internal callbacks.
         */
        override fun onResponse(rsp: UuMagicGift.UU_SubmitUserLotteryRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Suspends until one of the switch callbacks resumes it. If the calling coroutine is
     * cancelled, the wait ends with a CancellationException, and a response that arrives later is
     * dropped by the isActive guard.
     */
    suspend fun getMagicGiftSwitchReq(magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetMagicGiftSwitchRsp? {

        // The block runs once before suspending, so each call sends exactly one request. The
        // continuation passed in is the only link between the callbacks and this call.
        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetMagicGiftSwitchReq::class).apply {

                this.magicType = magicType
                // eventSource defaults to 0 when the caller does not pass one, and every request
                // function in this object sets it the same way.
                this.baseReq.eventSource = eventSource

                // Logging runs after every field has been set, so the log shows the request
                // exactly as it is sent.
                logReqParams(this)

                // Both callbacks receive the same continuation. Whichever runs first resumes the
                // caller, and the other one only logs.
                req(this, GetMagicGiftSwitchSuccessCallback(continuation))
                    .onFailure(GetMagicGiftSwitchFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * The six item and object fields are copied unchanged. Nothing here checks that itemNum or
     * objectNum is positive, so zero or negative counts reach the server as given.
     */
    suspend fun magicFragmentsExchangeReq(
        itemId: Int,
        itemType: Int,
        itemNum: Int,
        objectType: Int,
        objectId: Int,
        objectNum: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0
    ): UU_MagicFragmentsExchangeRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_MagicFragmentsExchangeReq::class).apply {

                this.itemId = itemId
                this.itemType = itemType
                this.itemNum = itemNum
                this.objectType = objectType
                this.objectId = objectId
                this.objectNum = objectNum
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                // setSilent is applied after both callbacks are attached. isSilent defaults to
                // false.
                req(this, FragmentsExchangeSuccessCallback(continuation))
                    .onFailure(FragmentsExchangeFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * offset and limit go into the request unchanged, with no range check. For example, offset 20
     * and limit 10 are sent as 20 and 10, and stepping through pages is left to the caller.
     */
    suspend fun getMagicExchangeRecordsReq(offset: Int, limit: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetMagicExchangeRecordsRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetMagicExchangeRecordsReq::class).apply {

                this.offset = offset
                this.limit = limit
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, GetMagicExchangeRecordsSuccessCallback(continuation))
                    .onFailure(GetMagicExchangeRecordsFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * price is sent as given and is not multiplied by buyCount here. With buyCount 3 and price 50,
     * the request carries 3 and 50.
     */
    suspend fun buyLuckyStarReq(buyCount: Int, price: Int, magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyLuckyStarRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_BuyLuckyStarReq::class).apply {

                this.buyCount = buyCount
                this.price = price
                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, BuyLuckyStarSuccessCallback(continuation))
                    .onFailure(BuyLuckyStarFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * A failure response resumes the caller through GetUserMagicBallCountFailCallback, so it is
     * returned like a success.
     */
    suspend fun getUserMagicBallCountReq(magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetUserMagicBallCountRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetUserMagicBallCountReq::class).apply {

                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, MagicBallCountSuccessCallback(continuation))
                    .onFailure(GetUserMagicBallCountFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * The only value this request carries is the event source.
     */
    suspend fun getExchangeConfigReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetExchangeConfigRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetExchangeConfigReq::class).apply {

                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, GetExchangeConfigSuccessCallback(continuation))
                    .onFailure(GetExchangeConfigFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * type and objectIds are copied into the request without validation.
     */
    suspend fun getMagicGiftAwardPoolReq(type: Int, objectIds: LongArray, isSilent: Boolean = false, eventSource: Int = 0): UU_GetMagicGiftAwardPoolRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetMagicGiftAwardPoolReq::class).apply {

                this.type = type
                // The array is passed to setObjectIdList without a size check, so an empty array
                // is sent as given.
                this.setObjectIdList(objectIds)
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                // The failure side uses AwardPoolCallback, whose continuation type accepts this
                // call's nullable-typed continuation.
                req(this, GetMagicGiftAwardPoolSuccessCallback(continuation))
                    .onFailure(AwardPoolCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * awardIds is copied into the request as a whole. Duplicate or empty arrays are not filtered
     * here.
     */
    suspend fun batchGetMagicGiftAwardReq(awardIds: IntArray, isSilent: Boolean = false, eventSource: Int = 0): UU_BatchGetMagicGiftAwardRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_BatchGetMagicGiftAwardReq::class).apply {

                this.setAwardIdList(awardIds)
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, BatchGetMagicGiftAwardSuccessCallback(continuation))
                    .onFailure(BatchGetMagicGiftAwardFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * lotteryNumbers and magicType are sent unchanged. The success response is delivered through
     * LotteryCallback.
     */
    suspend fun submitUserLotteryReq(lotteryNumbers: Int, magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_SubmitUserLotteryRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_SubmitUserLotteryReq::class).apply {

                this.lotteryNumbers = lotteryNumbers
                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                // LotteryCallback is the only success callback here typed with a concrete response
                // class instead of a generic T.
                req(this, LotteryCallback(continuation))
                    .onFailure(SubmitUserLotteryFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * Combines a target user with offset and limit paging. As with the other functions, all values
     * are sent without range checks.
     */
    suspend fun getUserWinLotteryInfoReq(
        targetUid: Int,
        offset: Int,
        limit: Int,
        magicType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0
    ): UU_GetUserWinLotteryInfoRsp? {

        return suspendCancellableCoroutine { continuation ->
            getProto(UU_GetUserWinLotteryInfoReq::class).apply {

                this.targetUid = targetUid
                this.offset = offset
                this.limit = limit
                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, WinLotteryInfoSuccessCallback(continuation))
                    .onFailure(WinLotteryInfoFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }
    }

    /**
     * Like getExchangeConfigReq, this request carries only the event source.
     */
    suspend fun getFragmentsReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetFragmentsRsp? {

        return suspendCancellableCoroutine { continuation ->
            getProto(UU_GetFragmentsReq::class).apply {

                this.baseReq.eventSource = eventSource
                logReqParams(this)

                req(this, GetFragmentsSuccessCallback(continuation))
                    .onFailure(GetFragmentsFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * The only parameter this request sends besides the event source is magicType.
     */
    suspend fun getUserMagicLuckyValueReq(magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetUserMagicLuckyValueRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetUserMagicLuckyValueReq::class).apply {

                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, LuckyValueSuccessCallback(continuation))
                    .onFailure(LuckyValueFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * Extends the fields of magicFragmentsExchangeReq with targetUid and expireDays. Both are
     * copied unchanged, so an expireDays of 0 or below is sent as given.
     */
    suspend fun magicFragmentsExchangeGiveReq(
        itemId: Int,
        itemType: Int,
        itemNum: Int,
        objectType: Int,
        objectId: Int,
        objectNum: Int,
        targetUid: Int,
        expireDays: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0
    ): UU_MagicFragmentsExchangeGiveRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_MagicFragmentsExchangeGiveReq::class).apply {

                this.itemId = itemId
                this.itemType = itemType
                this.itemNum = itemNum
                this.objectType = objectType
                this.objectId = objectId
                this.objectNum = objectNum
                this.targetUid = targetUid
                this.expireDays = expireDays
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, FragmentsExchangeGiveSuccessCallback(continuation))
                    .onFailure(FragmentsExchangeGiveFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * Sends only giveId and the event source.
     */
    suspend fun magicFragmentsExchangeReceiveReq(giveId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_MagicFragmentsExchangeReceiveRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_MagicFragmentsExchangeReceiveReq::class).apply {
                this.giveId = giveId
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, FragmentsExchangeReceiveSuccessCallback(continuation))
                    .onFailure(FragmentsExchangeReceiveFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * Takes a giveId of the same kind as magicFragmentsExchangeReceiveReq and follows the same
     * build, log and send order.
     */
    suspend fun queryMagicFragmentsExchangeGiveReq(giveId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_QueryMagicFragmentsExchangeGiveRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_QueryMagicFragmentsExchangeGiveReq::class).apply {
                this.giveId = giveId
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, QueryFragmentsExchangeGiveSuccessCallback(continuation))
                    .onFailure(QueryFragmentsExchangeGiveFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

}
