package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMagicGift.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each function turns one callback-style request into a suspend call. A fresh success/fail
 * callback pair is built per call around that call's own continuation, so concurrent calls never
 * share one.
 */
object UuMagicGiftServer : BaseRequest(false) {

    /**
     * magicType is sent unchanged. isSilent goes to setSilent and eventSource into baseReq; both
     * default to false and 0, which every function in this object repeats.
     */
    suspend fun getMagicGiftSwitchReq(magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetMagicGiftSwitchRsp? {

        // No invokeOnCancellation is registered, so cancelling the caller only stops the wait and
        // nothing here withdraws the request. A callback that fires after cancellation has its
        // resume ignored by the continuation. If neither callback ever resumes, the caller stays
        // suspended until cancelled.
        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetMagicGiftSwitchReq::class).apply {

                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                // This runs after every field is set, so the log shows the values that are sent.
                logReqParams(this)

                // Both callbacks hold the same continuation, and at most one of them may resume
                // it; a second resume throws IllegalStateException.
                req(this, GetMagicGiftSwitchSuccessCallback(continuation))
                    .setFailCallback(GetMagicGiftSwitchFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * The three item and three object fields are copied one-to-one with no checks. Zero or
     * negative counts go out exactly as passed.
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

                req(this, FragmentsExchangeSuccessCallback(continuation))
                    .setFailCallback(FragmentsExchangeFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * offset and limit are not clamped or validated here, so a zero limit is sent as zero.
     */
    suspend fun getMagicExchangeRecordsReq(offset: Int, limit: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetMagicExchangeRecordsRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetMagicExchangeRecordsReq::class).apply {

                this.offset = offset
                this.limit = limit
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, GetMagicExchangeRecordsSuccessCallback(continuation))
                    .setFailCallback(GetMagicExchangeRecordsFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * price comes from the caller alongside buyCount; nothing here derives or checks it against
     * the count.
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
                    .setFailCallback(BuyLuckyStarFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    suspend fun getUserMagicBallCountReq(magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetUserMagicBallCountRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetUserMagicBallCountReq::class).apply {

                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, MagicBallCountSuccessCallback(continuation))
                    .setFailCallback(GetUserMagicBallCountFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    suspend fun getExchangeConfigReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetExchangeConfigRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetExchangeConfigReq::class).apply {

                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, GetExchangeConfigSuccessCallback(continuation))
                    .setFailCallback(GetExchangeConfigFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * objectIds is handed to setObjectIdList as given. Duplicates and an empty array are not
     * filtered here.
     */
    suspend fun getMagicGiftAwardPoolReq(type: Int, objectIds: LongArray, isSilent: Boolean = false, eventSource: Int = 0): UU_GetMagicGiftAwardPoolRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetMagicGiftAwardPoolReq::class).apply {

                this.type = type
                this.setObjectIdList(objectIds)
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, GetMagicGiftAwardPoolSuccessCallback(continuation))
                    .setFailCallback(AwardPoolCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * awardIds is passed through unchanged. An empty array is not short-circuited, so a request
     * still goes out.
     */
    suspend fun batchGetMagicGiftAwardReq(awardIds: IntArray, isSilent: Boolean = false, eventSource: Int = 0): UU_BatchGetMagicGiftAwardRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_BatchGetMagicGiftAwardReq::class).apply {

                this.setAwardIdList(awardIds)
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, BatchGetMagicGiftAwardSuccessCallback(continuation))
                    .setFailCallback(BatchGetMagicGiftAwardFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    suspend fun submitUserLotteryReq(lotteryNumbers: Int, magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_SubmitUserLotteryRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_SubmitUserLotteryReq::class).apply {

                this.lotteryNumbers = lotteryNumbers
                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, LotteryCallback(continuation))
                    .setFailCallback(SubmitUserLotteryFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * targetUid chooses whose records are read; offset and limit are forwarded without bounds
     * checks.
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
                    .setFailCallback(WinLotteryInfoFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }
    }

    suspend fun getFragmentsReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetFragmentsRsp? {

        return suspendCancellableCoroutine { continuation ->
            getProto(UU_GetFragmentsReq::class).apply {

                this.baseReq.eventSource = eventSource
                logReqParams(this)

                req(this, GetFragmentsSuccessCallback(continuation))
                    .setFailCallback(GetFragmentsFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    suspend fun getUserMagicLuckyValueReq(magicType: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetUserMagicLuckyValueRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_GetUserMagicLuckyValueReq::class).apply {

                this.magicType = magicType
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, LuckyValueSuccessCallback(continuation))
                    .setFailCallback(LuckyValueFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * These are the same six item/object fields as magicFragmentsExchangeReq plus targetUid and
     * expireDays. When the exchange fields change, keep both functions in step.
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
                    .setFailCallback(FragmentsExchangeGiveFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    /**
     * giveId is forwarded unchanged with no check for zero or negative values.
     */
    suspend fun magicFragmentsExchangeReceiveReq(giveId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_MagicFragmentsExchangeReceiveRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_MagicFragmentsExchangeReceiveReq::class).apply {
                this.giveId = giveId
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, FragmentsExchangeReceiveSuccessCallback(continuation))
                    .setFailCallback(FragmentsExchangeReceiveFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

    suspend fun queryMagicFragmentsExchangeGiveReq(giveId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_QueryMagicFragmentsExchangeGiveRsp? {

        return suspendCancellableCoroutine{ continuation ->
            getProto(UU_QueryMagicFragmentsExchangeGiveReq::class).apply {
                this.giveId = giveId
                this.baseReq.eventSource = eventSource

                logReqParams(this)

                req(this, QueryFragmentsExchangeGiveSuccessCallback(continuation))
                    .setFailCallback(QueryFragmentsExchangeGiveFailCallback(continuation))
                    .setSilent(isSilent)
            }
        }

    }

}
